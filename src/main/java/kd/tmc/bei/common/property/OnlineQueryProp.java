/*
 * Gathers keys for the online account query page: list and filter control keys, toolbar operation
 * keys, row fields, filter paths, grid column keys, bank help items and favourites. Filter paths
 * are a row field key plus ".id" or ".name", for example CURRENCY "currency" gives
 * KEY_CURRENCY_FILTER "currency.id" and KEY_CURRENCYNAME_FILTER "currency.name". ORG holds
 * "company", which is why KEY_ORG_FILTER is "company.id". Many names share one value: CTL_BIZDATE,
 * BIZDATE, KEY_BIZDATE_FILTER and KEY_COLUMN_BIZDATE are all "bizdate", so code comparing values
 * cannot tell them apart.
 */
package kd.tmc.bei.common.property;

import kd.tmc.fbp.common.property.TradeBillDataProp;

/**
 * Extends TradeBillDataProp. Any static field declared here under a name also used there hides the
 * inherited one when read through OnlineQueryProp, while references written against
 * TradeBillDataProp still see its own value.
 */
public class OnlineQueryProp extends TradeBillDataProp {
	/** 主列表 */
	public static final String CTL_TBLMAIN = "tblmain";
	/**
	 * A control key that holds the same "bizdate" value as the row field BIZDATE and the filter
	 * and column keys for the business date.
	 */
	public static final String CTL_BIZDATE = "bizdate";
	
	/** 工具条按钮标识 **/
	/** 在线查询 */
	public static final String OP_ONLINE = "onlinequery";
	
	/** 序号 */
	public static final String SEQ = "seq";
	/** 所属单位 */
	public static final String ORG = "company";
	/** 账户 */
	public static final String BANKACCT = "bankacct";
	/** 金融机构类型 */
	public static final String FINANCIALTYPE = "financialtype";
	/** 银行 */
	public static final String BANK = "bank";
	/** 币种 */
	public static final String CURRENCY = "currency";
	/** 状态 */
	public static final String STATUS = "status";
	/** 是否启用在线查询 */
	public static final String ISONLINE = "isonline";
	/** 银行LOGO */
	public static final String BANKLOGO = "banklogo";
	/** 账户  */
	public static final String ACCOUNTBANK = "accountbank";
	/** 更新时间  */
	public static final String MODIFYTIME = "modifytime";
	/** 业务日期  */
	public static final String BIZDATE = "bizdate";
	/** 当前余额  */
	public static final String AMOUNT = "amount";
	/** 有效余额  */
	public static final String VALIBALANCE = "valibalance";
	/** 昨日余额  */
	public static final String LSTBALANCE = "lstbalance";
	/** 默认币种 */
	public static final String DEFAULTCURRENCY = "defaultcurrency";
	
	/** 公司名称过滤 **/
	public static final String KEY_ORGNAME_FILTER = "company.name";
	/** 公司过滤 **/
	public static final String KEY_ORG_FILTER = "company.id";
	/** 金融机构类别 **/
	public static final String KEY_FINANCIALTYPE_FILTER = "financialtype.name";
	/** 金融机构类别id **/
	public static final String KEY_FINANCIALID_FILTER = "financialtype.id";
	/** 银行过滤 **/
	public static final String KEY_BANK_FILTER = "bank.id";
	/** 银行账户类型 **/
	public static final String KEY_ACCOUNTBANKBANK_FILTER = "bank.bank_cate.id";
	/** 银行账户类型 **/
	public static final String KEY_BANKNAME_FILTER = "bank.bank_cate.name";
	/** 银行账户 **/
	public static final String KEY_BANKACCOUNTNUMBER_FILTER = "accountbank.bankaccountnumber";
	/** 账户  过滤 **/
	public static final String KEY_ACCOUNTBANK_FILTER = "accountbank.id";
	/** 币种 **/
	public static final String KEY_CURRENCYNAME_FILTER = "currency.name";
	/** 币种过滤 **/
	public static final String KEY_CURRENCY_FILTER = "currency.id";
	/** 金融机构类别id **/
	public static final String KEY_FINANCIALTYPEID_FILTER = "financialtype.id";
	/** 收藏夹名称过滤 **/
	public static final String KEY_FAVORITENAME_FILTER = "favorite.name";
	/** 收藏夹过滤 **/
	public static final String KEY_FAVORITE_FILTER = "favorite.id";
	/** 业务日期过滤 **/
	public static final String KEY_BIZDATE_FILTER = "bizdate";
	
	/**
	 * Control key for the filter container. Unlike the KEY_*_FILTER constants above, it is not a
	 * dotted field path.
	 */
	public static final String FILTER_CONTAINER = "filtercontainerap";

	/** 业务交易时间 **/
	public static final String KEY_COLUMN_BIZTIME = "biztime";
	/** 业务日期/记账日期 **/
	public static final String KEY_COLUMN_BIZDATE = "bizdate";
	/** 摘要 **/
	public static final String KEY_COLUMN_DESCRIPTION = "description";
	/** 贷方 **/
	public static final String KEY_COLUMN_CREDITAMOUNT = "creditamount";
	/** 借方 **/
	public static final String KEY_COLUMN_DEBITAMOUNT = "debitamount";
	/** 账号余额 **/
	public static final String KEY_COLUMN_TRANSBALANCE = "transbalance";
	/** 交易对方单位 **/
	public static final String KEY_COLUMN_OPPUNIT = "oppunit";
	/** 交易对方账号 **/
	public static final String KEY_COLUMN_OPPBANKNUMBER = "oppbanknumber";
	/** 交易对方账号开户行 **/
	public static final String KEY_COLUMN_OPPBANK = "oppbank";
	/** 更新时间 **/
	public static final String KEY_COLUMN_UPDATETIME = "updatetime";
	/** 交易明细 **/
	public static final String KEY_TRANSDETAIL = "transdetail";
	/** 刷新 **/
	public static final String KEY_REFRESH = "refresh";
	/** 导出 **/
	public static final String KEY_EXPORTENTRY = "exportentry";
	/** 批量补录余额 **/
	public static final String KEY_BATCHBALANCE = "batchbalance";
	/**
	 * OP_BATCHBALANCE puts "op_" before the KEY_BATCHBALANCE value, so the item key and the
	 * operation key are distinct strings. OP_DETAIL and OP_GENBALANCE_LOG use the same op_ prefix.
	 */
	public static final String OP_BATCHBALANCE = "op_batchbalance";
	public static final String OP_DETAIL = "op_detail";
	public static final String OP_GENBALANCE_LOG = "op_genbalance_log";

	/** 回单查询 **/
	public static final String KEY_RECEIPT = "receiptno";
	
	/** 银行过滤信息帮助控件**/
	public static final String KEY_BANK_HELP = "bankhelp";
	/** 金融机构 **/
	public static final String KEY_BANK_ITEM = "bank.bank_cate";
	/** 金融机构 **/
	public static final String KEY_BANKNAME_ITEM = "name";
	/** 金融机构id **/
	public static final String KEY_BANKID_ITEM = "id";
	/** 账户 **/
	public static final String KEY_BANKACCOUNTNUMBER_ITEM = "bankaccountnumber";
	/** 账户 id **/
	public static final String KEY_ID_ITEM = "id";
	/** 银行账户-所属单位 **/
	public static final String KEY_ORG_ACCTBANK = "company.id";
	/** 银行账户-是否设置银企直连 **/
	public static final String KEY_ISSETBANKINTERFACE_ACCTBANK = "issetbankinterface";
	/** 银行账户-金融机构id **/
	public static final String KEY_BANKID_ACCTBANK = "bank.bank_cate.id";


	/**金融机构定义**/
	/** 金融机构类型 id**/
	public static final String FINORGTYPE = "finorgtype";
	/** 金融机构定义 - 所属单位id**/
	public static final String KEY_ORG_FINORGTYPE = "org.id";

	// cs.EnumedBankNo
	public static final String UNION_NUMBER="union_number";

	//收藏夹
	public static final int MAX_FAVORITE_SHOW=7;
	/**
	 * MAX_FAVORITE_SHOW just above is the file's only int constant and is set to 7. FAVORITE
	 * "favorite" below is the first segment of the favourite filter paths "favorite.id" and
	 * "favorite.name".
	 */
	public static final String FAVORITE_ENTRY="favoriteentry";
	public static final String FAVORITENAME = "favoritename";
	public static final String FAVORITE="favorite";
	public static final String FAVOITEM = "favoitem";
	/**
	 * These values are lower case and have no underscore, even where the constant name has one, as
	 * in FAVORITE_MORE "favoritemore".
	 */
	public static final String FAVORITE_MORE="favoritemore";
	public static final String ADDFAVORITE = "addfavorite";
	public static final String DELFAVORITE = "delfavorite";


}
