/*
 * Holds filter, display-column, entry and operation keys for matching bank transaction details
 * against electronic receipts. Most filter and column keys are dotted paths such as
 * "bank.bank_cate.id", read left to right from a field to a sub-field. KEY_BIZDATE_FILTER and
 * KEY_BIZDATE share the value "bizdate", so changing one leaves the other as it is.
 */
package kd.tmc.bei.common.property;

/**
 * @Description  银行交易明细与电子回单匹配对账查询属性
 * 
 * 
 */
public class ElecMatchCheckProp {

    /**
     * Unlike the other filter keys, this value has no dot and no id or name segment.
     */
    public static final String KEY_CUSTOMFILTER_FILTER = "customfilter";
    /** 公司过滤 **/
    public static final String KEY_ORG_FILTER = "company.id";
    /** 金融机构类别 **/
    public static final String KEY_FINTYPE_FILTER = "bank.finorgtype.id";
    /** 银行类别过滤 **/
    public static final String KEY_BANKCATE_FILTER = "bank.bank_cate.id";
    /** 银行过滤 **/
    public static final String KEY_BANK_FILTER = "bank.id";
    /** 币种过滤 **/
    public static final String KEY_CURRENCY_FILTER = "currency.id";
    /** 银行账户过滤 **/
    public static final String KEY_ACCOUNTBANK_FILTER = "accountbank.id";
    /** 业务日期过滤 **/
    public static final String KEY_BIZDATE_FILTER = "bizdate";

    /** 公司名称 **/
    public static final String KEY_COMPANY_NAME = "company.name";
    /** 金融机构类别 **/
    public static final String KEY_FINTYPE_NAME = "bank.finorgtype.name";
    /** 银行类别名称 **/
    public static final String KEY_BANK_CATE_NAME = "bank.bank_cate.name";
    /** 银行账号 **/
    public static final String KEY_ACCOUNTBANK_BANKACCOUNTNUMBER =
        "accountbank.bankaccountnumber";
    /** 业务日期过滤 **/
    public static final String KEY_BIZDATE = "bizdate";

    /**
     * Same value as ElecStatementProp.ENTRYENTITY and FlowConfirmLogProp.ENTRYENTITY.
     */
    public static final String ENTRYENTITY = "entryentity";

    /**
     * Operation keys. Here the value is "viewelec", while the constant name is spelled
     * OP_VEIWELCE.
     */
    public static final String OP_VEIWELCE = "viewelec";

    public static final String OP_SYNCELEC = "syncelec";

    public static final String OP_MATCHELEC = "matchelec";

    public static final String OP_REFRESH = "refresh";
}
