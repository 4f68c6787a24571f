/*
 * Holds one history-list entry that pairs a list of payment components with an amount string and
 * reports the detailed view type, so a list adapter can pick the detailed row for it.
 */
package com.miderex.c2.ui.payments.history.rv;

import com.miderex.c2.ui.payments.upnext.rv.PaymentComponent;

import java.util.List;

public class DetailedHistoryItem implements HistoryItem {
    private List<PaymentComponent> components;
    private String amount;

    /**
     * Package-private, so only code in this package builds these entries; both values are kept as
     * passed in.
     */
    DetailedHistoryItem(List<PaymentComponent> components, String amount) {
        this.components = components;
        this.amount = amount;
    }


    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<PaymentComponent> getComponents() {
        return components;
    }

    public void setComponents(List<PaymentComponent> components) {
        this.components = components;
    }

    @Override
    public int getViewType() {
        return TYPE_DETAILED;
    }
}
