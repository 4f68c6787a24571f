/*
 * Wraps one token string that is fixed at construction, with no setter; the empty constructor
 * leaves it null.
 */
package com.miderex.c2.network.models;

public class PaymentTokenWrapper {

    private String token;

    public PaymentTokenWrapper() {}

    public PaymentTokenWrapper(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
