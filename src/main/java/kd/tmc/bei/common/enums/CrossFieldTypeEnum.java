/*
 * Enumerates the types a common field can have, each with a localized label and a lower-case code.
 * Two static lookups turn a code into either the label or the constant, and they differ in how
 * they compare case.
 */
package kd.tmc.bei.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum CrossFieldTypeEnum {

    /**
     * 通用字段类型-文本
     */
    TEXT(new MultiLangEnumBridge("文本", "CrossFieldTypeEnum_0", "tmc-bei-common"), "text"),
    /**
     * 通用字段类型-日期
     */
    DATE(new MultiLangEnumBridge("日期", "CrossFieldTypeEnum_1", "tmc-bei-common"), "date"),
    /**
     * 通用字段类型-F7
     */
    F7(new MultiLangEnumBridge("F7", "CrossFieldTypeEnum_2", "tmc-bei-common"), "f7"),
    /**
     * 通用字段类型-下拉框
     */
    COMBOX(new MultiLangEnumBridge("下拉框", "CrossFieldTypeEnum_3", "tmc-bei-common"), "combox"),
    /**
     * 通用字段类型-布尔
     */
    BOOL(new MultiLangEnumBridge("布尔", "CrossFieldTypeEnum_4", "tmc-bei-common"), "bool"),
    /**
     * 通用字段类型-数值
     */
    DECIMAL(new MultiLangEnumBridge("数值", "CrossFieldTypeEnum_5", "tmc-bei-common"), "decimal");

    private MultiLangEnumBridge name;
    private String value;

    private CrossFieldTypeEnum(MultiLangEnumBridge name, String value) {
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
     * Matches the code case-sensitively and stops at the first hit. "Text" finds nothing here and
     * returns null.
     */
    public static String getName(String value) {
        String name = null;
        for (CrossFieldTypeEnum status : CrossFieldTypeEnum.values()) {
            if (status.getValue().equals(value)) {
                name = status.getName();
                break;
            }
        }
        return name;
    }
    
    /**
     * Unlike getName, compares ignoring case and has no break, so "TEXT" resolves to TEXT. The
     * codes are distinct, so the last match is the only match. Unknown input and null both give
     * null, since equalsIgnoreCase is false for null.
     */
    public static CrossFieldTypeEnum getEnum(String value) {
        CrossFieldTypeEnum ienum = null;
        for (CrossFieldTypeEnum status : CrossFieldTypeEnum.values()) {
            if (status.getValue().equalsIgnoreCase(value)) {
                ienum = status;
            }
        }
        return ienum;
    }

}
