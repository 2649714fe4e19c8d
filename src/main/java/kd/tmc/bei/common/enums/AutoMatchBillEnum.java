/*
 * Maps each bill entity name that automatic matching handles to a numeric-string code and to two
 * operation keys, one to confirm and one to cancel a receipt or payment on that bill. Callers look
 * up a constant by entity name with getByName and then read its keys.
 */
package kd.tmc.bei.common.enums;

public enum AutoMatchBillEnum {
	DETAIL_BILL("bei_transdetail", "0","", ""),
	REC_BILL("cas_recbill", "1","receivingrec", "cancelrec"),
	PAY_BILL("cas_paybill", "2","pay","cancelpay"),
	AGENT_BILL("cas_agentpaybill", "3","pay","cancelpay"),
	UP_BILL("fca_transupbill", "4","barpayconfirm","paycancel"),
	DOWN_BILL("fca_transdownbill", "5","barpayconfirm","paycancel"),
    IFM_PAY_BILL("ifm_transhandlebill", "6","confirmpay","cancelpay"),
    EXCHANGE_BILL("cas_exchangebill", "7","exchange","cancelexchange");
	

	private String name;
	private String value;
	private String autoRecPayOperateKey;
	private String cancelPayOpKey;
	
	private AutoMatchBillEnum(String name, String value,String autoRecPayOperateKey,String cancelPayOpKey) {
		this.name = name;
		this.value = value;
		this.autoRecPayOperateKey = autoRecPayOperateKey;
		this.cancelPayOpKey = cancelPayOpKey;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
	
	public String getAutoRecPayOperateKey() {
        return autoRecPayOperateKey;
    }

    public String getCancelPayOpKey() {
        return cancelPayOpKey;
    }

    /**
     * Scans the constants in declaration order and returns the first whose name equals the
     * argument. An unknown name or null gives null, since equals on a non-null name is false for
     * null.
     */
    public static AutoMatchBillEnum getByName(String name) {
		AutoMatchBillEnum result = null;
		for (AutoMatchBillEnum status : AutoMatchBillEnum.values()) {
			if (status.getName().equals(name)) {
				result = status;
				break;
			}
		}
		return result;
	}
}
