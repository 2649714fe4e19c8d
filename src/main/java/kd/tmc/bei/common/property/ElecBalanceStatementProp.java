/*
 * Adds balance-statement reconciliation keys on top of the keys inherited from ElecStatementProp.
 * These are operation keys whose values end in an underscore, camel-case names such as
 * "balanceStatement", and lower-case field keys.
 */
package kd.tmc.bei.common.property;

/**
 * 电子对账单常量
 * 
 * 
 */
public class ElecBalanceStatementProp extends ElecStatementProp {
    /** 对账 **/
    public static final String OP_BALANCESTATE_ACC = "op_balancestate_acc_";
    /** 提交 **/
    public static final String OP_BALANCESTATE_SUBMIT = "op_balancestate_submit_";
    /** 回执 **/
    public static final String OP_BALANCESTATE_FEEDBACK = "op_balancestate_feedback_";
    /** 更新 **/
    public static final String OP_BALANCESTATE_SYNC = "op_balancestate_sync_";

    /** 电子对账单 **/
    public static final String BALANCE_STATEMENT = "balanceStatement";
    /** 电子对账单回执 **/
    public static final String BALANCE_RECONCILIATION = "balanceReconciliation";
    /**
     * The value is the single camel-case word "updateBalanceReconciliationStatus", whatever split
     * the constant name suggests.
     */
    public static final String UPDATE_BALANCERE_CONCILIATION_STATUS =
        "updateBalanceReconciliationStatus";
    /** 查询对账结果 **/
    public static final String QUERY_BALANCE_RECONCILIATION = "queryBalanceReconciliation";

    /**
     * ACCOUNTBANK has the same value as the inherited HEAD_ACCOUNTBANK, so the two are
     * interchangeable wherever only the string is compared.
     */
    public static final String ACCOUNTBANK = "accountbank";
    public static final String STARTMONTH = "startmonth";
    public static final String ENDMONTH = "endmonth";
    public static final String STATENO = "stateno";
    public static final String BANKSTATUS = "bankstatus";
    public static final String BANKTYPE = "banktype";
    /** 银行返回 **/
    public static final String BANKRETURNMSG = "bankreturnmsg";
    /** 银企对账结果 **/
    public static final String MATCHRESULT = "matchresult";

}
