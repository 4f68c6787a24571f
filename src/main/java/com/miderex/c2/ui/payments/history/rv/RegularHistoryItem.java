package com.miderex.c2.ui.payments.history.rv;

import com.miderex.c2.ui.payments.upnext.rv.PaymentComponent;

import java.util.List;

/**
 * History row of one paid month: title, "paid on"/"due" text, payment method, total, and the
 * payment's components.
 */
public class RegularHistoryItem implements HistoryItem {

    private String title;
    private String paidOrDue;
    private String paymentMethod;
    private String total;
    private List<PaymentComponent> components;

    public RegularHistoryItem(String title, String paidOrDue, String paymentMethod, String total, List<PaymentComponent> components) {
        this.title = title;
        this.paidOrDue = paidOrDue;
        this.paymentMethod = paymentMethod;
        this.total = total;
        this.components = components;
    }

    @Override
    public int getViewType() {
        return TYPE_REGULAR;
    }
}
