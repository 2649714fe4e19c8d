/*
 * Lists the keys of a transaction-detail query progress form: a row with account, currency, begin
 * and end dates, modify time, queryer, query time, status, result text, request number and bank
 * log, plus the progress bar control. Each value equals the same-named constant in
 * QueryBalanceProgressProp, so both forms use identical keys for their shared columns.
 */
package kd.tmc.bei.common.property;

public class QueryTransDetailProgressProp {
    //流水任务Entry
    public static final String ENTRY = "entry";
    //银行账号
    public static final String ACCOUNTBANK = "accountbank";
    //币别
    public static final String CURRENCY = "currency";
    //开始日期
    public static final String BEGINDATE = "begindate";
    //结束日期
    public static final String ENDDATE = "enddate";
    //修改时间
    public static final String MODIFYTIME = "modifytime";
    //查询人
    public static final String QUERYER = "queryer";
    //查询时间
    public static final String QUERYTIME = "querytime";
    //状态
    public static final String STATUS = "status";
    //查询结果说明
    public static final String RESULTINFO = "resultinfo";
    //请求流水号
    public static final String REQUESTID = "requestid";
    //银行日志
    public static final String BANKLOGID = "banklogid";
    //进度条
    public static final String PROGRESS = "progressbarap";

}
