/*
 * Read-only record of one charge on a tenant's balance, with every value kept as a String,
 * including currentBalance and chargeDate, so callers must parse them before doing arithmetic or
 * date comparisons.
 */
package com.miderex.c2.network.models;

public class TenantBalanceItem {
    private String postMonth;
    private String status;
    private String chargeCode;
    private String apiChargeCode;
    private String chargeDate;
    private String apiChargeId;
    private String chargeId;
    private String currentBalance;
    private String description;
    private String notes;
    /**
     * The only public field, and so the only one code can assign directly; the private fields have
     * no setter or constructor and stay null unless set reflectively.
     */
    public String paymentId;

    public String getChargeId() {
        return chargeId;
    }

    public String getApiChargeId() {
        return apiChargeId;
    }

    public String getPostMonth() {
        return postMonth;
    }

    public String getStatus() {
        return status;
    }

    public String getChargeCode() {
        return chargeCode;
    }

    public String getApiChargeCode() {
        return apiChargeCode;
    }

    public String getChargeDate() {
        return chargeDate;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public String getDescription() {
        return description;
    }

    public String getNotes() {
        return notes;
    }

    public String getPaymentId() {
        return paymentId;
    }
}
