/*
 * Defines keys and constants for importing transaction details from an uploaded file. These are
 * helper fields for the current step, request, file, status, validation and totals; row keys for
 * currency, date, description, amounts and balance; numbered steps and one-letter recognition
 * codes; and button and operation keys.
 */
package kd.tmc.bei.common.property;

public class TransDetailFileImplProp {
    /**
     * 辅助属性
     */
    public static final String STEPSTATUS = "stepstatus";
    public static final String REQUESTID = "requestid";
    public static final String FILENAME = "filename";
    public static final String FILEURL = "fileurl";
    public static final String STATUS = "status";
    public static final String FAILUREREASON = "failurereason";
    public static final String PREVALIDATE = "prevalidate";
    public static final String ENTRYENTITY = "entryentity";
    public static final String ACCNO = "accno";
    public static final String PERIOD = "period";
    public static final String PRESTATUS = "prestatus";
    /**
     * The constant is named JSONSTR, but its value is just "json".
     */
    public static final String JSONSTR = "json";
    public static final String ISCOVER = "iscover";
    public static final String DATASOURCE = "datasource";
    public static final String ACCOUNTBANK = "accountbank";
    public static final String COUNT = "count";
    public static final String CURRENCY_TOTAL = "currencytotal";
    public static final String DEBITAMOUNT_TOTAL = "debitamounttotal";
    public static final String CREDITAMOUNT_TOTAL = "creditamounttotal";
    public static final String ACCOUNTVALIDATE = "accountvalidate";
    /**
     * 流水信息分录
     */
    public static final String CURRENCY = "currency";
    public static final String BIZDATE = "bizdate";
    public static final String DESCRIPTION = "description";
    public static final String DEBITAMOUNT= "debitamount";
    public static final String CREDITAMOUNT = "creditamount";
    public static final String TRANSBALANCE = "transbalance";
    public static final String SUBSUM = "subsum";

    /**
     * 业务常量
     */
    public static final int STEP_UPLOAD = 1;
    /**
     * The step numbers run 1, 2, 3 in the order upload, recognize, import, so their numeric order
     * follows the step order. STEP_RECONGNIZE keeps its spelling as declared.
     */
    public static final int STEP_RECONGNIZE = 2;
    public static final int STEP_IMPORT = 3;
    /**
     * Recognition status is a one-letter code, "S" for success and "F" for failure, compared as
     * exact case-sensitive strings.
     */
    public static final String RECOGNIZE_STATUS_SUCCESS = "S";
    public static final String RECOGNIZE_STATUS_FAILURE = "F";

    /**
     * 按钮标识
     */
    public static final String BTN_CANCEL = "btncancel";
    public static final String BTN_UPLOAD = "btnupload";
    public static final String BTN_DISIMPORT = "btndisimport";
    /**
     * BTN_IMPORT's value is "btnok", not "btnimport", so code must refer to the constant to get
     * the right button key.
     */
    public static final String BTN_IMPORT = "btnok";

    /**
     * 其他
     */
    public static final String OP_VIEWDETAIL = "viewdetail";
    public static final String KEYWORD = "keyword";//文件识别时使用

    public static final String EXECLASS_PATH = "execlasspath";
}
