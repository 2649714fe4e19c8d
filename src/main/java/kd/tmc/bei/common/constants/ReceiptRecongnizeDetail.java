/*
 * Carries one recognized receipt detail as thirteen text fields, each with a plain getter and
 * setter and no checks, so the object can be filled field by field and serialized as a whole.
 * Amounts, dates and identifiers are all kept as strings, and any parsing or formatting is left to
 * whoever reads them.
 */
package kd.tmc.bei.common.constants;

import java.io.Serializable;

public class ReceiptRecongnizeDetail implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable across builds; changing it makes previously
	 * serialized objects fail to deserialize.
	 */
	private static final long serialVersionUID = 3521440096300793935L;
	
	/**
	 * Kept as raw text with no date format enforced; it stays null until set.
	 */
	private String ftradeDate;
	private String fpayeeName;
	private String fpaymentName;
	private String fpayeeAccount;
	private String fpaymentAccount;
	private String fpayeeBank;
	private String fpaymentBank;
	/**
	 * The amount is a string, so readers must convert it themselves and handle null or non-numeric
	 * text.
	 */
	private String famount;
	private String fcurrency;
	private String ftradeType;
	private String ftradeId;
	private String ftradeNumber;
	private String fabstract;
	
	
	/**
	 * Each getter returns exactly what the matching setter stored, null included; nothing is
	 * trimmed or defaulted.
	 */
	public String getFcurrency() {
		return fcurrency;
	}
	public void setFcurrency(String fcurrency) {
		this.fcurrency = fcurrency;
	}
	public String getFtradeNumber() {
		return ftradeNumber;
	}
	public void setFtradeNumber(String ftradeNumber) {
		this.ftradeNumber = ftradeNumber;
	}
	public String getFabstract() {
		return fabstract;
	}
	public void setFabstract(String fabstract) {
		this.fabstract = fabstract;
	}
	public String getFtradeType() {
		return ftradeType;
	}
	public void setFtradeType(String ftradeType) {
		this.ftradeType = ftradeType;
	}
	public String getFtradeDate() {
		return ftradeDate;
	}
	public void setFtradeDate(String ftradeDate) {
		this.ftradeDate = ftradeDate;
	}
	public String getFtradeId() {
		return ftradeId;
	}
	public void setFtradeId(String ftradeId) {
		this.ftradeId = ftradeId;
	}
	public String getFpayeeBank() {
		return fpayeeBank;
	}
	public void setFpayeeBank(String fpayeeBank) {
		this.fpayeeBank = fpayeeBank;
	}
	public String getFpaymentBank() {
		return fpaymentBank;
	}
	public void setFpaymentBank(String fpaymentBank) {
		this.fpaymentBank = fpaymentBank;
	}
	public String getFpayeeAccount() {
		return fpayeeAccount;
	}
	public void setFpayeeAccount(String fpayeeAccount) {
		this.fpayeeAccount = fpayeeAccount;
	}
	public String getFpayeeName() {
		return fpayeeName;
	}
	public void setFpayeeName(String fpayeeName) {
		this.fpayeeName = fpayeeName;
	}
	public String getFpaymentAccount() {
		return fpaymentAccount;
	}
	public void setFpaymentAccount(String fpaymentAccount) {
		this.fpaymentAccount = fpaymentAccount;
	}
	public String getFamount() {
		return famount;
	}
	public void setFamount(String famount) {
		this.famount = famount;
	}
	public String getFpaymentName() {
		return fpaymentName;
	}
	public void setFpaymentName(String fpaymentName) {
		this.fpaymentName = fpaymentName;
	}
}
