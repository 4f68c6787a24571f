/*
 * Carries one flag, creditCard, which can be set four ways: the no-argument constructor (false), a
 * boolean, the Builder, or a payment-method string.
 */
package com.miderex.c2.events;

public class PaymentsStatusChangedEvent {
    private boolean creditCard;

    public PaymentsStatusChangedEvent() {
    }

    public PaymentsStatusChangedEvent(boolean creditCard) {
        this.creditCard = creditCard;
    }

    private PaymentsStatusChangedEvent(Builder builder) {
        setCreditCard(builder.creditCard);
    }

    /**
     * Exact, case-sensitive match: "paypal" gives false, while "PayPal" or any other string gives
     * true; a null argument throws NullPointerException because equals is called on it.
     */
    public PaymentsStatusChangedEvent(String paymentMethod) {
        if (paymentMethod.equals("paypal"))
            this.creditCard = false;
        else
            this.creditCard = true;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isCreditCard() {
        return creditCard;
    }

    public void setCreditCard(boolean creditCard) {
        this.creditCard = creditCard;
    }

    /**
     * The Builder's flag starts false, so build() without withCreditCard yields creditCard false.
     */
    public static final  class Builder {
        private boolean creditCard;

        private Builder() {
        }

        public Builder withCreditCard(boolean val) {
            creditCard = val;
            return this;
        }

        public PaymentsStatusChangedEvent build() {
            return new PaymentsStatusChangedEvent(this);
        }
    }
}
