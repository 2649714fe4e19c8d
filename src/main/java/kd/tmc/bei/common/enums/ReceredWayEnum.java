/*
 * Enumerates the ways a record can be posted or matched, from rule-based and manual posting
 * through the several manual matching modes to bank-enterprise payment and confirmed refund. Each
 * constant carries a multilingual label and a lowercase code, and the static getName(String) turns
 * a stored code into its label.
 */
package kd.tmc.bei.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * 入账方式
 */
public enum ReceredWayEnum {
	                     
	 	/**
	 	 * Resource key suffixes do not follow declaration order (HANDMERGE uses _7, CLAIM uses _2,
	 	 * RENOTE uses _11), so a new constant needs a suffix not yet taken anywhere in the list,
	 	 * not just the next one by position.
	 	 */
	 	RULE(new MultiLangEnumBridge("按规则入账","ReceredWayEnum_0","tmc-bei-common"), "rule"),
	 	HAND(new MultiLangEnumBridge("手工入账","ReceredWayEnum_1","tmc-bei-common"), "hand"),
	 	HANDMERGE(new MultiLangEnumBridge("手工合并入账","ReceredWayEnum_7","tmc-bei-common"), "handmerge"),
	 	CLAIM(new MultiLangEnumBridge("认领入账","ReceredWayEnum_2","tmc-bei-common"), "claim"),
	 	AUTOMATCH(new MultiLangEnumBridge("自动匹配","ReceredWayEnum_3","tmc-bei-common"), "automatch"),
	 	HANDMATCH(new MultiLangEnumBridge("手工匹配（常规匹配）","ReceredWayEnum_4","tmc-bei-common"), "handmatch"),
	 	DIFFERMATCH(new MultiLangEnumBridge("手工匹配（差额匹配）","ReceredWayEnum_8","tmc-bei-common"), "differmatch"),// 手工匹配（差额匹配）
	 	REVERSEMATCH(new MultiLangEnumBridge("手工匹配（反向匹配）","ReceredWayEnum_9","tmc-bei-common"), "reversematch"),// 手工匹配（反向匹配）
	 	SINGLEMATCH(new MultiLangEnumBridge("手工匹配（单边匹配）","ReceredWayEnum_10","tmc-bei-common"), "singlematch"),// 手工匹配（单边匹配）
	 	CONFIRM(new MultiLangEnumBridge("确认已入账","ReceredWayEnum_5","tmc-bei-common"), "confirm"),
	 	BEIPAY(new MultiLangEnumBridge("银企支付","ReceredWayEnum_6","tmc-bei-common"), "beipay"),
	 	RENOTE(new MultiLangEnumBridge("确认退票","ReceredWayEnum_11","tmc-bei-common"), "renote");//确认退票

	 	private MultiLangEnumBridge name;

	    private String value;

	    private ReceredWayEnum(MultiLangEnumBridge name, String value) {
	        this.name = name;
	        this.value = value;
	    }

	    public String getName() {
	        return this.name.loadKDString();
	    }

	    public String getValue() {
	        return this.value;
	    }
	    
	    /**
	     * Exact, case-sensitive match on the code; an unknown or null code gives null.
	     */
	    public static String getName(String value){
	        String name = null;
	        for(ReceredWayEnum status : ReceredWayEnum.values()) {
	            if(status.getValue().equals(value)) {
	                name = status.getName();
	                break;
	            }
	        }
	        return name;
	    }
	    
	    
}
