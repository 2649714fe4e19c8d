/*
 * Lists the kinds of subject a claim permission can be granted to: user, user group, business unit
 * and role. Each has a localized label and a numeric-string code from "1" to "4", and
 * getName(String) turns a stored code back into its label.
 */
package kd.tmc.bei.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum ClaimAuthorityEnum {

    /**
     * 认领明细/回单认领权限-用户
     */
    USER(new MultiLangEnumBridge("用户", "UserTypeEnum_1", "tmc-bei-common"), "1"),
    /**
     * 认领明细/回单认领权限-用户组
     */
    USERGROUP(new MultiLangEnumBridge("用户组", "UserTypeEnum_2", "tmc-bei-common"), "2"),
    /**
     * 认领明细/回单认领权限-业务单元
     */
    USERORG(new MultiLangEnumBridge("业务单元", "UserTypeEnum_3", "tmc-bei-common"), "3"),
    /**
     * 认领明细/回单认领权限-角色
     */
    ROLER(new MultiLangEnumBridge("角色", "UserTypeEnum_4", "tmc-bei-common"), "4");

    private MultiLangEnumBridge name;
    private String value;

    private ClaimAuthorityEnum(MultiLangEnumBridge name, String value) {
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
     * Returns the label of the first constant whose code equals value exactly. For example, "3"
     * gives the business-unit label, while an unknown or null code gives null.
     */
    public static String getName(String value) {
        String name = null;
        for (ClaimAuthorityEnum status : ClaimAuthorityEnum.values()) {
            if (status.getValue().equals(value)) {
                name = status.getName();
                break;
            }
        }
        return name;
    }


}
