/*
 * Converts bank transfer bills of a caller-chosen entity into a bei_paybillupdatestatus bill, with
 * one target row per eligible entry, each row also carrying the subaccount company, number and
 * bank name from its bill. The source entity key is held in a field, so it has to be set before
 * convertToTargetBills looks up metadata with it.
 */
package kd.tmc.bei.common.convert;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

public class BankTransUpdateStatPushConverter extends AbstractBillConverter {


	/**
	 * Null after the no-argument constructor until setSourceEntityKey is called, and
	 * getSourceEntityKey returns null until then.
	 */
	private String sourceEntityKey;

	/**
	 * Final, so the call in the constructor cannot reach a subclass override.
	 */
	public final void setSourceEntityKey(String sourceEntityKey) {
		this.sourceEntityKey = sourceEntityKey;
	}

	public BankTransUpdateStatPushConverter() {
		// Head subaccount fields and entrys fields are mixed; rows come from entries, and each row
		// also takes the subacct values of its bill.
		fieldMapper.put("recuser", "subacct.company.name");
		fieldMapper.put("payacct", "subacct.number");
		fieldMapper.put("recbank", "subacct.bank.name");
		fieldMapper.put("payamt", "entrys.transamt");
		fieldMapper.put("bankreturnmsg", "entrys.bankreturnmsg");
		fieldMapper.put("paystatus", "entrys.status");
		fieldMapper.put("sourceentryid", "entrys.id");
	}

	public BankTransUpdateStatPushConverter(String sourceEntityKey) {
		fieldMapper.put("recuser", "subacct.company.name");
		fieldMapper.put("payacct", "subacct.number");
		fieldMapper.put("recbank", "subacct.bank.name");
		fieldMapper.put("payamt", "entrys.transamt");
		fieldMapper.put("bankreturnmsg", "entrys.bankreturnmsg");
		fieldMapper.put("paystatus", "entrys.status");
		fieldMapper.put("sourceentryid", "entrys.id");
		this.setSourceEntityKey(sourceEntityKey);
	}

	/**
	 * Declared below the constructors but still initialized before their bodies run, since field
	 * initializers execute first.
	 */
	private final Map<String, String> fieldMapper = new HashMap<>();

	@Override
	public String getSourceEntityKey() {
		return sourceEntityKey;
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
		// The upstream type is read from the bill's sourcetype field, and encryption is always
		// false.
		tDyn.set("e_supersrctype", oDyn.get("sourcetype"));
		tDyn.set("e_currency_id",oDyn.getDynamicObject("currency").getPkValue());
		tDyn.set("e_isencryption", false);
	}

}
