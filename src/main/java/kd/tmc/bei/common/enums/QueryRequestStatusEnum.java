/*
 * Lists the four states of a query request, each pairing a multilingual label with a lowercase
 * stored code such as "querying". getName loads the label when called, getValue gives the code,
 * and getByValue maps a stored code back to its constant.
 */
package kd.tmc.bei.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum QueryRequestStatusEnum {

	NOSTART(new MultiLangEnumBridge("未开始","QueryRequestStatusEnum_0","tmc-bei-common"),"nostart"),
	QUERYING(new MultiLangEnumBridge("查询中","QueryRequestStatusEnum_1","tmc-bei-common"),"querying"),
	SUCCESS(new MultiLangEnumBridge("成功","QueryRequestStatusEnum_2","tmc-bei-common"),"success"),
	FAILED(new MultiLangEnumBridge("失败","QueryRequestStatusEnum_3","tmc-bei-common"),"failed");
	
	private MultiLangEnumBridge name;
	
	private String value;
	
	private QueryRequestStatusEnum(MultiLangEnumBridge name,String value) {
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
	 * Case-sensitive linear match on the code, so an unknown code, other casing such as "Success",
	 * or null yields null rather than an exception.
	 */
	public static QueryRequestStatusEnum getByValue(String value) {
		QueryRequestStatusEnum result = null;
		for(QueryRequestStatusEnum status : QueryRequestStatusEnum.values()) {
			if(status.getValue().equals(value)) {
				result = status;
				break;
			}
		}
		return result;
	}
}
