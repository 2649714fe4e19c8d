// Stand-in for the host platform (kd.bos), written for this library: multi-language resources; gives the text itself, formatted with
// String.format when arguments are given.
package kd.bos.dataentity.resource;

public class ResManager {

    public static String loadKDString(String text, String resourceId, String projectName, Object... args) {
        return args == null || args.length == 0 ? text : String.format(text, args);
    }
}
