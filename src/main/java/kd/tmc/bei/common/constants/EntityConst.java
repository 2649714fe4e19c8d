/*
 * Gives Java names to entity keys from several modules, with prefixes such as cas_, bd_, bos_,
 * bei_ and be_; the class holds only public static final String fields. Some @Deprecated entries
 * sit next to a non-deprecated field with the same description. Sometimes the two keys are
 * identical, as with ENTITY_SUPPLIER2 and ENTITY_SUPPLIER, and sometimes they differ, as with
 * ENTITY_BANKPAYINGBILL (be_bankpaying) and ENTITY_TMCBANKPAYBILL (bei_bankpaybill). Several names
 * also exist in BeiEntityConst with another value: ENTITY_TRANSDETAIL is bei_transdetail_cas here
 * but bei_transdetail there, and this class calls bei_transdetail ENTITY_BEIDETAIL.
 */
package kd.tmc.bei.common.constants;

/**
 * Description: 实体标识
 */
public class EntityConst {

    /**
     * Like every field here, this is a constant expression, so javac inlines and interns its
     * value, and == against another constant with the same text is true. A key built or loaded at
     * run time must still be compared with equals. A changed value reaches compiled callers only
     * when they are recompiled.
     */
    public static final String ENTITY_CASHMGTINIT = "cas_cashmgtinit";
    /**
     * 现金账户
     */
    public static final String ENTITY_ACCOUNTCASH = "cas_accountcash";
    /**
     * 银行账户
     */
    public static final String ENTITY_ACCOUNTBANK = "bd_accountbanks";
    /**
     * 账户分配
     */
    @Deprecated
    public static final String ENTITY_ACCOUNTASSIGN = "cas_accountassign";
    /**
     * 日记账余额
     */
    public static final String ENTITY_JOURNALBALANCE = "cas_journalbalance";
    /**
     * 收款单类型设置
     */
    public static final String ENTITY_RECEIVINGBILLTYPE = "cas_receivingbilltype";
    /**
     * 付款单类型设置
     */
    public static final String ENTITY_PAYMENTBILLTYPE = "cas_paymentbilltype";
    /**
     * 资金流向设置
     */
    public static final String ENTITY_FUNDFLOWITEM = "cas_fundflowitem";
    /**
     * 账户性质
     */
    @Deprecated
    public static final String ENTITY_ACCOUNTPROPERTY = "cas_accountproperty";
    /**
     * 期末结账
     */
    public static final String ENTITY_FINALCHECKOUT = "cas_finalcheckout";
    /**
     * 用户
     */
    public static final String ENTITY_USER = "bos_user";
    /**
     * 供应商新
     */
    public static final String ENTITY_SUPPLIER = "bd_supplier";
    /**
     * 供应商旧
     */
    @Deprecated
    public static final String ENTITY_SUPPLIER2 = "bd_supplier";
    /**
     * 客户
     */
    public static final String ENTITY_CUSTOMER = "bd_customer";
    /**
     * 客户旧
     */
    @Deprecated
    public static final String ENTITY_CUSTOMER2 = "bd_customer";
    /**
     * 货币
     */
    public static final String ENTITY_CURRENCY = "bd_currency";
    /**
     * 网银基础资料
     */
    public static final String ENTITY_BEBANK = "bd_bebank";
    /**
     * 现金日记账
     */
    public static final String ENTITY_CASHJOURNAL = "cas_cashjournal";
    /**
     * 银行日记账
     */
    public static final String ENTITY_BANKJOURNAL = "cas_bankjournal";
    /**
     * 付款单
     */
    public static final String ENTITY_PAYMENTBILL = "cas_paybill";
    /**
     * 计划任务
     */
    public static final String ENTITY_SCHEDULEJOB = "be_schedulejob";
    /**
     * 银行对账单据
     */
    public static final String ENTITY_BANKSTATEMENT = "cas_bankstatement";
    /**
     * 定时创建银行对账单
     */
    @Deprecated
    public static final String ENTITY_BANKSTATESCHEDULE = "cas_bankstateschedule";
    /**
     * 收款银企联单据
     */
    @Deprecated
    public static final String ENTITY_CASHRECEIVINGBILL = "cas_cashrecbill";
    /**
     * 收款银企联单据
     */
    public static final String ENTITY_COMMONRECEIVINGBILL = "cas_recbill";
    /**
     * 付款-付款单
     */
    @Deprecated
    public static final String ENTITY_BANKPAYINGBILL = "be_bankpaying";
    /**
     * 付款-付款单
     */
    public static final String ENTITY_TMCBANKPAYBILL = "bei_bankpaybill";
    /**
     * 收款银企联代收单
     */
    public static final String ENTITY_AGENTRECEIVINGBILL = "cas_agentrecbill";
    /**
     * 网银交易明细表单（对应cas_transdetail 故此命名）
     */
    public static final String ENTITY_TRANSDETAIL = "bei_transdetail_cas";
    /**
     * 网银交易明细表单
     */
    public static final String ENTITY_BEIDETAIL = "bei_transdetail";
    /**
     * 交易明细生成余额日志表单
     */
    public static final String ENTITY_GENBALANCE_LOG = "bei_genbalance_log";

    /**
     * 现金日记账查询表单
     */
    public static final String ENTITY_CASHJOURNALRPT = "cas_cashjournalformrpt";
    /**
     * 银行日记账查询表单
     */
    public static final String ENTITY_BANKJOURNALRPT = "cas_bankjournalformrpt";
    /**
     * 代理业务(付款）
     */
    public static final String ENTITY_AGENTPAYBILL = "cas_agentpaybill";
    /**
     * 银企联代付单
     */
    @Deprecated
    public static final String ENTITY_BANKAGENTPAY = "be_bankagentpay";
    /**
     * 银企联代付单
     */
    public static final String ENTITY_BANKAGENTPAYBILL = "bei_bankagentpay";
    /**
     * 查询指令执行结果分录
     */
    public static final String ENTITY_COMPANYUNREACH = "cas_companyunreach";
    /**
     * 凭证复核列表单据
     */
    public static final String ENTITY_BANKVCCHECK = "cas_bankvccheck";
    /**
     * 对账暂存户日记账
     */
    public static final String ENTITY_CHECKRESULT = "cas_checkresult";
    /**
     * 对账已对日记账
     */
    public static final String ENTITY_CHECKEDRESULT = "cas_checkedresult";
    /**
     * ENTITY_RECONCILIATIONRULE through ENTITY_CHECKSCHEMESET have no description. Three of them
     * hold cas_ keys, and the two in between hold bos_org and bd_finorginfo.
     */
    public static final String ENTITY_RECONCILIATIONRULE = "cas_reconciliationrule";
    /**
     * ENTITY_ORG_TYPERELATION and ENTITY_ORG_ORGRELATION further down hold this bos_org key with a
     * suffix added.
     */
    public static final String ENTITY_ORGRESULT = "bos_org";
    /**
     * Holds the same key as ENTITY_BD_FINORGINFO further down, so the two names are
     * interchangeable wherever keys are compared by content, and changing one without the other
     * splits them.
     */
    public static final String ENTITY_BANK = "bd_finorginfo";
    /**
     * cas_checkscheme is a prefix of the next key, cas_checkschemeset, so telling them apart needs
     * equals rather than startsWith.
     */
    public static final String ENTITY_CHECKSCHEME = "cas_checkscheme";
    public static final String ENTITY_CHECKSCHEMESET = "cas_checkschemeset";
    /**
     * Code using this field gets a deprecation notice from javac, but it still reads
     * be_serviceconfig, which differs from BeiEntityConst.ENTITY_SERVICECONFIG
     * (bei_serviceconfig). The same split holds for ENTITY_BANKPAYINGBILL, ENTITY_BANKAGENTPAY and
     * ENTITY_UNMATCHRECEIPT. ENTITY_RECEIPT, ENTITY_PAYMENTBILL and ENTITY_AGENTPAYBILL carry
     * equal keys in both classes. Under different names, the two classes also share keys:
     * ENTITY_BALANCEINQUIRE matches ENTITY_BANKBALANCE, ENTITY_TMCBANKPAYBILL matches
     * ENTITY_BANKPAYINGBILL and ENTITY_BEI_BETRANSDETAIL_IMP matches ENTITY_TRANSDETAIL_IMP there.
     * Statically importing one of the split names from both classes makes its bare use ambiguous,
     * which fails to compile.
     */
    @Deprecated
    public static final String ENTITY_SERVICECONFIG = "be_serviceconfig";
    /**
     * 余额查询
     */
    public static final String ENTITY_BALANCEINQUIRE = "bei_bankbalance";
    /**
     * 显示已对日记账表单
     */
    public static final String ENTITY_SHOWCHECKEDDETAIL = "cas_showcheckeddetail";
    /**
     * 银企联日志单据
     */
    public static final String ENTITY_BEBANKLOG = "be_banklog";
    /**
     * 余额调节表单
     */
    public static final String ENTITY_BALANCEADJUST = "cas_balanceadjust";
    /**
     * 电子回单
     */
    public static final String ENTITY_RECEIPT = "bei_elecreceipt";
    /**
     * 电子回单（旧）
     */
    @Deprecated
    public static final String ENTITY_UNMATCHRECEIPT = "cas_unmatchreceipt";
    /**
     * 智能匹配 匹配结果
     */
    public static final String ENTITY_CAS_AUTOCALRESULT = "cas_autocalresult";
    /**
     * 智能匹配 自动匹配规则
     */
    public static final String ENTITY_MATCHINGRULE = "cas_matchingrule";
    /**
     * 智能匹配 智能匹配视图标识
     */
    public static final String ENTITY_CAS_SMARTMATCH = "cas_smartmatch";
    /**
     * 智能匹配 自动匹配方案
     */
    public static final String ENTITY_CAS_MATCHPLAN = "cas_matchplan";
    /**
     * 智能匹配 收付方向识别规则
     */
    public static final String ENTITY_RECPAYRULE = "cas_recpayrule";
    /**
     * 商务伙伴
     */
    public static final String ENTITY_BIZPARTNER = "bd_bizpartner";
    /**
     * 代理付款配置（付款银行和账户）
     */
    @Deprecated
    public static final String ENTITY_AGENTPACKAGECONFIG = "be_bankagentpayconfig";
    /**
     * 付款信用额度预警设置表单
     */
    public static final String ENTITY_PAYWARNSET = "cas_paywarnset";
    /**
     * 单据类型
     */
    public static final String ENTITY_BOSBILLTYPE = "bos_billtype";
    /**
     * 定时结算-按科目统计
     */
    public static final String ENTITY_CASSCHEDULEBYACCOUNT = "am_acctbank_schedule";
    /**
     * 组织职能关系
     */
    public static final String ENTITY_ORG_TYPERELATION = "bos_org_typerelation";

    /**
     * 组织关系
     */
    public static final String ENTITY_ORG_ORGRELATION = "bos_org_orgrelation";

    /**
     * 应收单
     */
    public static final String ENTITY_AR_FINARBILL = "ar_finarbill";

    /**
     * 应付单
     */
    public static final String ENTITY_AP_FINAPBILL = "ap_finapbill";

    /**
     * 应收票据
     */
    public static final String ENTITY_CDM_RECEIVABLEBILL = "cdm_receivablebill";
    /**
     * 应付票据
     */
    public static final String ENTITY_CDM_PAYABLEBILL = "cdm_payablebill";
    /**
     * 票据交易
     */
    public static final String ENTITY_CDM_DRAFTTRAN = "cdm_drafttradebill";

    /**
     * 付款申请单
     */
    public static final String ENTITY_AP_PAYAPPLY = "ap_payapply";

    /**
     * 账务核对报表配置单
     */
    public static final String ENTITY_CAS_IDE_REPORTCONFIG = "cas_ide_reportconfig";

    /**
     * 付款计划单
     */
    public static final String ENTITY_CAS_INTERPAYPLAN = "cas_interpayplan";

    /**
     * 付款业务信息登记单
     */
    public static final String ENTITY_CAS_PAYBIZINFO = "cas_paybizinfo";

    /**
     * 收付款运营方案确认单
     */
    public static final String ENTITY_CAS_OPERATIONCONFIRM = "cas_operationconfirm";
    
    /**
     * 自动匹配结果
     */
    public static final String ENTITY_CAS_AUTOMATCHRESULT = "cas_automatchresult";
    
    /**
     * 委托入账单
     */
    public static final String ENTITY_CAS_ENTERCONFIRM = "cas_enterconfirm";
    
    /**
     * 智能付款登记
     */
    public static final String ENTITY_CAS_INTELPAY = "cas_intelpay";
    
    /**
     * 交易明细导入
     */
    public static final String ENTITY_BEI_BETRANSDETAIL_IMP = "bei_betransdetail_imp";

    /**
     * 收款预警设置
     */
    public static final String ENTITY_CAS_RECWARNSET = "cas_recwarnset";
    
    /**
     * 收款预警结果
     */
    public static final String ENTITY_CAS_RECWARNRESULT = "cas_recwarnresult";
    
    /**
     * 收款预警消息
     */
    public static final String ENTITY_CAS_RECWARNMSG = "cas_recwarnmsg";
    
    /**
     * 实时余额
     */
    public static final String ENTITY_MON_ACCOUNTBALANCE = "mon_accountbalance";

    /**
     * 执行账户
     */
    public static final String ENTITY_AM_ACCOUNTBANK = "am_accountbank";

    /**
     *  银行网点
     */
    public static final String ENTITY_BD_FINORGINFO = "bd_finorginfo";
    /**
     * 用途
     */
    public static final String ENTITY_BD_ACCTPURPOSE = "bd_acctpurpose";
    /**
     *  汇率类型
     */
    public static final String ENTITY_BD_EXRATE_TREE = "bd_exrate_tree";
    /**
     * 智能回款计划
     */
    public static final String ENTITY_CAS_INTELREC = "cas_intelrec";
    
    /**
     * 代理服务
     */
    public static final String ENTITY_HSAS_AGENCYPAYBILL = "hsas_agencypaybill";

    /**
     * 认领通知单
     */
    public static final String ENTITY_CAS_CLAIMANNOUNCE = "cas_claimannounce";

    /**
     * 认领结果单据
     */
    public static final String ENTITY_CAS_CLAIMBILL = "cas_claimbill";

    /**
     * 认领中心单据
     */
    public static final String ENTITY_CAS_CLAIMNOTICEBILL = "cas_claimcenterbill";

    /**
     * 认领通知供应链单据
     */
    public static final String ENTITY_CAS_NOTICECLAIM = "cas_noticeclaim";

    /**
     * 认领通知规则
     */
    public static final String ENTITY_CAS_NOTIFISCHEMES = "cas_notifischemes";

    /**
     * 认领员组
     */
    public static final String ENTITY_FBD_USERGROUP = "fbd_usergroup";

    /**
     *  驳回认领申请
     */
    public static final String ENTITY_CAS_REJECTCLAIMRES = "cas_rejectclaimres";

    /**
     *  往来结算单
     */
    public static final String ENTITY_AP_SETTLERECORD = "ap_settlerecord";

    /**
     * 应收储备主表
     */
    public static final String ENTITY_CAS_RECBILL_CHANGE = "cas_recbill_change";

    /**
     * 应收储备子表
     */
    public static final String ENTITY_CAS_RECCHGBILLE = "cas_recchgbill";

    /**
     * 认领申诉
     */
    public static final String ENTITY_CAS_CLAIMAPPEAL = "cas_claimappeal";

    /**
     * 财务费用报销单
     */
    public static final String ENTITY_FR_GLREIM_PAYBILL = "fr_glreim_paybill";

    /**
     * 财务费用返利单
     */
    public static final String ENTITY_FR_GLREIM_RECBILL = "fr_glreim_recbill";

    /**
     * 财务费用单
     */
    public static final String ENTITY_FR_GLREIM_BILL = "fr_glreim_bill";
    /**
     * 销售订单
     */
    public static final String ENTITY_SM_SALORDER = "sm_salorder";
    /**
     * 银企联智能付款登记
     */
    public static final String ENTITY_BEI_INTELPAY = "bei_intelpay";
    
    /**
     * 银企联智能收款登记
     */
    public static final String ENTITY_BEI_INTELREC = "bei_intelrec";
    
    /**
     * 资金上划单
     */
    public static final String ENTITY_FCA_TRANSUPBILL = "fca_transupbill";
    
    /**
     * 资金下拨单
     */
    public static final String ENTITY_FCA_TRANSDOWNBILL = "fca_transdownbill";
    
    /**
     * 账户间转账申请
     */
    public static final String ENTITY_CAS_TRANSFERAPPLY = "cas_transferapply";
    
    /**
     * 电子对账单
     */
    public static final String ENTITY_BEI_ELECSTATEMENT = "bei_elecstatement";
   
    /**
     * 外汇兑换单
     */
    public static final String ENTITY_CAS_EXCHANGEBILL = "cas_exchangebill";
    
    /**
     * 交易处理单
     */
    public static final String ENTITY_IFM_TRANSHANDLEBILL = "ifm_transhandlebill";

    /**
     * 数据转换配置表
     */
    public static final String ENTITY_CAS_BILLCONVERTFIELDCFG = "cas_billconvertfieldcfg";
    
    /**
     * 手工匹配单据
     */
    public static final String ENTITY_CAS_MANUALMATCH = "cas_manualmatch";
    
    /**
     * 交易详细信息扩展配置表
     */
    public static final String ENTITY_CAS_DETAILINFOEXTCFG = "cas_detailinfoextcfg";
}
