/*
 * Holds one roommate's display values exactly as given, and the getters read them back unchanged.
 */
package com.miderex.c2.ui.payments.upnext.rv;

import android.support.annotation.ColorRes;

/**
 * One roommate's row on the up-next screen: name, payment state and the colour of its dot.
 */
public class RoommatePayment {

    private String name;
    private String subtitle;
    private String amount;
    private String imageUrl;
    /**
     * This is a colour resource id, not an ARGB value, so a view has to resolve it through
     * resources before painting the dot.
     */
    @ColorRes
    private int statusColor;

    public RoommatePayment(String name, String subtitle, String amount, String imageUrl, @ColorRes int statusColor) {
        this.name = name;
        this.subtitle = subtitle;
        this.amount = amount;
        this.imageUrl = imageUrl;
        this.statusColor = statusColor;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAmount() {
        return amount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The annotation lets lint check that callers treat the result as a resource id.
     */
    @ColorRes
    public int getStatusColor() {
        return statusColor;
    }
}
