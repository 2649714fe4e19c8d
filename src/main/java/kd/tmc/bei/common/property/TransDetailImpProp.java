/*
 * Lists the field keys of the "bei_transdetail_cas" entity and of its import: identifiers, dates,
 * amounts, counterpart data, is-prefixed flag fields, receipt attachment entities and two dotted
 * filter paths. These sit alongside the constants inherited from TradeBillDataProp. Several values
 * repeat those in other classes of this package, each kept as a separate constant.
 */
package kd.tmc.bei.common.property;

import kd.tmc.fbp.common.property.TradeBillDataProp;

public class TransDetailImpProp extends TradeBillDataProp {
    /**
     * 数据来源
     */
    public static final String DATA_SOURCE = "datasource";
    /**
     * 收支信息
     */
    public static final String IMPORT_TYPE = "import";
    public static final String BILLNO = "billno";
    public static final String BIZ_DATE = "bizdate";
    public static final String BIZ_REFNO = "bizrefno";
    /**
     * 交易流水号
     */
    public static final String DETAIL_ID = "detailid";
    public static final String SORT_NO = "sortno";
    public static final String BUSINESS_BILL_NUM = "businessbillnum";
    /**
     * Key "id"; RecPayRuleModel.ID holds the same string.
     */
    public static final String ID = "id";
    //成功
    public static final String SUCCESS = "success";
    /**
     * 收支信息表
     */
    public static final String BEI_TRANSDETAIL_CAS = "bei_transdetail_cas";
    /**
     * 导入规则
     */
    public static final String RULE_NAME = "rulename";
    //导入属性
    public static final String IMPORT_PROP = "importprop";

    public static final String NUMBER = "number";
    // 银行账号
    public static final String BANK_ACCOUNT_NUMBER = "bankaccountnumber";
    //对方账号
    public static final String OPP_BANK_ACCOUNT_NUMBER = "oppbanknumber";
    //对方户名
    public static final String COMPANY = "company";

    public static final String CREDIT_AMOUNT = "creditamount";
    public static final String DEBIT_AMOUNT = "debitamount";
    public static final String BIZ_TIME = "biztime";
    public static final String CREATOR = "creator";
    public static final String BILL_STATUS = "billstatus";
    /**
     * The value keeps the spelling "ismatchereceipt", which it shares with
     * ReceiptMatchProp.ISMATCHRECEIPT.
     */
    public static final String IS_MATCHE_RECEIPT = "ismatchereceipt";
    public static final String IS_DATA_IMPORT = "isdataimport";
    /**
     * IS_DOWN_TO_BANK_STATE and ISDOWNTOBANKSTATE further down are two names for the same key
     * "isdowntobankstate", so either reaches the same field.
     */
    public static final String IS_DOWN_TO_BANK_STATE = "isdowntobankstate";
    public static final String IS_NO_RECEIPT = "isnoreceipt";
    public static final String IS_KDRET_FLAG = "iskdretflag";
    public static final String IS_REFUND = "isrefund";
    public static final String IS_RECED = "isreced";
    public static final String ISTRANSUP = "istransup";
    public static final String ISTRANSDOWN = "istransdown";
    public static final String ISBANKWITHHOLDING = "isbankwithholding";
    public static final String BANK_CHECK_FLAG = "bankcheckflag";
    public static final String CLAIMNOTICEBILLNO = "claimnoticebillno";
    public static final String RECERED_TYPE = "receredtype";
    public static final String ISDOWNTOBANKSTATE = "isdowntobankstate";
    public static final String ISDOWNBANKJOURNAL = "isdownbankjournal";

    /**
     * MODIFYTIME and LASTMODIFYTIME are different keys, not aliases.
     */
    public static final String MODIFYTIME = "modifytime";
    public static final String LASTMODIFYTIME = "lastmodifytime";
    /**
     * 对方单位
     */
    public static final String OPP_UNIT = "oppunit";
    /**
     * 回单附件
     */
    public static final String RECFILE = "recfile";
    /**
     * 回单附件实体
     */
    public static final String TBL_FILEREC = "tblfilerec";
    /**
     * TBL_FILEREC and TBL_RECFILELOG are separate entity keys, so reading one does not reach the
     * other.
     */
    public static final String TBL_RECFILELOG = "tblrecfilelog";
    /**
     * 唯一序列号
     */
    public static final String UNIQUESEQ = "uniqueseq";

    /**
     * This dotted path reaches through the accountbank reference to its bankaccountnumber
     * property, while the id variant below reaches the referenced record's id. A filter can
     * therefore match an account either by number or by id.
     */
    public static final String COMMON_FILTER_BANK_ACCOUNT_NUMBER = "accountbank.bankaccountnumber";
    public static final String COMMON_FILTER_BANK_ACCOUNT_ID = "accountbank.id";
}
