/*
 * Holds a single status string that is readable but has no setter; the no-argument constructor
 * leaves it null.
 */
package com.miderex.c2.network.models;

public class PaymentResponseModel {
    private String status;

    public PaymentResponseModel() {}

    public PaymentResponseModel(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
