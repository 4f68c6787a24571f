package com.miderex.c2.network.models;

/**
 * Request and reply of Customer/verifysource: the two micro-deposit amounts (in cents) that verify
 * a bank account source.
 */
public class BankVerify {

    private String apiCustomerId;
    private String sourceId;
    private String amount1;
    private String amount2;

    private String status;
    private String message;

    public BankVerify(String apiCustomerId, String sourceId, String amount1, String amount2) {
        this.apiCustomerId = apiCustomerId;
        this.sourceId = sourceId;
        this.amount1 = amount1;
        this.amount2 = amount2;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
