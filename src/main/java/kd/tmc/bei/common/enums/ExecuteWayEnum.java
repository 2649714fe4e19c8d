/*
 * Tells manual ("hand") execution from scheduled ("schedule") execution, each with a localized
 * label. getByValue turns a stored code back into its constant.
 */
package kd.tmc.bei.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum ExecuteWayEnum {

    /**
     * 执行方式-手工
     */
    HAND(new MultiLangEnumBridge("手工", "ExecuteWayEnum_0", "tmc-bei-common"), "hand"),
    /**
     * 执行方式-调度
     */
    SCHEDULE(new MultiLangEnumBridge("调度", "ExecuteWayEnum_1", "tmc-bei-common"), "schedule");

    private MultiLangEnumBridge name;
    private String value;

    private ExecuteWayEnum(MultiLangEnumBridge name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name.loadKDString();
    }

    public String getValue() {
        return value;
    }

    /**
     * Case-sensitive exact match, so "Hand", any other code and null all give null.
     */
    public static ExecuteWayEnum getByValue(String value) {
        ExecuteWayEnum result = null;
        for (ExecuteWayEnum status : ExecuteWayEnum.values()) {
            if (status.getValue().equals(value)) {
                result = status;
                break;
            }
        }
        return result;
    }


}
