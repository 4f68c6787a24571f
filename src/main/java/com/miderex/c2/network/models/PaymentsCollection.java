/*
 * Groups the payment totals: a total count, plus sum and count pairs for overdue, unpaid and paid
 * payments, along with the list of ApartmentMonthlyPaymentModel entries behind them. Every field
 * has a plain getter and setter, and nothing here derives one value from another, so whoever fills
 * the object keeps the counts, sums and list consistent.
 */
package com.miderex.c2.network.models;

import java.util.ArrayList;
import java.util.List;

public class PaymentsCollection {
    private int total;

    private double overdueSum;
    private int overdueCount;

    private double unpaidSum;
    private int unpaidCount;

    private double paidSum;
    private int paidCount;

    private List<ApartmentMonthlyPaymentModel> apartmentMonthlyPaymentModels;

    /**
     * Starts with an empty, mutable list, so getApartmentMonthlyPaymentModels returns a list that
     * can be appended to rather than null.
     */
    public PaymentsCollection() {
        apartmentMonthlyPaymentModels = new ArrayList<>();
    }

    /**
     * The sums arrive as int and are widened to the double fields, so an unpaidSum of 250 is
     * stored as 250.0. The list is stored by reference and may be null if the caller passes null.
     */
    public PaymentsCollection(int total, int overdueSum, int overdueCount, int unpaidSum, int unpaidCount, int paidSum, int paidCount, List<ApartmentMonthlyPaymentModel> apartmentMonthlyPaymentModels) {
        this.total = total;
        this.overdueSum = overdueSum;
        this.overdueCount = overdueCount;
        this.unpaidSum = unpaidSum;
        this.unpaidCount = unpaidCount;
        this.paidSum = paidSum;
        this.paidCount = paidCount;
        this.apartmentMonthlyPaymentModels = apartmentMonthlyPaymentModels;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public double getOverdueSum() {
        return overdueSum;
    }

    public void setOverdueSum(double overdueSum) {
        this.overdueSum = overdueSum;
    }

    public int getOverdueCount() {
        return overdueCount;
    }

    public void setOverdueCount(int overdueCount) {
        this.overdueCount = overdueCount;
    }

    public double getUnpaidSum() {
        return unpaidSum;
    }

    public void setUnpaidSum(double unpaidSum) {
        this.unpaidSum = unpaidSum;
    }

    public int getUnpaidCount() {
        return unpaidCount;
    }

    public void setUnpaidCount(int unpaidCount) {
        this.unpaidCount = unpaidCount;
    }

    public double getPaidSum() {
        return paidSum;
    }

    public void setPaidSum(double paidSum) {
        this.paidSum = paidSum;
    }

    public int getPaidCount() {
        return paidCount;
    }

    public void setPaidCount(int paidCount) {
        this.paidCount = paidCount;
    }

    public List<ApartmentMonthlyPaymentModel> getApartmentMonthlyPaymentModels() {
        return apartmentMonthlyPaymentModels;
    }

    /**
     * Replaces the reference outright; later changes to the caller's list show through the getter.
     */
    public void setApartmentMonthlyPaymentModels(List<ApartmentMonthlyPaymentModel> apartmentMonthlyPaymentModels) {
        this.apartmentMonthlyPaymentModels = apartmentMonthlyPaymentModels;
    }
}
