/*
 * Lists the bill types a record can come from, each pairing a multilingual label with the entity
 * code stored for it, such as "cas_paybill" or "gl_voucher". getName(String) turns a stored code
 * back into its label, and getValue gives the code to store or compare.
 */
package kd.tmc.bei.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * 单据来源
 */
public enum SourceBillTypeEnum {

	PAYBILL(new MultiLangEnumBridge("付款单","SourceBillTypeEnum_0","tmc-bei-common"), "cas_paybill"),
	RECBILL(new MultiLangEnumBridge("收款单","SourceBillTypeEnum_1","tmc-bei-common"),"cas_recbill"),
	AGENTPAYBILL(new MultiLangEnumBridge("代发单","SourceBillTypeEnum_2","tmc-bei-common"),"cas_agentpaybill"),
	VOUCHER(new MultiLangEnumBridge("凭证","SourceBillTypeEnum_3","tmc-bei-common"),"gl_voucher"),
	EXCHANGEBILL(new MultiLangEnumBridge("外币兑换单","SourceBillTypeEnum_4","tmc-bei-common"),"cas_exchangebill"),
	/**
	 * Several codes share the "cas_paybill" prefix (this one, PAYBILL_CASH and PAYBILL_DCEP), but
	 * lookups compare whole strings, so "cas_paybill_cash" resolves only to PAYBILL_CASH and never
	 * to PAYBILL.
	 */
	PAYBILL_SYNONYM(new MultiLangEnumBridge("同名转账单","SourceBillTypeEnum_5","tmc-bei-common"),"cas_paybill_synonym"),
	PAYBILL_CASH(new MultiLangEnumBridge("现金存取","SourceBillTypeEnum_6","tmc-bei-common"),"cas_paybill_cash"),
	TRANSDOWNBILL(new MultiLangEnumBridge("下拨处理","SourceBillTypeEnum_7","tmc-bei-common"),"fca_transdownbill"),
	TRANSUPBILL(new MultiLangEnumBridge("上划处理","SourceBillTypeEnum_8","tmc-bei-common"),"fca_transupbill"),	
	TRANSHANDLEBILL(new MultiLangEnumBridge("付款交易处理","SourceBillTypeEnum_9","tmc-bei-common"),"ifm_transhandlebill"),
	RECBILLIFM(new MultiLangEnumBridge("结算中心收款","SourceBillTypeEnum_10","tmc-bei-common"),"cas_recbill_ifm"),
	/**
	 * The code "cas_transferapply" does not follow from the constant name, so find this type by
	 * its code value rather than deriving the code from the name.
	 */
	TRANSFERBILL(new MultiLangEnumBridge("调拨处理","SourceBillTypeEnum_11","tmc-bei-common"),"cas_transferapply"),
	PAYBILL_DCEP(new MultiLangEnumBridge("数币存取单","SourceBillTypeEnum_14","tmc-bei-common"),"cas_paybill_dcep");//数币存取单
	
	private MultiLangEnumBridge name;

	private String value;

	private SourceBillTypeEnum(MultiLangEnumBridge name, String value) {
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
	 * Returns null for codes outside this list.
	 */
	public static String getName(String value) {
		String name = null;
		for (SourceBillTypeEnum type : SourceBillTypeEnum.values()) {
			if (type.getValue().equals(value)) {
				name = type.getName();
				break;
			}
		}
		return name;
	}
}
