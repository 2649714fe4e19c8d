/*
 * Holds string keys for cross-bank transaction type records: header field keys, an entry key with
 * its field keys, and one comma-joined field list. Because it extends TmcBaseDataProp, that
 * class's constants can also be read through this one.
 */
package kd.tmc.bei.common.property;

import kd.tmc.fbp.common.property.TmcBaseDataProp;

/**
 *  跨行交易类型常量
 *
 */
public class CrossTranTypeProp extends TmcBaseDataProp {

    /**
     * Each header key's value is the lower-case form of its constant name, for example
     * ISLIMITSAMEBANK is "islimitsamebank".
     */
    public static final String BANKCATE = "bankcate";
    public static final String ISDEFAULT = "isdefault";
    public static final String CURRENCY = "currency";
    public static final String ISCROSSCURRENCY = "iscrosscurrency";
    public static final String ISLIMITSAMEBANK = "islimitsamebank";
    public static final String ISCOUNTRY = "iscountry";
    public static final String COUNTRY = "country";
    public static final String REFERENCEFEE = "referencefee";
    public static final String TIMELINESS = "timeliness";
    public static final String ISPRESETDATA = "ispresetdata";

    /**
     * The ENTRY_ prefix appears only in the constant names, not in the values: ENTRY_FIELDNAME is
     * "fieldname". The MUSTFILLCONDITION keys have no prefix at all.
     */
    public static final String ENTRY = "entry";
    public static final String ENTRY_FIELDNAME = "fieldname";
    public static final String ENTRY_DEFAULTVALUE = "defaultvalue";
    public static final String ENTRY_ISSEE = "issee";
    public static final String ENTRY_ISNOTNULL = "isnotnull";
    public static final String MUSTFILLCONDITIONDESC = "mustfillconditiondesc";
    public static final String MUSTFILLCONDITION = "mustfillcondition";
    public static final String MUSTFILLCONDITION_TAG = "mustfillcondition_tag";
    public static final String ENTRY_ISLIMITLENGTH = "islimitlength";
    public static final String ENTRY_MAXLENGTH = "maxlength";
    public static final String ENTRY_ISLIMITVALUE = "islimitvalue";
    public static final String ENTRY_VIRTUALVALUE = "virtualvalue";
    public static final String ENTRY_FIELDTYPE = "fieldtype";
    public static final String ENTRY_FIELDKEY = "fieldkey";
    public static final String ENTRY_BASEDATATYPE = "basedatatype";
    public static final String ENTRY_COMBOXVALUE = "comboxvalue";
    public static final String ENTRY_DEFAULTVALUEID = "defaultvalueid";

    /**
     * Two field keys joined by a comma with no spaces, so splitting on "," gives "paycurrency" and
     * "paydate". Another field would be appended in the same way.
     */
    public static final String ISCROSSCURRENCY_CONTROL_FIELDS = "paycurrency,paydate";

}
