package kd.tmc.bei.common.property;

/**
 *
 * Description:交易明细与单据匹配/交易明细与流水匹配日志
 */
public class FlowConfirmLogProp {
    /**动作**/
    public static final String OPTYPE = "optype";

    /**操作时间**/
    public static final String OPTIME = "optime";

    /**操作人**/
    public static final String CREATOR = "creator";

    /**匹配结果**/
    public static final String BILLSTATUS = "billstatus";

    /**交易流水单据号**/
    public static final String BILLNO = "billno";

    /**银行账户**/
    public static final String ACCOUNTBANK = "accountbank";

    /**币种**/
    public static final String CURRENCY = "currency";

    /**TraceId**/
    public static final String TRACEID = "traceid";

    /**业务实体**/
    public static final String BIZOBJECT = "bizobject";

    /**业务单据ID**/
    public static final String BIZBILLID = "bizbillid";

    /**业务单据编号**/
    public static final String BIZBILLNO = "bizbillno";

    /**组织**/
    public static final String ORG = "org";

    /**收款**/
    public static final String RECAMOUNT = "recamount";

    /**付款**/
    public static final String PAYAMOUNT = "payamount";

    /**业务日期**/
    public static final String BIZDATE = "bizdate";

    /**匹配规则**/
    public static final String MATCHRULE = "matchrule";
    /**分录**/
    public static final String ENTRYENTITY = "entryentity";
    /**交易流水序列**/
    public static final String DETAILID = "detailid";

    /**业务实体类型**/
    public static final String BILLTYPE = "billtype";
}
