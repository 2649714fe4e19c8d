/*
 * Collects the keys of a receipt and payment rule form: header fields prefixed HEAD_, row fields
 * of "entryentity" prefixed E_, derived keys built by string concatenation, and plain operation
 * and option values. The derived keys are constant expressions, so their final strings are fixed
 * at compile time and follow any change to their base constant in the same build.
 */
package kd.tmc.bei.common.property;

public class RecPayRuleModel {
    public static final String ID = "id";

    /**
     * 组织
     */
    @Deprecated
    public static final String HEAD_ORG = "org";

    /**
     * 业务类型
     */
    public static final String HEAD_BIZTYPE = "biztype";
    /**
     * The rows of this entry are read and written through the E_ keys that follow.
     */
    public static final String ENTRYENTITY = "entryentity";
    /**
     * 规则名称
     */
    public static final String E_RULESNAME = "e_rulesname";
    /**
     * 筛选条件描述
     */
    public static final String E_DATAFILTERDESC = "e_datafilterdesc";
    /**
     * 数据筛选条件
     */
    public static final String E_DATAFILTER = "e_datafilter";
    /**
     * 数据筛选条件标记
     */
    public static final String E_DATAFILTER_TAG = E_DATAFILTER + "_TAG";
    /**
     * 收款方类型
     */
    public static final String E_RECEIVINGTYPE = "e_receivingtype";
    /**
     * 付款方类型
     */
    public static final String E_PAYERTYPE = "e_payertype";
    /**
     * 付方：支付方式
     */
    public static final String E_PAYMENTTYPE ="e_paymenttype";
    /**
     * 收方：支付方式
     */
    public static final String E_PAYEETYPE = "e_payeetype";
    /**
     * 收方基础资料
     */
    public static final String E_RECERBASETYPE = "e_recerbasetype";
    /**
     * 收方
     */
    public static final String E_RECERID = "e_recerid";
    /**
     * 收款方
     */
    public static final String E_RECERSTR = "e_recerstr";

    /**
     * 收款方/付款方
     */
    public static final String E_RECER = "e_recer";
    /**
     * 收支项目
     */
    public static final String E_FUNDFLOWITEM = "e_fundflowitem";
    /**
     * 备注
     */
    public static final String E_REMARK = "e_remark";
    /**
     * 通知计划
     */
    public static final String E_NOTIFISCHE = "e_notifische";

    /**
     * 处理方案
     */
    public static final String E_HANDLESCHEME = "e_handlescheme";

    /**
     * 保存结算单
     */
    public static final String E_SAVENOTIFI = "e_savenotifi";
    /**
     * 付方基础资料
     */
    public static final String E_PAYERBASETYPE = "e_payerbasetype";
    /**
     * 付方
     */
    public static final String E_PAYERID = "e_payerid";
    /**
     * 付款方
     */
    public static final String E_PAYERSTR = "e_payerstr";
    /**
     * 付款方
     */
    public static final String E_PAYER = "e_payer";
    /**
     * 其它字段
     *
     */
    public static final String E_PAYMENTTYPESTR = E_PAYMENTTYPE + "str";
    /**
     * Like E_PAYMENTTYPESTR above, each of these appends "str" to its base key, so E_PAYEETYPESTR
     * resolves to "e_payeetypestr" and E_FUNDFLOWITEMSTR to "e_fundflowitemstr". E_DATAFILTER_TAG
     * instead appends an upper-case "_TAG", giving "e_datafilter_TAG", so its casing differs from
     * all other keys here.
     */
    public static final String E_PAYEETYPESTR = E_PAYEETYPE + "str";
    public static final String E_FUNDFLOWITEMSTR = E_FUNDFLOWITEM + "str";
    public static final String E_RECEIVINGTYPESTR = E_RECEIVINGTYPE + "str";
    public static final String E_PAYERTYPESTR = E_PAYERTYPE + "str";

    /**
     * REC, PAY, ELECTICKET and RECTICKET are lower-case values. PAY matches
     * PassivePayWorkbenchProp.PAY and SAVE matches ServiceConfigProp.BAR_SAVE, each held as an
     * independent constant.
     */
    public static final String REC = "rec";
    public static final String PAY = "pay";
    public static final String ELECTICKET = "electicket";
    public static final String RECTICKET = "recticket";
    public static final String SAVE = "save";
    public static final String UPDATEDATA = "updatedata";
    public static final String UPDATEBYDB = "updatebydb";
    /**
     * ORG_ENTRY and U_ORG follow neither the HEAD_ nor the E_ naming, and FILEDCONTROL keeps the
     * spelling "filedcontrol", which must be matched as written.
     */
    public static final String ORG_ENTRY = "org_entry";
    public static final String U_ORG = "u_org";
    public static final String FILEDCONTROL = "filedcontrol";
    /**
     * 处理标志
     */
    public static final String E_HANDLEBILL = "e_handlebill";
    /**
     * 启用
     */
    public static final String HEAD_ENABLE = "enable";

}
