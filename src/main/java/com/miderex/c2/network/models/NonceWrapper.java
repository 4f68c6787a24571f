/*
 * Carries a payment nonce and its type, plus fields for payment method details, recurrence and the
 * chosen method. The two-argument constructor also sets recurring to false. The Builder fills only
 * nonce and type, so recurring stays null. Only nonce and type have getters.
 */
package com.miderex.c2.network.models;

public class NonceWrapper {
    private String nonce;
    private String type;
    private String paymentMethodInformation;
    private Boolean recurring;
    private Integer recurringDay;
    private String selectedPaymentMethod;

    public NonceWrapper() {
    }

    public NonceWrapper(String nonce, String type) {
        this.nonce = nonce;
        this.type = type;
        this.recurring = false;
    }

    public String getNonce() {
        return nonce;
    }

    public String getType() {
        return type;
    }

    private NonceWrapper(Builder builder) {
        nonce = builder.nonce;
        type = builder.type;
    }


    public static final class Builder {
        private String nonce;
        private String type;

        public Builder() {
        }

        public Builder nonce(String val) {
            nonce = val;
            return this;
        }

        public Builder type(String val) {
            type = val;
            return this;
        }

        /**
         * Each call makes a new NonceWrapper from the builder's current values, so one builder can
         * produce several instances.
         */
        public NonceWrapper build() {
            return new NonceWrapper(this);
        }
    }
}
