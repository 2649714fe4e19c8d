/*
 * Names the two kinds of query, balance and transaction detail, each with a multilingual label and
 * a stored code; getByValue turns a stored code back into a constant.
 */
package kd.tmc.bei.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum QueryTypeEnum {
	
	BALANCE(new MultiLangEnumBridge("余额","QueryWayEnum_0","tmc-bei-common"),"balance"),
	TRANSDETAIL(new MultiLangEnumBridge("交易明细","QueryWayEnum_1","tmc-bei-common"),"transdetail");
	
	private MultiLangEnumBridge name;
	
	private String value;
	
	private QueryTypeEnum(MultiLangEnumBridge name,String value) {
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
	 * Returns null for anything other than exactly "balance" or "transdetail", including null and
	 * other casing.
	 */
	public static QueryTypeEnum getByValue(String value) {
		QueryTypeEnum result = null;
		for(QueryTypeEnum status : QueryTypeEnum.values()) {
			if(status.getValue().equals(value)) {
				result = status;
				break;
			}
		}
		return result;
	}
	
}
