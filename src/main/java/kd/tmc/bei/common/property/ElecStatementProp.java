/*
 * Defines the string keys of the electronic statement bill: header fields named with HEAD_,
 * columns of entryentity named with E_, and operation keys. Header values drop the prefix
 * (HEAD_BILLNO is "billno"), while entry values keep it in lower case (E_BOOKDATE is
 * "e_bookdate"). As a result, a header key and an entry key for the same word stay distinct, as
 * with "currency" and "e_currency". ElecBalanceStatementProp extends this class, so every key here
 * is also reachable through it. Operation values are not uniform: OP_STATEMENT carries an "op_"
 * prefix, but OP_PRINTPREVIEW and OP_QUERYELECBALANCE do not.
 */
package kd.tmc.bei.common.property;

/**
 * @Description 电子对账单常量 
 * 
 * 
 */
public class ElecStatementProp {
	
	/**单据头**/
	/** 公司 */
    public static final String HEAD_COMPANY = "company";
    /** 账户所属公司 **/
    public static final String HEAD_ACCOUNTCOMPANY = "accountcompany";
    /** 签发人识别号 */
    public static final String HEAD_IDENTIFICATIONISSUER = "identificationissuer";
    /** 银行分支行号 */
    public static final String HEAD_BANKBRANCHNUMBER = "bankbranchnumber";
    /** 银行客户代码 */
    public static final String HEAD_BANKCUSTOMERCODE = "bankcustomercode";
    /** 合并时间 */
    public static final String HEAD_JOINTIME = "jointime";
    /** 合并日期 */
    public static final String HEAD_JOINDATE = "joindate";
    /** 单据编号 **/
    public static final String HEAD_BILLNO = "billno";
    /** 开户银行 **/
    public static final String HEAD_ACCOUNTBANK = "accountbank";
    /** 开户银行名称 **/
    public static final String HEAD_ACCOUNTBANKNAME = "accountbankname";
    /** 银行 */
    public static final String HEAD_BANK = "bank";
    /** 金融机构类别 */
    public static final String HEAD_BANKCATE = "bankcate";
    /** 币种 */
    public static final String HEAD_CURRENCY = "currency";
    /** 期间 **/
    public static final String HEAD_PERIOD = "period";
    /** 打印次数 */
    public static final String HEAD_PRINTCOUNT = "printcount";
    /** 打印时间 */
    public static final String HEAD_PRINTDATE = "printdate";
    /** 单据状态 */
    public static final String HEAD_BILLSTATUS = "billstatus";
    /** 数据来源 */
    public static final String HEAD_DATASOURCE = "datasource";
    /** 对账周期末帐户帐面金额 */
    public static final String HEAD_ENDACCTAMOUNT = "endacctamount";
    /** 对账周期末账户保留金额 **/
    public static final String HEAD_ENDRETAINAMOUNT = "endretainamount";
    /** 对账周期末账户冻结金额 **/
    public static final String HEAD_ENDFREEZEAMOUNT = "endfreezeamount";
    /** 对账周期末账户透支金额 **/
    public static final String HEAD_ENDOVERDRAFTAMOUNT = "endoverdraftamount";
    /** 对账周期末账户可用金额 **/
    public static final String HEAD_ENDAVAILABLEAMOUNT = "endavailableamount";
    /** 是否完整 */
    public static final String HEAD_ISCOMPLETED = "iscompleted";
    /** 是否影像文件存证 */
    public static final String HEAD_ISFILE = "isfile";
    /**  是否已归档 */
    public static final String HEAD_ISARCHIVE = "isarchive";
    /** 存证内容 */
    public static final String HEAD_ARCHIVECONTENT = "archivecontent";
    /**创建时间*/
    public static final String HEAD_CREATETIME = "createtime";
    /**创建人*/
    public static final String HEAD_CREATOR = "creator";
    /**修改时间*/
    public static final String HEAD_MODIFYTIME = "modifytime";
    /**修改人*/
    public static final String HEAD_MODIFIER = "modifier";
    
    
    /**单据体**/
    public static final String ENTRYENTITY = "entryentity";
    /** 账户 **/
    public static final String E_ACCOUNTBANK = "e_accountbank";
    /** 币种 */
    public static final String E_CURRENCY = "e_currency";
    /** 记账流水号 */
    public static final String E_BOOKJOURNAL = "e_bookjournal";
    /** 记账日期 */
    public static final String E_BOOKDATE = "e_bookdate";
    /** 记账时间 */
    public static final String E_BOOKTIME = "e_booktime";
    /** 借方金额 */
    public static final String E_DEBITAMOUNT = "e_debitamount";
    /** 贷方金额 */
    public static final String E_CREDITAMOUNT = "e_creditamount";
    /** 交易金额借贷方向标志 */
    public static final String E_CREDITMARK = "e_creditmark";
    /** 轧差金额借贷方向标识 */
    public static final String E_BALANCEDIRECTION = "e_balancedirection";
    /** 余额 */
    public static final String E_ACCTAMOUNT = "e_acctamount";
    /** 对方账号 */
    public static final String E_OPPOSITEACCT = "e_oppositeacct";
    /** 对方账户名称 */
    public static final String E_OPPOSITEACCTNAME = "e_oppositeacctname";
    /** 对方账户开户行 */
    public static final String E_OPPOSITEBANK = "e_oppositebank";
    /** 摘要 */
    public static final String E_REMARK = "e_remark";
    /** 银行打印的电子回单编号 */
    public static final String E_ELECRECEIPTNO = "e_elecreceiptno";
    /** 业务品种 */
    public static final String E_BIZPRODUCT = "e_bizproduct";
    /** 原始凭证种类 */
    public static final String E_SOURCEDOCUMENT = "e_sourcedocument";
    /** 原始凭证号码 */
    public static final String E_SOURCEDOCUMENTNO = "e_sourcedocumentno";
    /** 交易代码 */
    public static final String E_TRANSACTIONCODE = "e_transactioncode";
    /** 记账柜员 **/
    public static final String E_BOOKKEEPER = "e_bookkeeper";
    /** 其他记账信息 */
    public static final String E_OTHERBOOKINFO = "e_otherbookinfo";
    /** 是否匹配交易明细 **/
    public static final String E_ISMATCHDETAIL = "e_ismatchdetail";
    /** 交易流水单据号 **/
    public static final String E_TRANSDETAILNO = "e_transdetailno";
    /** 业务流水号 **/
    public static final String E_BUSINESSSERIALNUMBER = "e_businessserialnumber";
    /**是否勾对**/
    public static final String E_ISCHECK = "e_ischeck";
    
    
    /** 打印预览按钮 */
    public static final String OP_PRINTPREVIEW = "printpreview";
    /** 查看对账单 */
    public static final String OP_VIEWSTATEMENT = "viewstatement";


    /**
     * URLENTRY is a second entry key alongside ENTRYENTITY, and like ENTRYENTITY its value has no
     * e_ prefix.
     */
    public static final String URLENTRY = "urlentry";
    /**
     * These two keys use the lower-case e_ prefix that entry columns carry in this class. Keeping
     * that prefix on a new column key avoids a clash with a header key built from the same word.
     */
    public static final String E_FILESERVICEPATH = "e_fileservicepath";
    /**
     * E_FILESUFFIX holds its own key, separate from E_FILESERVICEPATH.
     */
    public static final String E_FILESUFFIX = "e_filesuffix";

    /**
     * BILLTYPE has neither a HEAD_ nor an E_ prefix, and its value "billtype" matches
     * FlowConfirmLogProp.BILLTYPE. OP_PRINTPREVIEW above shares "printpreview" with
     * ElecRptProp.PRINTPREVIEW.
     */
    public static final String BILLTYPE = "billtype";

    /**查询电子对账单**/
    public static final String OP_STATEMENT = "op_statement";
    /**查询电子回单**/
    public static final String OP_QUERYELECBALANCE = "queryelecbalance";
 
}
