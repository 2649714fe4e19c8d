/*
 * Feeds bei_bankpaybill bills into a bei_paybillupdatestatus bill with the same target fields as
 * the other status converters, but reads every value from a plain source path.
 */
package kd.tmc.bei.common.convert;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

public class BankPayingUpdateStatPushConverter extends AbstractBillConverter {


	private final Map<String, String> fieldMapper = new HashMap<>();

	/**
	 * No path carries an entrys prefix; when none counts as a source entry field, each target
	 * entry field is filled on one row per source bill.
	 */
	public BankPayingUpdateStatPushConverter() {
		fieldMapper.put("recuser", "payeename");
		fieldMapper.put("payacct", "payeeacct");
		fieldMapper.put("recbank", "payeebank");
		fieldMapper.put("payamt", "amount");
		fieldMapper.put("bankreturnmsg", "bankreturnmsg");
		fieldMapper.put("paystatus", "bankpaystate");
		fieldMapper.put("sourceentryid", "id");
	}

	@Override
	public String getSourceEntityKey() {
		return "bei_bankpaybill";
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
		tDyn.set("e_supersrcbillid", oDyn.get("sourcebillid"));
		tDyn.set("e_supersrctype", oDyn.get("srcbilltype"));
		tDyn.set("e_currency_id",oDyn.getDynamicObject("currency").getPkValue());
		// Encryption is always false here, and the upstream type comes from the bill's srcbilltype
		// rather than a constant.
		tDyn.set("e_isencryption", false);
	}

}
