/*
 * Holds the string keys that the workbench pages refer to: list and filter control keys, form and
 * entity numbers, button and operation keys, field names, and parameter and result names. They are
 * grouped under the Chinese block comments. Every member is a public static final String set from
 * a literal, so Java treats it as a compile-time constant and copies the value into each class
 * that reads it. After changing a value, the classes that use it must be recompiled as well.
 */
package kd.tmc.bei.common.property;

/**
 * No constructor is declared, so Java supplies a public no-argument one; the class holds no
 * instance state and is read only through its static fields.
 */
public class PassivePayWorkbenchProp {

    /**
     * 主单据列表
     */
    public static final String FILTERCONTAINERAP= "filtercontainerap";
    /**
     * The header key "recedbillnumber" has a row-level twin, E_RECEDBILLNUMBER, which differs only
     * by the e_ prefix, so header and row values are read under different keys.
     */
    public static final String RECEDBILLNUMBER= "recedbillnumber";
    public static final String BILLLISTAP = "billlistap";

    /**
     * The strings "billno" and "billstatus" are declared again in TransDetailImpProp, and each
     * class keeps its own copy, so editing a value here does not change the other class.
     */
    public static final String CAS_PAYBILL = "cas_paybill";
    public static final String BILLNO = "billno";
    public static final String BILLSTATUS = "billstatus";

    public static final String RECORDSTATUSTAB = "recordstatustab";

    public static final String NORECORD = "norecord";
    public static final String RECORDBOTN = "recordbotn";
    public static final String ALRECORD = "alrecord";
    public static final String NONEEDRECORD = "noneedrecord";
    public static final String RULENAME = "rulename";

    /**
     * 收支信息列表
     */
    public static final String BEI_TRANSDETAIL_CAS = "bei_transdetail_cas";
    public static final String CAS_INTELPAY = "cas_intelpay";
    /**
     * Unlike its neighbours, this value uses hyphens instead of underscores, so it does not follow
     * the pattern of the entity and field keys and must stay exactly as written.
     */
    public static final String FI_CAS_FORMPLUGIN = "fi-cas-formplugin";
    public static final String REFRESH = "refresh";
    /**
     * DORULE and DOHAND differ from the RULE and HAND values further down by their "do" prefix, so
     * the two sets are distinct strings and cannot be swapped for each other.
     */
    public static final String DORULE = "dorule";
    public static final String DOHAND = "dohand";

    /**
     * 业务关联关系
     */
    public static final String CAS_PAYBIZINFO = "cas_paybizinfo";
    /**
     * The value "automatch" equals ReceiptMatchProp.AUTOMATCH, but each is an independent literal,
     * so they stay equal only while both are left unchanged.
     */
    public static final String AUTOMATCH = "automatch";
    public static final String CANCELMATCH = "cancelmatch";

    /**
     *  匹配规则设置
     */
    public static final String MATCHRULESETTING = "matchrulesetting";
    public static final String CAS_SMARTMATCH = "cas_smartmatch";
    public static final String RULESETTING = "rulesetting";

    /**
     * 收付款规则表单
     */
    public static final String CAS_RECPAYRULE = "cas_recpayrule";

    /**
     * 推单按钮
     */
    public static final String RECERED = "recered";
    /**
     * The value is "cancel" plus the RECERED value, but it is written as its own literal, so
     * changing RECERED does not update it.
     */
    public static final String CANCELRECERED = "cancelrecered";
    /**
     * The value "sourcebillid" is also declared in PayBillUpdateStatProp.SOURCEBILLID as a
     * separate constant.
     */
    public static final String SOURCEBILLID = "sourcebillid";
    public static final String SMARTMATCH = "smartmatch";

    /**
     * 页面字段名称
     */
    public static final String OPPUNIT = "oppunit";   //对方往来单位
    public static final String DESCRIPTION = "description";   //摘要描述
    public static final String DEBITAMOUNT = "debitamount";   //借方发生额
    public static final String RECEDBILLTYPE = "recedbilltype";   //收款单据
    /**
     * Together with ISRECED, the keys "receredtype" and "isreced" equal
     * TransDetailImpProp.RECERED_TYPE and IS_RECED, so code using either class names the same
     * fields.
     */
    public static final String RECEREDTYPE = "receredtype";       //推单类型
    public static final String ISRECED = "isreced";             //是否已推单

    /**
     * The value "number" is shared with TransDetailImpProp.NUMBER and QueryTaskRecordProp.TASKID.
     */
    public static final String NUMBER = "number";//编码

    /**
     * 生单页面 pc
     */
    public static final String CAS_AUTOCALRESULT = "cas_autocalresult";
    public static final String ENTRYENTITY = "entryentity";
    public static final String BILLID = "billid";

    /**
     * 生单核对列表页面 pc
     */
    public static final String CAS_OPERATIONCONFIRM = "cas_operationconfirm";

    public static final String OPFLAG = "opflag";
    /**
     * Several keys are camel-case: thisOpnumber, selectedSize, alreadyEntered, successIds,
     * failIds, operateName, pkNumbers, hasMore, errorMsg and returnDataByOpHand. The other keys
     * are lower-case, and Java string comparison is case-sensitive, so this casing must be kept.
     */
    public static final String THISOPNUMBER = "thisOpnumber";
    public static final String SELECTEDSIZE = "selectedSize";

    public static final String TYPE = "type";    //核对类型
    public static final String ALREADYENTERED = "alreadyEntered";//已录入
    public static final String AUTORECORPAY = "autorecorpay";   //自动录入并付款
    public static final String BANKCHECKFLAG = "bankcheckflag";//已对账
    public static final String CANCELPAY = "cancelpay";    //取消付款
    public static final String CAS_AUTOMATCHRESULT = "cas_automatchresult"; //简单表单 返回结果回调使用
    public static final String GENPAYBILL = "genpaybill";//付款单

    public static final String CAS_ENTERCONFIRM = "cas_enterconfirm";
    public static final String SUCCESSIDS = "successIds";
    public static final String FAILIDS = "failIds";
    public static final String BOS_OPERATIONRESULT = "bos_operationresult";
    public static final String OPERATENAME = "operateName";
    public static final String PKNUMBERS = "pkNumbers";   // 关联出的单号，用于生单后拼接显示
    public static final String OPERATIONRESULT = "operationresult"; //生单结果页面显示
    public static final String TITLE = "title";
    public static final String HASMORE = "hasMore";
    public static final String ERRORMSG = "errorMsg";
    public static final String RETURNDATABYOPHAND = "returnDataByOpHand";

    // 规则生单参数
    public static final String HANDPARAM = "handparam";
    /**
     * PAY, RULE and HAND are plain lower-case values; RecPayRuleModel.PAY holds the same "pay"
     * string as its own constant.
     */
    public static final String PAY = "pay";
    public static final String RULE = "rule";
    public static final String HAND = "hand";

    /**
     *  关联单据分录
     */
    public static final String RECEDBILLENTRY = "recedbillentry";
    /**
     * Row keys of RECEDBILLENTRY carry the e_ prefix, which keeps them apart from header keys such
     * as RECEDBILLNUMBER and RECEDBILLTYPE.
     */
    public static final String E_RECEDBILLTYPE = "e_recedbilltype";
    public static final String E_RECEDBILLNUMBER = "e_recedbillnumber";
    public static final String E_RECEDBILLID = "e_recedbillid";
    public static final String E_RECEDBILLENTRYID = "e_recedbillentryid";
    public static final String E_AMTTYPE = "e_amttype"; //分录生单类型
    public static final String E_AMOUNT = "e_amount"; //分录拆分金额

}
