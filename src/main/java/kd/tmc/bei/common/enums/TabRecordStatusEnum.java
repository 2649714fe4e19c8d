/*
 * Gives the three posted states shown for a journal entry, each with a label and a code from "1"
 * to "3"; getName(String) maps a code to its label and returns null when nothing matches.
 */
package kd.tmc.bei.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * 日记账已入账/未入账状态
 */
public enum TabRecordStatusEnum {
	                     
	 	/**
	 	 * These codes differ from ReceredTypeEnum, where "3" means confirmed, yet two labels reuse
	 	 * its resource keys ReceredTypeEnum_2 and ReceredtypeEnum_5.
	 	 */
	 	NORECORD(new MultiLangEnumBridge("待确认/部分确认","ReceredTypeEnum_1","tmc-bei-common"),"1"),//日记账入账状态为未入账，或部分入账
	 	ALRECORD(new MultiLangEnumBridge("已确认","ReceredTypeEnum_2","tmc-bei-common"), "2"),//日记账入账状态为全部入账
	 	NONEEDRECORD(new MultiLangEnumBridge("无需确认","ReceredtypeEnum_5","tmc-bei-common"), "3");//日记账入账状态为无需入账
	 	
	 	private MultiLangEnumBridge name;

	    private String value;

	    private TabRecordStatusEnum(MultiLangEnumBridge name, String value) {
	        this.name = name;
	        this.value = value;
	    }

	    public String getName() {
	        return this.name.loadKDString();
	    }

	    public String getValue() {
	        return this.value;
	    }
	    
	    public static String getName(String value){
	        String name = null;
	        for(TabRecordStatusEnum type : TabRecordStatusEnum.values()) {
	            if(type.getValue().equals(value)) {
	                name = type.getName();
	                break;
	            }
	        }
	        return name;
	    }
	    
}
