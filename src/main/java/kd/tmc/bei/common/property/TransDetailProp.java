/*
 * Holds string constants naming the properties, operations and coded values of bank transaction
 * detail records, so that forms, operations and queries all use one spelling for each key. Because
 * it extends TradeBillDataProp, that class's static constants can also be reached through this
 * class name. Plain keys name single fields. Dotted keys such as accountbank.bank.name are
 * property paths. The OP_ keys name operations that come in pairs of an action and its undo. The
 * renote codes at the end are the strings "0" for a bank mark and "1" for a manual mark.
 */
package kd.tmc.bei.common.property;

import kd.tmc.fbp.common.property.TradeBillDataProp;

/**
 * 交易明细属性列表
 *
 */
public class TransDetailProp extends TradeBillDataProp {
	/**
	 * The value is spelled tblupadteamount, and string keys match only character for character, so
	 * it must be used exactly as written.
	 */
	public static final String TBL_UPDATE_AMOUNT = "tblupadteamount";// 调整余额录入单
	public static final String TBL_AUTO_UPDATE_AMOUNT = "autoupdateamount";
	public static final String BAR_ONLINE = "bar_online";
	public static final String BAR_EXPORT = "bar_export";
	public static final String BTN_RECEIPT = "receipt";

	/**
	 * In a dotted path, each segment after the first reads a property of the object that the
	 * previous segment refers to, so accountbank.bank.name goes from the account to its bank and
	 * then to that bank's name.
	 */
	public static final String ACCOUNTBANK_BANK_NAME = "accountbank.bank.name";// 银行账号开户行
	public static final String BANK_CATE_NAME = "bank.bank_cate.name";// 银行类别
	public static final String BANK_CATE_ID = "bank.bank_cate.id";// 银行类别
	public static final String ACCOUNTBANK_BANK_ID = "accountbank.bank.id";// 开户银行
	public static final String ACCOUNTBANK_BANKACCOUNTNUMBER = "accountbank.bankaccountnumber";// 银行账号
	public static final String COMPANY_ID = "company.id";
	public static final String ACCOUNTBANK_ID = "accountbank.id";// 银行账户

	/**
	 * The operation keys pair an action with its undo: transup with canceltransup and transdown
	 * with canceltransdown, and below, bankwithholding and recered with their cancel keys.
	 */
	public static final String OP_TRANSUP = "transup";// 上传操作
	public static final String OP_CANCELTRANSUP = "canceltransup";// 撤销上传
	public static final String OP_TRANSDOWN = "transdown";// 下载操作
	public static final String OP_CANCELTRANSDOWN = "canceltransdown";// 撤销下载

	public static final String OP_BANKWITHHOLDING = "bankwithholding";// 银行预扣
	public static final String OP_CANCELBANKWITHHOLDING = "cancelbankwithholding";// 撤销银行预扣

	public static final String OP_RECERED = "recered";// 认领
	public static final String OP_CANCELRECERED = "cancelrecered";// 取消认领

	public static final String DETAIL = "detail";// 交易流水明细ID

	public static final String DETAILID = "detailid";// datataskdetail_id数据拉取明细id

	public static final String FRMCOD = "frmcod";// 来源

	public static final String MODIFYTIME = "modifytime";// 修改时间

	public static final String LASTMODIFYTIME = "lastmodifytime";// 原数据校验的时间

	public static final String CREDITAMOUNT = "creditamount";// 贷方金额

	public static final String DEBITAMOUNT = "debitamount";// 借方金额

	public static final String TRANSBALANCE = "transbalance";

	public static final String BIZTIME = "biztime";

	public static final String OPPUNIT = "oppunit";

	public static final String OPPBANKNUMBER = "oppbanknumber";

	public static final String OPPRELACCT = "opprelacct";

	// 账户对方单位银行
	public static final String OPPBANK = "oppbank";

	/**
	 * Keys that start with is hold flags, as their notes say: data import, upload, download,
	 * claim, bank withholding and the generated statement and journal markers.
	 */
	public static final String ISDATAIMPORT = "isdataimport";// 是否数据导入

	public static final String ISTRANSUP = "istransup";// 上传标志

	public static final String ISTRANSDOWN = "istransdown";// 下载标志

	public static final String ISRECED = "isreced";// 认领标志

	public static final String ISBANKWITHHOLDING = "isbankwithholding";// 是否银行预扣

	/**
	 * The constant name ends in FLAT while its value ends in flag, so code that reads the field
	 * must go by the value iskdretflag.
	 */
	public static final String ISKDRETFLAT = "iskdretflag";// 资金流向销-退 标志

	public static final String BANKCHECKFLAG = "bankcheckflag";// 银行业务类型

	public static final String ISDOWNTOBANKSTATE = "isdowntobankstate";// 生成银行对账单标志

	public static final String ISDOWNBANKJOURNAL = "isdownbankjournal";// 生成银行日记账标志

	public static final String BIZTYPE = "biztype";// 业务类型

	public static final String RECEIPTNO = "receiptno";// 电子回单编号

	public static final String DATASOURCE = "datasource";// 数据来源

	public static final String BIZREFNO = "bizrefno";// 业务参考号

	public static final String SORTNO = "sortno";// 流水序号

	public static final String COMPANYNAME = "company.name";

	public static final String RECEREDTYPE = "receredtype";// 交易流水明细气泡框

	public static final String TRANSBILLNO = "transbillno";// 交易销账单据号

	public static final String BILLNO = "billno";// 来源单据号

	/**
	 * Several values, such as transferCharge here and transDate, uniqueSeq and bankDetailNo below,
	 * use mixed case, and keys are compared as exact strings, so the case must be kept.
	 */
	public static final String TRANSFERCHARGE = "transferCharge";// 转账手续费

	public static final String KEY_FINORGTYPE_TYPE = "finorgtype.type";

	public static final String RECEDBILLTYPE = "recedbilltype";// 销账单据类型

	public static final String RECEDBILLNUMBER = "recedbillnumber";// 销账单据号

	public static final String RECEREDWAY = "receredway";// 认领方式

	public static final String CLAIMNOTICEBILLNO = "claimnoticebillno";// 收款通知单号

	public static final String BIZDATE = "bizdate";// 交易日

	public static final String CURRENCY = "currency";// 币种

	public static final String FLOWSERIALNO = "flowserialno";// 流水序号

	/**
	 * sortno and flowserialno carry the same note but are separate keys, so each one refers to its
	 * own field.
	 */
	public static final String SORTID = "sortid";// 排序序号，取明细ID，排序使用。

	public static final String TRANSDATE = "transDate";

	public static final String REQUESTSERIALNO = "requestserialno";

	public static final String RESPONSESERAILNO = "responseserailno";

	public static final String KDRETFLAG = "kdretflag";// 重新上传标志

	public static final String AGENTACCNO = "agentaccno";

	public static final String AGENTACCNAME = "agentaccname";

	// 代理银行名称
	public static final String AGENTACCBANKNAME = "agentaccbankname";

	public static final String BUSTYPE = "bustype";

	public static final String BATCHNO = "batchno";

	public static final String BILLNOBILLNO = "billnobillno";

	public static final String VOUHNO = "vouhno";

	public static final String EXTDATA = "extdata";

	public static final String ISMATCHERECEIPT = "ismatchereceipt";// 匹配电子回单

	public static final String ISNORECEIPT = "isnoreceipt";// 暂无电子回单

	public static final String SYNONYM = "synonym";// 模糊搜索优化

	public static final String CONFIRMAMOUNT = "confirmamount";// 已认领金额

	public static final String UNCONFIRMAMOUNT = "unconfirmamount";// 未认领金额

	public static final String ORIGINALBANKCHECKFLAG = "originalbankcheckflag";

	public static final String RULENAME = "rulename";

	public static final String UNIQUESEQ = "uniqueSeq";

	public static final String BANKDETAILNO = "bankDetailNo";

    public static final String EXTRAACCNO = "extraaccno";

	public static final String ERRORTYPE = "errortype";

	public static final String ERRORMSG = "errormsg";

	/**
	 * ERRORTYPE_DELETE and ERRORTYPE_UPDATE are the one-letter codes D and U for the errortype
	 * key, and comparing them is case-sensitive, so a lowercase d or u will not match.
	 */
	public static final String ERRORTYPE_DELETE = "D";

	public static final String ERRORTYPE_UPDATE = "U";
	
	/**
	 * 交易明细的退票来源字段
	 */
	public static final String REFUND_SOURCE = "refundsource";
	
	/**
	 * 打标注
	 */
	public static final String OP_MARK_RENOTE = "markrenote";
	
	/**
	 * 取消打标注
	 */
	public static final String OP_CANCEL_MARK_RENOTE = "cancelmarkrenote";
	
	/**银行打标注*/
	public static final String BANK_RENOTE = "0";
	
	/**手工*/
	public static final String HAND_MARK_RENOTE = "1";
}
