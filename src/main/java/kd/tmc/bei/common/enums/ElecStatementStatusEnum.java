/*
 * Lists the statuses of an electronic statement reconciliation, each with a localized label, a
 * two-letter code and a status name. getName(String) turns a code into a label, and
 * getValueByBankStatus turns a status name into its code; for example, "BANK_FAIL" gives "TF".
 */
package kd.tmc.bei.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum ElecStatementStatusEnum {

    OP(new MultiLangEnumBridge("未提交", "ElecStatementStatusEnum_0", "tmc-bei-common"), "OP", "NO_SUBMIT"),
    OS(new MultiLangEnumBridge("银企处理中", "ElecStatementStatusEnum_1", "tmc-bei-common"), "OS", "EB_PROCESSING"),
    BP(new MultiLangEnumBridge("银行处理中", "ElecStatementStatusEnum_2", "tmc-bei-common"), "BP", "BANK_PROCESSING"),
    TS(new MultiLangEnumBridge("对账成功", "ElecStatementStatusEnum_3", "tmc-bei-common"), "TS", "BANK_COMPLETED"),
    TF(new MultiLangEnumBridge("对账失败", "ElecStatementStatusEnum_4", "tmc-bei-common"), "TF", "BANK_FAIL"),
    TE(new MultiLangEnumBridge("对账异常", "ElecStatementStatusEnum_5", "tmc-bei-common"), "TE", "BANK_EXCEPTION"),
    OC(new MultiLangEnumBridge("其他途径反馈", "ElecStatementStatusEnum_6", "tmc-bei-common"), "OC", "OTHER_COMPLETED");

    private MultiLangEnumBridge bridge;
    private String value;
    /**
     * Status name used as the search key of getValueByBankStatus; each constant has a distinct
     * one.
     */
    private String bankStatus;

    private ElecStatementStatusEnum(MultiLangEnumBridge bridge, String value, String bankStatus) {
        this.bridge = bridge;
        this.value = value;
        this.bankStatus = bankStatus;
    }

    public String getName() {
        return bridge.loadKDString();
    }

    public String getValue() {
        return value;
    }

    public String getBankStatus() {
        return bankStatus;
    }

    /**
     * Exact match on the two-letter code, returning the first label found. Unknown codes and null
     * give null.
     */
    public static String getName(String value) {
        String name = null;
        for (ElecStatementStatusEnum status : ElecStatementStatusEnum.values()) {
            if (status.getValue().equals(value)) {
                name = status.getName();
                break;
            }
        }
        return name;
    }

    /**
     * Scans the constants in declaration order and returns the code of the first whose status name
     * matches exactly; for example, "BANK_PROCESSING" gives "BP". It returns null when nothing
     * matches, so callers must handle a status name that has no mapping.
     */
    public static String getValueByBankStatus(String bankStatus) {
        String value = null;
        for (ElecStatementStatusEnum status : ElecStatementStatusEnum.values()) {
            if (status.getBankStatus().equals(bankStatus)) {
                value = status.getValue();
                break;
            }
        }
        return value;
    }
}
