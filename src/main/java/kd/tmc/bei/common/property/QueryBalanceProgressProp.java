/*
 * Lists the keys of a balance-query progress form. The row keys cover account, currency, date,
 * amount, available, frozen and last-day balances, modify time, who queried and when, status,
 * result text, request number and bank log, plus the progress bar control. The shared keys carry
 * the same values as in QueryTransDetailProgressProp, which swaps the single date and balances for
 * a begin and end date.
 */
package kd.tmc.bei.common.property;

public class QueryBalanceProgressProp {
    //结算单分录Entry
    public static final String ENTRY = "entry";
    //银行账号
    public static final String ACCOUNTBANK = "accountbank";
    //币别
    public static final String CURRENCY = "currency";
    //查询日期
    public static final String DATE = "date";
    //金额
    public static final String AMOUNT = "amount";
    //可用余额
    public static final String VALIBALANCE = "valibalance";
    //冻结金额
    public static final String FREEZEBALANCE = "freezebalance";
    //最后交易日余额
    public static final String LSTBALANCE = "lstbalance";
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
