/*
 * Gathers the string keys for a bill's header fields, for its "entrys" rows, for one toolbar item
 * and for two camel-case parameter names. These sit on top of the keys inherited from
 * TmcBillDataProp, which stay reachable through this subclass name. Header keys are unprefixed,
 * while the row keys are grouped under the ENTRY_ constant prefix.
 */
package kd.tmc.bei.common.property;

import kd.tmc.fbp.common.property.TmcBillDataProp;

/**
 * 更新结算单单据状态-入账结果等
 */
public class PayBillUpdateStatProp extends TmcBillDataProp {

    public static final String BAR_MODIFYRECORD = "bar_modifyrecord";

    public static final String SOURCETYPE = "sourcetype";
    public static final String SOURCEBILLNO = "sourcebillno";
    public static final String SOURCEBILLID = "sourcebillid";
    public static final String ACCOUNTBANK = "accountbank";
    public static final String BANK = "bank";
    public static final String SKIPPROC = "skipproc";
    public static final String ISENCRYPTION = "isencryption";

    /**
     * The constant is named ENTRY, but its value is "entrys" with a trailing s; code must use the
     * constant rather than the name to get the key right.
     */
    public static final String ENTRY = "entrys";
    /**
     * The account and amount keys each have an enc_ twin (payacct and enc_payacct, payamt and
     * enc_payamt). ISENCRYPTION and ENTRY_ISENCRYPTION are separate header and row keys, so the
     * encryption flag is named at both levels.
     */
    public static final String ENTRY_PAYACCT = "payacct";
    public static final String ENTRY_ENC_PAYACCT = "enc_payacct";
    public static final String ENTRY_PAYAMT = "payamt";
    public static final String ENTRY_ENC_PAYAMT = "enc_payamt";
    public static final String ENTRY_STATUS = "paystatus";//更新结算单状态参数
    public static final String ENTRY_STATUSNEW = "statusnew";//表单用
    public static final String ENTRY_OPSTATUS = "opstatus";
    public static final String ENTRY_RECUSER = "recuser";
    public static final String ENTRY_RECBANK = "recbank";
    public static final String ENTRY_BANKRETURNMSG = "bankreturnmsg";
    public static final String ENTRY_REASON = "reason";

    /**
     * ENTRY_SOURCEENTRYID has no e_ prefix, while the other source keys in this group do, so the
     * prefix cannot be inferred from the group.
     */
    public static final String ENTRY_SOURCEENTRYID = "sourceentryid";
    /**
     * The header SOURCEBILLNO is "sourcebillno" and this row key is "e_sourcebillno"; the two name
     * distinct fields.
     */
    public static final String ENTRY_SOURCEBILLNO = "e_sourcebillno";
    public static final String ENTRY_SOURCEBILLID = "e_sourcebillid";
    public static final String ENTRY_SUPERSRCBILLID = "e_supersrcbillid";
    public static final String ENTRY_SUPERSRCTYPE = "e_supersrctype";
    public static final String ENTRY_ISENCRYPTION = "e_isencryption";//是否加密
    public static final String ENTRY_CURRENCY = "e_currency";
    /**
     * This key ends in _id and is separate from ENTRY_CURRENCY, so a row exposes both a currency
     * key and a currency id key.
     */
    public static final String ENTRY_CURRENCY_ID = "e_currency_id";

    public static final String ENTRY_ERRORMSG = "errmsg";

    public static final String ENTRY_CONFIRMUSER = "confirmuser";
    public static final String ENTRY_CONFIRMTIME = "confirmtime";
    public static final String ENTRY_CONFIRMCONTENT = "confirmcontent";

    /**
     * Both values are camel-case, unlike the lower-case field keys, and must keep that casing to
     * match exactly.
     */
    public static final String CONSTANT_TARGETBILL_STR = "targetBillStr";
    public static final String CONSTANT_TARGETBILL_ENTRY_STR = "targetBillEntryStr";

}
