/*
 * Lists the confirmation states of a posting, each keyed by a numeric string code. getName(String)
 * maps a code to its loaded label and getEnum maps it to the constant; both return null when
 * nothing matches.
 */
package kd.tmc.bei.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * 入账状态
 */
public enum ReceredTypeEnum {
	                     
	 	/**
	 	 * Codes do not follow declaration order (RECERED is ordinal 0 but code "3", and no
	 	 * constant uses "2"), so ordinal() cannot stand in for the code.
	 	 */
	 	RECERED(new MultiLangEnumBridge("已确认","ReceredTypeEnum_2","tmc-bei-common"), "3"),
	 	UNRECERED(new MultiLangEnumBridge("待确认","ReceredTypeEnum_3","tmc-bei-common"), "0"),
	 	CONFIRMING(new MultiLangEnumBridge("确认中","ReceredTypeEnum_4","tmc-bei-common"), "1"),
	 	NONEEDCONFIRM(new MultiLangEnumBridge("无需确认","ReceredtypeEnum_5","tmc-bei-common"), "4"),
	 	PARTCONFIRM(new MultiLangEnumBridge("部分确认","ReceredtypeEnum_6","tmc-bei-common"), "5");
	 	
	 	
	    private MultiLangEnumBridge name;

	    private String value;

	    private ReceredTypeEnum(MultiLangEnumBridge name, String value) {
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
	        for(ReceredTypeEnum status : ReceredTypeEnum.values()) {
	            if(status.getValue().equals(value)) {
	                name = status.getName();
	                break;
	            }
	        }
	        return name;
	    }
	    
	    /**
	     * Unlike getName, this matches ignoring case and keeps looping after a hit; since the
	     * codes are distinct the single match is returned, so "1" gives CONFIRMING and null gives
	     * null.
	     */
	    public static ReceredTypeEnum getEnum(String value){
	        ReceredTypeEnum ienum = null;
	        for(ReceredTypeEnum status : ReceredTypeEnum.values()) {
	            if(status.getValue().equalsIgnoreCase(value)) {
	                ienum = status;
	            }
	        }
	        return ienum;
	    }
	    
	 	
}
