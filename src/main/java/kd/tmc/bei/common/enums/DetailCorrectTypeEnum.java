/*
 * Lists the results of checking whether balances, transaction details and electronic receipts are
 * complete. Each result has a localized message, a numeric-string code from "1" to "12" and a
 * result flag. INTACT, its three INTACT_ variants and ELEC_COMPLETE carry "C"; the LOST_, DETAIL_
 * and ELEC_LOST constants carry "M". getName(String) maps a stored code back to its message.
 */
package kd.tmc.bei.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum DetailCorrectTypeEnum {

    /**
     * 修订类型-正常
     */
    INTACT(new MultiLangEnumBridge("余额流水完整", "DetailCorrectTypeEnum_0", "tmc-bei-common"), "1", "C"),

    /**
     * 修订类型-正常
     */
    INTACT_NOT_TRADE(new MultiLangEnumBridge("昨日余额取自交易明细。", "DetailCorrectTypeEnum_1", "tmc-bei-common"), "2", "C"),

    /**
     * 修订类型-正常
     */
    INTACT_NOT_ENDTIME(new MultiLangEnumBridge("当前余额非日终余额。", "DetailCorrectTypeEnum_2", "tmc-bei-common"), "3", "C"),

    /**
     * 修订类型-正常
     */
    INTACT_NOT_HISTORICALDATA(new MultiLangEnumBridge("交易明细更新时间非日终。", "DetailCorrectTypeEnum_3", "tmc-bei-common"), "4", "C"),

    /**
     * 修订类型
     */
    LOST_LST_BALANCE(new MultiLangEnumBridge("昨日余额不存在。", "DetailCorrectTypeEnum_4", "tmc-bei-common"), "5", "M"),

    /**
     * 修订类型
     */
    LOST_CUR_BALANCE(new MultiLangEnumBridge("当前余额不存在。", "DetailCorrectTypeEnum_5", "tmc-bei-common"), "6", "M"),

    /**
     * 修订类型
     */
    LOST_TRADE_DETAIL(new MultiLangEnumBridge("交易明细不存在。", "DetailCorrectTypeEnum_6", "tmc-bei-common"), "7", "M"),

    /**
     * 修订类型
     */
    LOST_NOT_ENDTIME(new MultiLangEnumBridge("交易明细不完整。", "DetailCorrectTypeEnum_7", "tmc-bei-common"), "8", "M"),
    
    /**
     * 修订类型-正常
     */
    ELEC_COMPLETE(new MultiLangEnumBridge("电子回单校验完整。", "DetailCorrectTypeEnum_8", "tmc-bei-common"), "9", "C"),
    
    /**
     * 修订类型 
     */
    DETAIL_LOST(new MultiLangEnumBridge("交易明细不完整，回单可能不完整。", "DetailCorrectTypeEnum_9", "tmc-bei-common"), "10", "M"),
    
    /**
     * 修订类型 
     */
    DETAIL_NOT_MATCH(new MultiLangEnumBridge("交易明细存在未匹配数据，回单可能不完整。", "DetailCorrectTypeEnum_10", "tmc-bei-common"), "11", "M"),
    
    /**
     * 修订类型 
     */
    ELEC_LOST(new MultiLangEnumBridge("回单不完整", "DetailCorrectTypeEnum_11", "tmc-bei-common"), "12", "M");
    
    private MultiLangEnumBridge name;
    private String value;
    /**
     * Two-valued flag, "C" or "M", shared by several constants, so it cannot identify a single
     * constant.
     */
    private String result;

    private DetailCorrectTypeEnum(MultiLangEnumBridge name, String value, String result) {
        this.name = name;
        this.value = value;
        this.result = result;
    }

    public String getName() {
        return name.loadKDString();
    }

    public String getValue() {
        return value;
    }
    
    public String getResult() {
        return result;
    }

    /**
     * Returns the first message whose code equals value exactly. Codes are strings, so "05" does
     * not match "5" and returns null, as do unknown and null codes.
     */
    public static String getName(String value) {
        String name = null;
        for (DetailCorrectTypeEnum status : DetailCorrectTypeEnum.values()) {
            if (status.getValue().equals(value)) {
                name = status.getName();
                break;
            }
        }
        return name;
    }
}
