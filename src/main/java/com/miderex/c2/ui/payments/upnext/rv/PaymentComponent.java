package com.miderex.c2.ui.payments.upnext.rv;

/**
 * One line of a payment: what it is for, a second line (callers pass ""), its date and the amount
 * as display text.
 */
public class PaymentComponent {

    private String title;
    private String subtitle;
    private String date;
    private String amount;

    public PaymentComponent(String title, String subtitle, String date, String amount) {
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.amount = amount;
    }
}
