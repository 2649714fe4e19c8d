/*
 * Names a query task record's keys: TASKID maps to "number", and the request serial number is
 * stored under "traceid" rather than the "requestid" used elsewhere.
 */
package kd.tmc.bei.common.property;

public class QueryTaskRecordProp {
    public static final String TASKID = "number";
    //执行方式
    public static final String EXECUTEWAY="executeway";
    //查询类型
    public static final String QUERYTYPE="querytype";
    //请求流水号
    public static final String TRACEID="traceid";
}
