/*
 * Keeps only the id of a Stripe card token. The token must be non-null, because the constructor
 * calls getId on it.
 */
package com.miderex.c2.network.models;

import com.stripe.android.model.Token;

public class RecurringPaymentModel {

    private String cardToken;

    public RecurringPaymentModel(Token token) {
        // Copies just the id string; no other part of the token is kept.
        this.cardToken = token.getId();
    }

    public String getCardToken() {
        return cardToken;
    }
}
