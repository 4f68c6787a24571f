/*
 * Holds one named monthly charge line: its name, amount, one-time flag and numeric id. The empty
 * constructor leaves the boxed fields null and id at 0.
 */
package com.miderex.c2.network.models;

public class AdditionalPaymentWrapper {

	private String monthlyChargeName;
	private Double monthlyChargeAmount;
	private Boolean oneTimePayment;
	private int id;

	public AdditionalPaymentWrapper(String monthlyChargeName, Double monthlyChargeAmount, Boolean oneTimePayment, int id) {
		this.monthlyChargeName = monthlyChargeName;
		this.monthlyChargeAmount = monthlyChargeAmount;
		this.oneTimePayment = oneTimePayment;
		this.id = id;
	}

	public AdditionalPaymentWrapper() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getMonthlyChargeName() {
		return monthlyChargeName;
	}

	public void setMonthlyChargeName(String monthlyChargeName) {
		this.monthlyChargeName = monthlyChargeName;
	}

	public Double getMonthlyChargeAmount() {
		return monthlyChargeAmount;
	}

	public void setMonthlyChargeAmount(Double monthlyChargeAmount) {
		this.monthlyChargeAmount = monthlyChargeAmount;
	}

	public Boolean getOneTimePayment() {
		// A missing flag is written back as false on first read, so later reads, and anything that
		// serializes this object afterward, see false rather than null.
		if (oneTimePayment == null) {
			oneTimePayment = false;
		}
		return oneTimePayment;
	}

	public void setOneTimePayment(Boolean oneTimePayment) {
		this.oneTimePayment = oneTimePayment;
	}
}
