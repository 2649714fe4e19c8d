/*
 * Defines three ways of querying electronic receipts, each with a label and a lowercase code, and
 * converts in both directions: getName(String) goes from code to label, getValue(String) from
 * label or constant name to code.
 */
package kd.tmc.bei.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * 电子回单查询方式
 */
public enum ReceiptQueryTypeEnum {

	BOTP(new MultiLangEnumBridge("BOTP","ReceiptQueryTypeEnum_0","tmc-bei-common"),"botp"),
	DAP(new MultiLangEnumBridge("DAP","ReceiptQueryTypeEnum_1","tmc-bei-common"),"dap"),
	RELATION(new MultiLangEnumBridge("关联关系","ReceiptQueryTypeEnum_2","tmc-bei-common"),"relation");
	
	private MultiLangEnumBridge name;
	
	private String value;
	
	private ReceiptQueryTypeEnum(MultiLangEnumBridge name,String value) {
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
	 * Returns null when no code matches exactly.
	 */
	public static String getName(String value) {
		String name = null;
		for(ReceiptQueryTypeEnum rules : ReceiptQueryTypeEnum.values()) {
			if(rules.getValue().equals(value)) {
				name = rules.getName();
				break;
			}
		}
		return name;
	}
	
	
	/**
	 * Only RELATION is matched by its loaded label; other input goes through valueOf on constant
	 * names, so "DAP" gives "dap", unknown text throws IllegalArgumentException, and null throws
	 * NullPointerException.
	 */
	public static String getValue(String name) {
		if(name.equals(RELATION.getName())) {
			return RELATION.getValue();
		}else {
			return ReceiptQueryTypeEnum.valueOf(name).getValue();
		}
		
	}
}
