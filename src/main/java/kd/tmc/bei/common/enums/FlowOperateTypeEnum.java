/*
 * Lists the operation types: automatic matching, three manual matching variants, rule-based,
 * manual and merged bill generation, claim notice and its cancellation, confirmation marks,
 * cancellations, and matching by reconciliation code. Each constant carries a localized label and
 * a lower-case code. getByValue turns a stored code back into its constant.
 */
package kd.tmc.bei.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum FlowOperateTypeEnum {

    /**
     * 操作类型-自动匹配
     */
    AUTOMATCH(new MultiLangEnumBridge("自动匹配", "FlowOperateTypeEnum_0", "tmc-bei-common"), "automatch"),

    /**
     * 操作类型-手工匹配
     */
    REGULARMATCH(new MultiLangEnumBridge("手工匹配（常规匹配）", "FlowOperateTypeEnum_1", "tmc-bei-common"), "regularmatch"),

    /**
     * 操作类型-手工匹配
     */
    REVERSEMATCH(new MultiLangEnumBridge("手工匹配（反向匹配）", "FlowOperateTypeEnum_2", "tmc-bei-common"), "reversematch"),

    /**
     * 操作类型-手工匹配
     */
    DIFFERMATCH(new MultiLangEnumBridge("手工匹配（差额匹配）", "FlowOperateTypeEnum_3", "tmc-bei-common"), "differmatch"),

    /**
     * 操作类型-按规则生单
     */
    RULEENTER(new MultiLangEnumBridge("按规则生单", "FlowOperateTypeEnum_4", "tmc-bei-common"), "rule"),

    /**
     * 操作类型-手工生单
     */
    HANDENTER(new MultiLangEnumBridge("手工生单", "FlowOperateTypeEnum_5", "tmc-bei-common"), "hand"),
    
    /**
     * 操作类型-手工合并生单
     */
    HANDMERGE(new MultiLangEnumBridge("手工合并生单", "FlowOperateTypeEnum_13", "tmc-bei-common"), "handmerge"),

    /**
     * 操作类型-通知认领
     */
    NOTICECLAIM(new MultiLangEnumBridge("通知认领", "FlowOperateTypeEnum_6", "tmc-bei-common"), "noticeclaim"),

    /**
     * 操作类型-取消通知认领
     */
    CANCELNOTICE(new MultiLangEnumBridge("取消通知认领", "FlowOperateTypeEnum_7", "tmc-bei-common"), "cancelnotice"),

    /**
     * 操作类型-直接标记为已确认
     */
    MARKCONFIRMED(new MultiLangEnumBridge("直接标记已确认", "FlowOperateTypeEnum_8", "tmc-bei-common"), "markconfirmed"),

    /**
     * 操作类型-标记为无需确认
     */
    MARKNOCONFIRM(new MultiLangEnumBridge("标记为无需确认", "FlowOperateTypeEnum_9", "tmc-bei-common"), "marknoconfirm"),

    /**
     * 操作类型-【回单】取消匹配
     */
    CANCELMATCH(new MultiLangEnumBridge("取消匹配", "FlowOperateTypeEnum_10", "tmc-bei-common"), "cancelmatch"),

    /**
     * 操作类型-【回单】取消生单
     */
    CANCELGEN(new MultiLangEnumBridge("取消生单", "FlowOperateTypeEnum_11", "tmc-bei-common"), "cancelgen"),

    /**
     * 操作类型-【回单】取消标记为已确认/无需确认
     */
    CANCELMARK(new MultiLangEnumBridge("取消标记为已确认/无需确认", "FlowOperateTypeEnum_12", "tmc-bei-common"), "cancelmark"),
    
    /**
     * 操作类型-对账标识码匹配
     */
    BEIPAY(new MultiLangEnumBridge("对账标识码匹配", "FlowOperateTypeEnum_14", "tmc-bei-common"), "beipay");
    

    /**
     * Localized label. The resource keys are not numbered in declaration order: HANDMERGE uses _13
     * and BEIPAY uses _14.
     */
    private MultiLangEnumBridge name;
    /**
     * Stored code, which does not always repeat the constant name: RULEENTER uses "rule" and
     * HANDENTER uses "hand". Look up by this code, not by name().
     */
    private String value;

    private FlowOperateTypeEnum(MultiLangEnumBridge name, String value) {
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
     * Exact, case-sensitive match that returns the first constant whose code equals value. For
     * example, "handmerge" gives HANDMERGE, while "HANDENTER" or null gives null.
     */
    public static FlowOperateTypeEnum getByValue(String value) {
        FlowOperateTypeEnum result = null;
        for (FlowOperateTypeEnum flowOperateType : FlowOperateTypeEnum.values()) {
            if (flowOperateType.getValue().equals(value)) {
                result = flowOperateType;
                break;
            }
        }
        return result;
    }


}
