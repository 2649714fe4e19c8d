/*
 * Gives Java names to entity keys; every key but two starts with bei_, and ENTITY_AGENTPAYBILL and
 * ENTITY_PAYMENTBILL hold cas_ keys instead. The class has no methods and no mutable state, so
 * callers read the public static final fields directly. Two pairs hold equal strings,
 * ENTITY_PAYBILLUPDATESTATUS with ENTITY_BEI_PAYBILLUPDATESTATUS and ENTITY_ELECTRICTI_MESSAGE
 * with ENTITY_RECEIVABLE_HANDLE, so a content comparison cannot tell the members of a pair apart.
 * Several names also exist in EntityConst, some with the same key and some with another, so the
 * class qualifier or static import decides which key a bare name such as ENTITY_TRANSDETAIL
 * yields.
 */
package kd.tmc.bei.common.constants;

/**
 * Description:
 * 银企联中的实体
 */
public class BeiEntityConst {

    /**
     * Each field here is a constant String expression, so javac copies its value into every class
     * that reads it, and a changed key reaches callers only after they are recompiled. This
     * bei_banklog key differs from EntityConst.ENTITY_BEBANKLOG, which holds be_banklog.
     */
    public static final String ENTITY_BANKLOG = "bei_banklog";
    /**
     * 银企联配置
     */
    public static final String ENTITY_SERVICECONFIG = "bei_serviceconfig";
    /**
     * CA审批人配置
     */
    public static final String ENTITY_SERVICECFGDEFAULTCA = "bei_servicecfgdefaultca";
    /**
     * EntityConst has a deprecated field of this same name that holds be_bankagentpay, while the
     * bei_bankagentpay value here matches EntityConst.ENTITY_BANKAGENTPAYBILL. A static import of
     * this name from both classes makes its unqualified use ambiguous, and the code fails to
     * compile.
     */
    public static final String ENTITY_BANKAGENTPAY = "bei_bankagentpay";
    /**
     * 网银付款单
     */
    public static final String ENTITY_BANKPAYINGBILL = "bei_bankpaybill";
    /**
     * 银行转账上划单
     */
    public static final String ENTITY_BANKTRANSUPBILL = "bei_banktransupbill";
    /**
     * 银行转账下拨单
     */
    public static final String ENTITY_BANKTRANSDOWNBILL = "bei_banktransdownbill";
    /**
     * 银行转账修改记录表
     */
    public static final String ENTITY_BANKTRANSMODIFYLIST = "bei_banktransmodifylist";
    /**
     * 交易明细
     */
    public static final String ENTITY_TRANSDETAIL = "bei_transdetail";
    /**
     * 现金管理对账数据表
     */
    public static final String ENTITY_TRANSDETAIL_CAS = "bei_transdetail_cas";

    /**
     * 交易明细导入
     */
    public static final String ENTITY_TRANSDETAIL_IMP = "bei_betransdetail_imp";
    /**
     * 交易明细导入失败数据
     */
    public static final String ENTITY_TRANSDETAIL_ERROR = "bei_transdetail_error";

    /**
     * 代理付款单
     */
    public static final String ENTITY_AGENTPAYBILL = "cas_agentpaybill";
    /**
     * 代理付单修改记录表
     */
    public static final String ENTITY_BANKAGENTMODIFYLIST = "bei_bankagentmodifylist";
    /**
     * 付款单修改记录表
     */
    public static final String ENTITY_PAYBILLUPDATESTATUS = "bei_paybillupdatestatus";

    /**
     * 余额查询
     */
    public static final String ENTITY_BANKBALANCE = "bei_bankbalance";
    /**
     * This key and the next both begin with bei_bankbalance, the value of ENTITY_BANKBALANCE, so a
     * startsWith test on that value matches all three keys; use equals to pick out one.
     */
    public static final String ENTITY_BANKBALANCE_VIEW = "bei_bankbalance_view";
    public static final String ENTITY_BANKBALANCE_CHECKVIEW = "bei_bankbalance_checkview";

    //交易明细对账修正单
    public static final String ENTITY_CHECKDETAILCORRECT = "bei_checkdetailcorrect";

    public static final String ENTITY_ONLINEQUERY = "bei_onlinequery";

    public static final String ENTITY_MODIFYDATA = "bei_modifydata";

    //电子回单
    public static final String ENTITY_RECEIPT = "bei_elecreceipt";
    public static final String ENTITY_RECEIPTEXECLISTRPT = "bei_receiptexeclistrpt";
    //模板配置
    public static final String ENTITY_SETTEMP = "bei_templateassign";
    //未匹配电子回单接收箱
    public static final String ENTITY_UNMATCHRECEIPT = "bei_unmatchreceipt";
    /**
     *付款单更新结果
     */
    public static final String ENTITY_BEI_PAYBILLUPDATESTATUS = "bei_paybillupdatestatus";
    /**
     * 交易明细认领单
     */
    public static final String ENTITY_BEI_TRANSDETAIL_CLAIM = "bei_transdetail_claim";
    /**
     * 跨境业务字段映射
     */
    public static final String ENTITY_BEI_CROSSTRANFIELD = "bei_crosstranfield";
    /**
     * 跨境交易类型语义
     */
    public static final String ENTITY_BEI_CROSSTRANTYPE = "bei_crosstrantype";
    /**
     * 付款单
     */
    public static final String ENTITY_PAYMENTBILL = "cas_paybill";

    /**
     * 电票流转方向配置表
     */
    public static final String ENTITY_ELECTRICTICDIRCONSET = "bei_electicdirconset";

    /**
     * 电票消息
     */
    public static final String ENTITY_ELECTRICTI_MESSAGE = "bei_receivablehandle";

    /**
     * 应收电票处置
     */
    public static final String ENTITY_RECEIVABLE_HANDLE = "bei_receivablehandle";
    /**
     * 电票审批人配置
     */
    public static final String ENTITY_CONDITION = "bei_apply_condition";
    /**
     * 应收单电子回单驳回内容
     */
    public static final String ENTITY_RECEIVABLE_REJECT = "bei_receivablehandlerej";

    /**
     * 电子对账单
     */
    public static final String ENTITY_ELECSTATEMENT = "bei_elecstatement";

    /** 电子余额信息 **/
    public static final String BEI_ELECBALANCESTATE = "bei_elecbalancestate";
    /**
     * Pairs with BEI_ELECBALANCESTATE through the _acc suffix, the same pattern that
     * BEI_QUERYELECBALANCE and BEI_QUERYELECBALANCE_ACC follow further down.
     */
    public static final String BEI_ELECBALANCESTATE_ACC = "bei_elecbalancestate_acc";
    
    /**
     * 交易明细补录缺失记录
     */
    public static final String ENTITY_MISSRECORD = "bei_missingreord";
    /**
     * 文件留存记录
     */
    public static final String ENTITY_TRANSDETAIL_FILEREC = "bei_transdetail_file_rec";
    /**
     * 文件留存日志
     */
    public static final String ENTITY_TRANSDETAIL_FILELOG = "bei_transdetail_file_log";
    /**
     * OCR识别银行配置表
     */
    public static final String ENTITY_OCRBANKSTATE_SET = "bei_ocrbankstate_set";
    
    /**
     * 自动同步余额
     */
    public static final String BEI_SYNCAUTOBALANCE = "bei_syncautobalance";
    
    /**
     * 更新状态确认单
     */
    public static final String BEI_UPDATESTATUSCONFIRM = "bei_updatestatusconfirm";
    
    /**
     * 收藏账户单
     */
    public static final String BEI_ACCOUNT_FAVORITE = "bei_account_favorite";
    
    /**
     * 查询任务单
     */
    public static final String BEI_QUERYTASK = "bei_querytask";
    
    /**
     * 查询任务列表
     */
    public static final String BEI_QUERYREQUEST = "bei_queryrequest";
    
    /**
     * 待查余额单据
     */
    public static final String BEI_QUERYBALANCE = "bei_querybalance";
    
    /**
     * 待查交易明细单据
     */
    public static final String BEI_QUERYTRANSDETAIL = "bei_querytransdetail";
    
    /**
     * 单据类型设置
     */
    public static final String BEI_FUNDBILLTYPE = "bei_fundbilltype";
    
    /**
     * 回单查询方案
     */
    public static final String BEI_RECEIPTQUERYSCHEME = "bei_receiptqueryscheme";
    /**
     * 回单查询过滤
     */
    public static final String BEI_RECEIPTQUERYFILTER = "bei_receiptqueryfilter";
    
    /**
     * 回单查询-关联单据
     */
    public static final String BEI_RECEIPTQUERYLINK = "bei_receiptquerylink";
    
    /**
     * 查询账户电子余额
     */
    public static final String BEI_QUERYELECBALANCE = "bei_queryelecbalance";
    public static final String BEI_QUERYELECBALANCE_ACC = "bei_queryelecbalance_acc";
    
    /**
     * 回单匹配文件
     */
    public static final String BEI_RECEIPTMATCH_FILE = "bei_receiptmatch_file";


    public static final String BEI_BANKBILL_BACKOPINION = "bei_bankbill_backopinion";

    public static final String BEI_RECEIPTIMPORTEDIT="bei_receiptimportedit";

    public static final String BEI_RECEIPTBATCHEDIT="bei_receiptbatchedit";

}
