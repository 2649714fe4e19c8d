/*
 * Maps each payment entry row of a bei_bankagentpay bill to a row of a bei_paybillupdatestatus
 * bill, carrying payee, amount, bank message, status and entry id.
 */
package kd.tmc.bei.common.convert;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

public class BankAgentUpdateStatPushConverter extends AbstractBillConverter {


	private final Map<String, String> fieldMapper = new HashMap<>();

	/**
	 * Every source path starts with entrys, so each eligible entry row yields one target row.
	 */
	public BankAgentUpdateStatPushConverter() {
		fieldMapper.put("recuser", "entrys.recname");
		fieldMapper.put("payacct", "entrys.recaccountbank");
		fieldMapper.put("recbank", "entrys.recbank");
		fieldMapper.put("payamt", "entrys.recamount");
		fieldMapper.put("bankreturnmsg", "entrys.bankreturnmsg");
		fieldMapper.put("paystatus", "entrys.status");
		fieldMapper.put("sourceentryid", "entrys.id");
	}

	@Override
	public String getSourceEntityKey() {
		return "bei_bankagentpay";
	}

	@Override
	public String getTargetEntityKey() {
		return "bei_paybillupdatestatus";
	}

	@Override
	public String getTargetField(String sourceField) {
		return fieldMapper.get(sourceField);
	}

	@Override
	public String getSourceField(String targetField) {
		// The reverse lookup ignores case and returns the first match in hash order, or null if
		// none matches.
		for (Map.Entry<String, String> entry : fieldMapper.entrySet()) {
			if (entry.getValue().equalsIgnoreCase(targetField)) {
				return entry.getKey();
			}
		}
		return null;
	}

	@Override
	protected Map<String, String> getMapper(){
		return fieldMapper;
	}
	
	@Override
	protected void setSrcBillIdAndSrcBillNo(DynamicObject oDyn, DynamicObject tDyn) {
		super.setSrcBillIdAndSrcBillNo(oDyn, tDyn);
		// Adds the bill's upstream id, a fixed upstream type, the head currency and the encryption
		// flag to every row; a bill without a currency throws here.
		tDyn.set("e_supersrcbillid", oDyn.get("sourcebillid"));
		tDyn.set("e_supersrctype", "cas_agentpaybill");
		tDyn.set("e_currency_id",oDyn.getDynamicObject("currency").getPkValue());
		tDyn.set("e_isencryption", oDyn.get("isencryption"));
	}
	

}
