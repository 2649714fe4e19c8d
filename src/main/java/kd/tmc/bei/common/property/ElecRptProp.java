/*
 * Holds string keys for electronic receipts and their pages: receipt field keys, IO directory
 * settings, incoming parameters, own and counterparty account fields, result flags and dotted
 * filter paths. Apart from the paths, values are plain lower-case keys. The paths join a field key
 * and a sub-field with a dot, for example ACCOUNTBANK "accountbank" plus ".id" gives
 * ACCOUNTBANK_ID. Several constants repeat another's value, such as COMPANYID and COMPANY_ID, so
 * changing one leaves the other unchanged.
 */
package kd.tmc.bei.common.property;

/**
 * No superclass but Object and no declared constructor, so the default public constructor lets it
 * be instantiated, unlike ElecReceiptQueryProp.
 */
public class ElecRptProp {

    /** 公司 */
    public static final String COMPANY = "company";
    /** 账户 */
    public static final String ACCOUNTBANK = "accountbank";
    /** 币种 **/
    public static final String CURRENCY = "currency";
    /** 预览按钮 **/
    public static final String PRINTPREVIEW = "printpreview";

    /** 单据列表 **/
    public static final String BILLLISTAP = "billlistap";
    /** 打印 **/
    public static final String OP_RECEIPT = "op_receipt";
    /** 电子回单单据Id **/
    public static final String ID = "id";
    /** 业务类型 */
    public static final String BIZTYPE = "biztype";
    /** 摘要 */
    public static final String DESCRIPTION = "description";
    /** 记账日期**/
    public static final String BIZDATE = "bizdate";
    /** 记账日期**/
    public static final String DETAILDATETIME = "detaildatetime";
    /** 电子回单单号 */
    public static final String RECEIPTNO = "receiptno";
    /** 用途 **/
    public static final String USE = "use";
    /** 电子回单明细Id **/
    public static final String DETAILID = "detailid";
    /** 凭证编号 */
    public static final String BIZREFNO = "bizrefno";
    /** 备注 */
    public static final String REMARKS = "remarks";
    /** 交易网点代码 */
    public static final String TRANSNETCODE = "transnetcode";
    /** 交易柜员号 */
    public static final String TRANSTELLNO = "transtellno";
    /** 数据来源 */
    public static final String DATASOURCE = "datasource";
    /** 更新时间 */
    public static final String MODIFYTIME = "modifytime";
    /** 电子回单单据状态 **/
    public static final String BILLSTATUS = "billstatus";
    /** 匹配类型 **/
    public static final String MATCHTYPE = "matchtype";
    /** 回单匹配人 **/
    public static final String MATCHER = "matcher";
    /** 匹配时间 **/
    public static final String MATCHTIME = "matchtime";
    /** 原始数据 **/
    public static final String EXTDATA = "extdata";
    /** 是否设置银企直连 **/
    public static final String ISSETBANKINTERFACE = "issetbankinterface";

    /**
     * IO 目录配置相关参数
     */

    /** 主机 **/
    public static final String HOST = "host";
    /** 出口地址 **/
    public static final String TCPURL = "tcpurl";
    /** 文件服务地址 **/
    public static final String FILESERVERURL = "fileserverurl";
    /** 用户名 **/
    public static final String USERNAME = "username";
    /** 密码 **/
    public static final String PASS_WORD = "password";
    /** 代理 **/
    public static final String PROXY = "proxy";
    /** 端口 **/
    public static final String PORT = "port";
    /**
     * 进入参数
     */
    public static final String BILLNO = "billno";
    /**
     * These continue the incoming-parameter group begun by BILLNO, whose value "billno" is also
     * ElecStatementProp.HEAD_BILLNO.
     */
    public static final String FILEPATH = "filepath";
    /**
     * UPLOADFILENAME is a separate key from FILEPATH, so a path and a file name can be held under
     * different keys.
     */
    public static final String UPLOADFILENAME = "uploadfilename";
    public static final String VALIDCODE = "validcode";

    /** 本方账号 **/
    public static final String ACCNO = "accno";
    /** 本方户名 **/
    public static final String ACCNAME = "accname";
    /** 本方开户行 **/
    public static final String BANKNAME = "bankname";
    /** 对方账号 **/
    public static final String RECNO = "recno";
    /** 对方户名 **/
    public static final String RECNAME = "recname";
    /** 对方开户行 **/
    public static final String RECBANKNAME = "recbankname";
    /** 报文中对方开户行银行账号 **/
    public static final String OPPBANKNUMBER = "oppbanknumber";
    /** 报文中对方开户行名称 **/
    public static final String OPPBANKNAME = "oppbankname";
    /** 提供给工作台的交易流水匹配的对方开户行字段 **/
    public static final String OPPBANK = "oppbank";
    /** 借方金额 **/
    public static final String DEBITAMOUNT = "debitamount";
    /** 贷方金额 **/
    public static final String CREDITAMOUNT = "creditamount";
    /** 对方单位 **/
    public static final String OPPUNIT = "oppunit";
    /** 公司编码 **/
    public static final String COMPANYID = "company.id";
    /** 电子回单 **/
    public static final String RECEIPT = "receipt";
    /** 银行 **/
    public static final String BANK = "bank";

    /**
     * 回单结果
     */
    public static final String FILEFLAG = "fileflag";

    /**
     * COMPLETEFLAG sits with FILEFLAG under the receipt result heading, and the two values differ,
     * so neither key can stand in for the other.
     */
    public static final String COMPLETEFLAG = "completeflag";

    /** 金额借贷方标志 **/
    public static final String CREDITDEBITFLAG = "creditdebitflag";

    /** 对账标志 **/
    public static final String BANKCHECKFLAG = "bankcheckflag";
    /** 是否匹配电子回单 **/
    public static final String ISMATCHERECEIPT = "ismatchereceipt";
    /** 是否无回单 **/
    public static final String ISNORECEIPT = "isnoreceipt";
    /** 账号 */
    public static final String BANKACCOUNTNUMBER = "bankaccountnumber";
    /** 金额 */
    public static final String AMOUNT = "amount";
    /** 银企对账结果 **/
    public static final String ISMATCH = "ismatch";
    /** 交易明细单据id **/
    public static final String TRANSDETAILID = "transdetailid";
    /** 序号 **/
    public static final String NUMBER = "number";
    
    
    /**
     * Unlike the other paths, this one has the middle segment "fbasedataid" and ends with "*"
     * instead of a field name. It therefore cannot be built by appending ".id" or ".name" to
     * CURRENCY.
     */
    public static final String CURRENCY_FBASE = "currency.fbasedataid.*";
    /**
     * 过滤常量
     */
    public static final String COMPANY_ID = "company.id";
    /**
     * COMPANY_ID just above repeats COMPANYID ("company.id"). ACCOUNTBANK_ID is ACCOUNTBANK
     * followed by ".id".
     */
    public static final String ACCOUNTBANK_ID = "accountbank.id";
    /**
     * The "name" counterpart of COMPANY_ID; ElecMatchCheckProp.KEY_COMPANY_NAME holds the same
     * value.
     */
    public static final String COMPANYNAME = "company.name";
    /**
     * Same value as ElecMatchCheckProp.KEY_ACCOUNTBANK_BANKACCOUNTNUMBER and
     * OnlineQueryProp.KEY_BANKACCOUNTNUMBER_FILTER. The last segment equals BANKACCOUNTNUMBER.
     */
    public static final String ACCOUNTBANK_BANKACCOUNTNUMBER = "accountbank.bankaccountnumber";
}
