/*
 * Provides the keys a receipt-matching page uses: operation and callback names, tab and list
 * controls, and filter and field keys for electronic receipts (elec prefix) and for transaction
 * details. From the tab keys on, each key has a _MULTI twin whose value is the base string plus
 * "_multi", so the views named by ONE2MULTIAP and MULTI2ONEAP can carry parallel controls under
 * distinct keys.
 */
package kd.tmc.bei.common.property;

/**
 * 回单匹配属性
 */
public class ReceiptMatchProp {
    /**
     * The private constructor blocks instantiation from outside, so the class is reached only
     * through its static fields.
     */
    private ReceiptMatchProp(){

    }

    /**
     * The value "automatch" equals PassivePayWorkbenchProp.AUTOMATCH, but the two are declared
     * independently.
     */
    public static final String AUTOMATCH = "automatch";
    public static final String HANDMATCH = "handmatch";
    /**
     * GENTRANSDETAIL's value is spelled "gentrandetail", without the s; callers must use the
     * constant, not a string built from its name.
     */
    public static final String GENTRANSDETAIL = "gentrandetail";
    public static final String VIEWRECEIPT = "viewreceipt";
    public static final String BATCHVIEWRECEIPT = "batchviewreceipt";
    public static final String ONE2MULTIAP = "one2multiap";
    public static final String MULTI2ONEAP = "multi2oneap";
    public static final String DETAILFLEX = "detailflex";
    public static final String SELECTDATAID = "selectdataid";
    /**
     * HANDMATCHFILE_CALLBACK's value is camel-case, so comparisons must keep that casing exactly.
     */
    public static final String HANDMATCHFILE_CALLBACK = "handMatchFileCallBack";

    /**
     * From here on, each constant has a _MULTI twin built by appending "_multi". For example,
     * "transdetailtab" becomes "transdetailtab_multi" and "billlistap_elec" becomes
     * "billlistap_elec_multi". A key added on one side needs its twin on the other to keep the
     * pattern.
     */
    public static final String TRANSDETAILTAB = "transdetailtab";
    public static final String TRANSDETAILTAB_MULTI = "transdetailtab_multi";

    public static final String ELECLISTAP = "billlistap_elec";
    public static final String ELECLISTAP_MULTI = "billlistap_elec_multi";

    public static final String DETAILLISTAP = "billlistap_tran";
    public static final String DETAILLISTAP_MULTI = "billlistap_tran_multi";

    //回单表单及filter
    public static final String AMOUNTEXACT = "moneyexactmatch";
    /**
     * Several values differ from their constant names: AMOUNTEXACT is "moneyexactmatch",
     * LESSBIZAMOUNT is "includelessbizmoney", ELECBANKNUM is "elecaccountbank" and DETAILBANKNUM
     * is "bankaccountnumber".
     */
    public static final String AMOUNTEXACT_MULTI = "moneyexactmatch_multi";

    public static final String BIZDATEEXACT = "bizdateexactmatch";
    public static final String BIZDATEEXACT_MULTI = "bizdateexactmatch_multi";

    public static final String INCLUDEMATCHED = "includematched";
    public static final String INCLUDEMATCHED_MULTI = "includematched_multi";

    public static final String LESSBIZAMOUNT = "includelessbizmoney";
    public static final String LESSBIZAMOUNT_MULTI = "includelessbizmoney_multi";

    /**
     * Receipt-side keys carry an elec prefix, so they do not collide with the transaction-detail
     * keys of the same meaning listed after them, such as "elecbizdate" against "bizdate".
     */
    public static final String ELECBILLNO = "elecbillno";
    public static final String ELECBILLNO_MULTI = "elecbillno_multi";

    public static final String ELECBANKNUM = "elecaccountbank";
    public static final String ELECBANKNUM_MULTI = "elecaccountbank_multi";

    public static final String ELECBIZDATE = "elecbizdate";
    public static final String ELECBIZDATE_MULTI = "elecbizdate_multi";

    public static final String ELECCREDITAMT = "eleccreditamount";
    public static final String ELECCREDITAMT_MULTI = "eleccreditamount_multi";

    public static final String ELECDEBITAMT = "elecdebitamount";
    public static final String ELECDEBITAMT_MULTI = "elecdebitamount_multi";

    public static final String ELECOPPUNIT = "elecoppunit";
    public static final String ELECOPPUNIT_MULTI = "elecoppunit_multi";

    public static final String ELECOPPBANKNUM = "elecoppbanknumber";
    public static final String ELECOPPBANKNUM_MULTI = "elecoppbanknumber_multi";

    public static final String ELECDESCRIPTION = "elecdescription";
    public static final String ELECDESCRIPTION_MULTI = "elecdescription_multi";

    public static final String ELECRECEIPTNO = "elecreceiptno";
    public static final String ELECRECEIPTNO_MULTI = "elecreceiptno_multi";

    /**
     * 智能回单编号
     */
    public static final String ELECDETAILID = "elecdetailid";
    public static final String ELECDETAILID_MULTI = "elecdetailid_multi";

    /**
     * Transaction-detail keys are unprefixed: "bizdate", "creditamount", "debitamount", "oppunit",
     * "oppbanknumber", "bankaccountnumber" and "detailid" are the same strings as the matching
     * constants in TransDetailImpProp. DETAILBILLNO is the exception, with the value
     * "billnodetail" rather than "billno".
     */
    public static final String DETAILBILLNO = "billnodetail";
    public static final String DETAILBILLNO_MULTI = "billnodetail_multi";

    public static final String DETAILBANKNUM = "bankaccountnumber";
    public static final String DETAILBANKNUM_MULTI = "bankaccountnumber_multi";

    public static final String BIZDATE = "bizdate";
    public static final String BIZDATE_MULTI = "bizdate_multi";

    public static final String CREDITAMT = "creditamount";
    public static final String CREDITAMT_MULTI = "creditamount_multi";

    public static final String DEBITAMT = "debitamount";
    public static final String DEBITAMT_MULTI = "debitamount_multi";

    public static final String DETAILOPPUNIT = "oppunit";
    public static final String DETAILOPPUNIT_MULTI = "oppunit_multi";

    public static final String DETAILOPPBANKNUM = "oppbanknumber";
    public static final String DETAILOPPBANKNUM_MULTI = "oppbanknumber_multi";

    public static final String DETAILDESCRIPTION = "description";
    public static final String DETAILDESCRIPTION_MULTI = "description_multi";

    public static final String RECEIPTNO = "receiptno";
    public static final String RECEIPTNO_MULTI = "receiptno_multi";

    /**
     * 银行流水号
     */
    public static final String DETAILID = "detailid";
    public static final String DETAILID_MULTI = "detailid_multi";

    /**
     * The value keeps the spelling "ismatchereceipt", with the extra e, and equals
     * TransDetailImpProp.IS_MATCHE_RECEIPT.
     */
    public static final String ISMATCHRECEIPT = "ismatchereceipt";
    public static final String ISMATCHRECEIPT_MULTI = "ismatchereceipt_multi";
}
