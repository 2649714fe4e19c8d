/*
 * Collects string codes in three groups named by the prefixes BIZ_, SUB_ and OP_, along with a few
 * shared literals and eight instance getters that return localized labels. Codes in different
 * groups often share a value but sometimes differ only in spelling style, as sync_accounts does
 * from syncAccounts, so take the constant from the group being matched. The getters are not
 * static, so a caller must create a BizConstant to use them.
 */
package kd.tmc.bei.common.constants;

import kd.bos.dataentity.resource.ResManager;

/**
 * Description: 银企联业务字典
 * 包含业务功能和操作
 */
public class BizConstant {

    /**
     * Holds batchBalance, which equals OP_BATCH_BALANCE and not OP_BALANCE (balance). BIZ_DETAIL
     * likewise equals OP_DETAIL.
     */
    public static final String BIZ_BALANCE = "batchBalance";
    public static final String BIZ_DETAIL = "detail";
    public static final String BIZ_PAY = "pay";
    public static final String BIZ_QUERYPAY = "queryPay";
    public static final String BIZ_QUERYOVERSEAPAY = "queryOverseaPay";
    public static final String BIZ_QUERYLINKPAY = "queryLinkpay";

    /**
     * This is snake-case sync_accounts, while OP_SYNCACCT is camel-case syncAccounts, so the two
     * strings are not equal.
     */
    public static final String BIZ_SYNCBANKACCT = "sync_accounts";

    /**
     * Equal to SUB_BANKINTERLIST, while OP_BANKINTERFACE spells the same words as listLogins.
     */
    public static final String BIZ_BANKINTERLIST = "list_logins";

    public static final String BIZ_REGULAR_DETAIL = "get_regular_details";
    public static final String BIZ_TRANS_REGULAR = "trans_regular";
    public static final String BIZ_TRANS_CURRENT = "trans_current";

    /**
     * BIZ_VERSION and OP_VERSION hold version, but SUB_VERSION holds ebVersion.
     */
    public static final String BIZ_VERSION = "version";

    public static final String REQUEST = "request";
    public static final String RESPONSE = "response";

    public static final String OVERSEAPAY = "overseaPay";
    public static final String FOREIGNPAY = "foreignPay";
    public static final String LINKPAY = "linkpay";

    public static final String PAY_FOR_LINKPAY = "pay_for_linkpay";
    public static final String RECONCILIATION = "reconciliation";

    public static final String SUB_PAY_FOR_SAL = "pay_for_salary";

    public static final String SUB_PAY_FOR_CAP = "pay_for_capital_allocation";

    public static final String SUB_PAY = "pay";

    public static final String AGENT_PAY = "pay_for_agentpay";

    public static final String SUB_BALANCE = "today_balance";

    public static final String SUB_BATCH_BALANCE = "batch_balance";

    public static final String SUB_HISTORY_BALANCE = "history_balance";
    public static final String SUB_BATCH_HIS_BALANCE = "batch_his_balance";

    public static final String SUB_DETAIL = "normal_detail";
    public static final String SUB_VIRTUAL_DETAIL = "virtual_detail";

    public static final String SUB_VIRTUAL_BALANCE = "virtual_balance";

    public static final String SUB_ACCTSYSNC = "account_sysnc";

    public static final String SUB_BANKINTERLIST = "list_logins";

    public static final String SUB_REGULAR_DETAIL = "get_regular_details";
    public static final String SUB_TRANS_REGULAR = "trans_regular";
    public static final String SUB_TRANS_CURRENT = "trans_current";
    public static final String SUB_VERSION = "ebVersion";

    public static final String SUB_QUERY_LINKPAY = "query_linkpay";

    /**
     * pay is also the value of BIZ_PAY and SUB_PAY, so all three constants match the same text.
     */
    public static final String OP_PAY = "pay";

    public static final String OP_QUERYPAY = "queryPay";

    public static final String OP_BALANCE = "balance";
    public static final String OP_BATCH_BALANCE = "batchBalance";

    public static final String OP_DETAIL = "detail";

    public static final String OP_BANKINTERFACE = "listLogins";

    public static final String OP_SYNCACCT = "syncAccounts";
    public static final String OP_DELACCT = "delAccounts";

    public static final String OP_REGULAR_DETAIL = "queryFixed";
    public static final String OP_TRANS_REGULAR = "currentToFixed";
    public static final String OP_TRANS_CURRENT = "fixedToCurrent";

    public static final String OP_VERSION = "version";

    /**
     * String and int forms of one. "1".equals(1) is false, so pick the constant that matches the
     * type being compared.
     */
    public static final String STRING_ONE = "1";
    public static final int INT_ONE = 1;

    public static final String PAY_INDIVIDUAL = "individual";
    /**
     * Holds org rather than company, so match incoming values against the constant's value, not
     * its name.
     */
    public static final String PAY_COMPANY = "org";

    /**
     * The ISO 4217 code of the Chinese yuan.
     */
    public static final String CURRENCY_CNY = "CNY";

    public static final String DEFAULT = "default";

    /**
     * 网银-付款单状态更新结果通知
     */
    public static final String BIZ_UPDATE_PAY = "updatePayStatus";

    /**
     * Holds the same value, default, as DEFAULT. OP_UPDATE_PAY below repeats the updatePayStatus
     * value of BIZ_UPDATE_PAY.
     */
    public static final String SUBBIZ_UPDATE_PAY = "default";

    public static final String OP_UPDATE_PAY = "updatePayStatus";

    /**
     * Passes the Chinese default text, the key BizConstant_0 and the resource project
     * tmc-bei-common to ResManager.loadKDString on every call, and caches nothing here. The other
     * getters differ only in their text and key.
     */
    public String getBisinesspay() {
        return ResManager.loadKDString("业务支付", "BizConstant_0", "tmc-bei-common", new Object[0]);
    }

    public String getAgencysalary() {
        return ResManager.loadKDString("工资", "BizConstant_1", "tmc-bei-common", new Object[0]);
    }

    public String getHireamt() {
        return ResManager.loadKDString("佣金", "BizConstant_2", "tmc-bei-common", new Object[0]);
    }

    public String getExpense() {
        return ResManager.loadKDString("网上报销", "BizConstant_3", "tmc-bei-common", new Object[0]);
    }

    public String getOther() {
        return ResManager.loadKDString("杂费", "BizConstant_4", "tmc-bei-common", new Object[0]);
    }

    public String getTrans() {
        return ResManager.loadKDString("划拨", "BizConstant_5", "tmc-bei-common", new Object[0]);
    }

    public String getTransup() {
        return ResManager.loadKDString("资金上划", "BizConstant_6", "tmc-bei-common", new Object[0]);
    }

    /**
     * Uses the highest key, BizConstant_7. The getters take keys 0 to 7 in declaration order, so a
     * new label needs an unused key such as BizConstant_8.
     */
    public String getTransdown() {
        return ResManager.loadKDString("资金下拨", "BizConstant_7", "tmc-bei-common", new Object[0]);
    }
}
