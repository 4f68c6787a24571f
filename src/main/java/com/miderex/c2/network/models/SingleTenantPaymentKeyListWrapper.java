/*
 * Immutable pair of a card token and a payment key, both fixed by the constructor and exposed only
 * through getters.
 */
package com.miderex.c2.network.models;

public class SingleTenantPaymentKeyListWrapper {
    private String cardToken;
    private String paymentKey;

    public SingleTenantPaymentKeyListWrapper(String cardToken, String paymentKey) {
        this.cardToken = cardToken;
        this.paymentKey = paymentKey;
    }

    public String getCardToken() {
        return cardToken;
    }

    public String getPaymentKey() {
        return paymentKey;
    }
}
