/*
 * Describes one apartment's monthly payment: lease key and dates, floor, rent total, due date,
 * status, tenants, itemized charges, and earlier overdue payments held as instances of this same
 * class. Three public constants give the status strings PartiallyPaid, Paid and Unpaid for callers
 * to compare against status.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class ApartmentMonthlyPaymentModel {
	
	public static final String PARTIALLY_PAID_STATUS = "PartiallyPaid";
	public static final String PAID_STATUS = "Paid";
	public static final String UNPAID_STATUS = "Unpaid";
	
	private String leaseKey;
	private String name;
	private String monthlyPaymentKey;
	private double rentTotal;
	private String dueDate;
	private String status;
	/**
	 * Each overdue entry is itself an ApartmentMonthlyPaymentModel and can carry its own
	 * overduePayments list, so nesting is not limited to one level.
	 */
	private List<ApartmentMonthlyPaymentModel> overduePayments;
	private List<TenantPaymentModel> tenants;
	private List<AdditionalPaymentWrapper> detailedPayments;
	/**
	 * No setter or constructor argument sets this count, so objects built only through this
	 * class's methods keep it at 0.
	 */
	private int tickets;


	private String leaseStart;
	private String leaseEnd;
	private String floor;

	public ApartmentMonthlyPaymentModel() {
	}

	/**
	 * Leaves monthlyPaymentKey null and tickets at 0, since neither is a parameter. leaseKey is
	 * the last argument even though it is the first field.
	 */
	public ApartmentMonthlyPaymentModel(String name, double rentTotal, String dueDate, String status, String leaseStart,
	                                    String leaseEnd, String floor, List<ApartmentMonthlyPaymentModel> overduePayments, List<AdditionalPaymentWrapper> detailedPayments, List<TenantPaymentModel> tenants, String leaseKey) {
		this.name = name;
		this.leaseKey = leaseKey;
		this.rentTotal = rentTotal;
		this.dueDate = dueDate;
		this.status = status;
		this.leaseStart = leaseStart;
		this.leaseEnd = leaseEnd;
		this.floor = floor;
		this.overduePayments = overduePayments;
		this.detailedPayments = detailedPayments;
		this.tenants = tenants;
	}

	public String getLeaseKey() {
		return leaseKey;
	}

	public void setLeaseKey(String leaseKey) {
		this.leaseKey = leaseKey;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getRentTotal() {
		return rentTotal;
	}

	public void setRentTotal(double rentTotal) {
		this.rentTotal = rentTotal;
	}

	public String getDueDate() {
		return dueDate;
	}

	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<ApartmentMonthlyPaymentModel> getOverduePayments() {
		return overduePayments;
	}

	public void setOverduePayments(List<ApartmentMonthlyPaymentModel> overduePayments) {
		this.overduePayments = overduePayments;
	}

	public List<AdditionalPaymentWrapper> getDetailedPayments() {
		return detailedPayments;
	}

	public void setDetailedPayments(List<AdditionalPaymentWrapper> detailedPayments) {
		this.detailedPayments = detailedPayments;
	}

	public List<TenantPaymentModel> getTenants() {
		return tenants;
	}

	public void setTenants(List<TenantPaymentModel> tenants) {
		this.tenants = tenants;
	}

	public String getMonthlyPaymentKey() {
		return monthlyPaymentKey;
	}

	public void setMonthlyPaymentKey(String monthlyPaymentKey) {
		this.monthlyPaymentKey = monthlyPaymentKey;
	}

	public String getLeaseStart() {
		return leaseStart;
	}

	public void setLeaseStart(String leaseStart) {
		this.leaseStart = leaseStart;
	}

	public String getLeaseEnd() {
		return leaseEnd;
	}

	public void setLeaseEnd(String leaseEnd) {
		this.leaseEnd = leaseEnd;
	}

	public String getFloor() {
		return floor;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public int getTickets() {
		return tickets;
	}
}
