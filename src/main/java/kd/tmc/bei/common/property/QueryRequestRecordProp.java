/*
 * Holds the field keys of a query request record: request serial number, task, account, currency,
 * bank interface, date range, status, exception, exception tag and publish time.
 */
package kd.tmc.bei.common.property;

/**
 * EXCEPTION_TAG appends a lower-case "_tag" to "exception", the same pattern as
 * ServiceConfigProp's cafile_tag, whereas RecPayRuleModel builds its tag key with an upper-case
 * "_TAG".
 */
public class QueryRequestRecordProp {
    /**
     * 请求流水号
     */
    public static final String REQUESTID="requestid";
    /**
     * 任务
     */
    public static final String TASK="task";
    /**
     * 银行账号
     */
    public static final String ACCOUNTBANK="accountbank";
    /**
     * 币别
     */
    public static final String CURRENCY="currency";
    /**
     * 银行接口
     */
    public static final String BANK_INTERFACE="bankinterface";
    /**
     * 查询起始日期
     */
    public static final String BEGINDATE="begindate";
    /**
     * 查询截止日期
     */
    public static final String ENDDATE="enddate";
    /**
     * 状态
     */
    public static final String STATUS="status";
    /**
     * 异常
     */
    public static final String EXCEPTION="exception";
    /**
     * 异常标记
     */
    public static final String EXCEPTION_TAG = "exception_tag";
    /**发布时间*/
    public static final String PUBLISHTIME="publishtime";
}
