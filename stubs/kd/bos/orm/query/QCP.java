// Stand-in for the host platform (kd.bos), written for this library: the compare operators of QFilter.
package kd.bos.orm.query;

public class QCP {

    public static final String equals = "=";
    public static final String not_equals = "!=";
    public static final String in = "in";
    /**
     * This stub declares four operators, fewer than the platform's QCP.
     */
    public static final String not_in = "not in";
}
