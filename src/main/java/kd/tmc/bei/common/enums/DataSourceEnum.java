/*
 * Lists where a record came from, each source with a localized label and a lower-case code. The
 * sources are bank interface, template import, system repair, receipt generation, internal
 * finance, image import, automatic, scheduled and recognition import. Two static lookups turn a
 * code into the label or into the constant.
 */
package kd.tmc.bei.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * 数据来源枚举 
 */
public enum DataSourceEnum {
    
    /**
     * 银企接口
     */
    FROMBANK(new MultiLangEnumBridge("银企接口", "DataSourceEnum_0", "tmc-bei-common"), "frombank"),

    /**
     * 模板导入
     */
    IMPORT(new MultiLangEnumBridge("模板导入", "DataSourceEnum_1", "tmc-bei-common"), "import"),

    /**
     * 系统修复
     */
    MODIFY(new MultiLangEnumBridge("系统修复", "DataSourceEnum_2", "tmc-bei-common"), "modify"),
    
    /**
     * 电子回单生成
     */
    RECEIPTGEN(new MultiLangEnumBridge("电子回单生成", "DataSourceEnum_3", "tmc-bei-common"), "receiptgen"),
    
    /**
     * 内部金融
     */
    FROMIFM(new MultiLangEnumBridge("内部金融", "DataSourceEnum_4", "tmc-bei-common"), "fromifm"),
    
    /**
     * 图片导入
     */
    FROMIMG(new MultiLangEnumBridge("图片导入", "DataSourceEnum_5", "tmc-bei-common"), "fromimg"),
    
    /**
     * 自动生成
     */
    FROMAUTO(new MultiLangEnumBridge("自动生成", "DataSourceEnum_6", "tmc-bei-common"), "fromauto"),
    
    /**
     * 调度生成
     */
    FROMSCHEDULE(new MultiLangEnumBridge("调度生成", "DataSourceEnum_7", "tmc-bei-common"), "fromschedule"),
    
    /**
     * 识别导入
     */
    FILEIMPORT(new MultiLangEnumBridge("识别导入", "DataSourceEnum_8", "tmc-bei-common"), "fileimport");


    /**
     * Localized label, resolved through the bridge on every getName call.
     */
    private MultiLangEnumBridge name;
    /**
     * Lower-case code that both static lookups compare against.
     */
    private String value;

    private DataSourceEnum(MultiLangEnumBridge name, String value) {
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
     * Exact, case-sensitive match that returns the first label found. Unknown codes and null give
     * null.
     */
    public static String getName(String value) {
        String name = null;
        for (DataSourceEnum status : DataSourceEnum.values()) {
            if (status.getValue().equals(value)) {
                name = status.getName();
                break;
            }
        }
        return name;
    }
    
    /**
     * Compares ignoring case and has no break, so every constant is checked and the last match
     * wins. The nine codes are distinct, so at most one matches; for example, "FromBank" gives
     * FROMBANK.
     */
    public static DataSourceEnum getEnum(String value) {
        DataSourceEnum ienum = null;
        for (DataSourceEnum status : DataSourceEnum.values()) {
            if (status.getValue().equalsIgnoreCase(value)) {
                ienum = status;
            }
        }
        return ienum;
    }
}
