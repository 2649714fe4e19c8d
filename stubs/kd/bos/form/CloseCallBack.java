// Stand-in for the host platform (kd.bos), written for this library: the callback a form calls when the form it opened closes.
package kd.bos.form;

public class CloseCallBack {

    private final Object plugin;
    private final String actionId;

    // host part
    public CloseCallBack(Object plugin, String actionId) {
        this.plugin = plugin;
        this.actionId = actionId;
    }
}
