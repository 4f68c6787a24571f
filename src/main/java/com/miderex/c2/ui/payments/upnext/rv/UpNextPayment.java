/*
 * Holds one upcoming payment (amount, status, title, subtitle, keys and its list of components)
 * and maps a status string to the drawable, color and text color used to show it. The status
 * constants are the values that @PaymentStatus allows, and each mapping switches on them, sending
 * any other string to the due branch. Both lists are stored and returned by reference, not copied.
 */
package com.miderex.c2.ui.payments.upnext.rv;

import android.support.annotation.StringDef;

import com.miderex.c2.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class UpNextPayment {

    public static final String PAID = "paid";
    public static final String DUE = "due";
    /**
     * Package-private, so only code in this package can name the in-progress status.
     */
    static final String IN_PROGRESS = "in_progress";
    public static final String OVERDUE = "overdue";


    private String amount;
    private String status;
    private String title;
    private String subtitle;
    private List<String> keys;
    private List<PaymentComponent> paymentComponentList;

    public UpNextPayment(String amount, String status, String title, String subtitle, List<String> keys, List<PaymentComponent> paymentComponentList) {
        this.amount = amount;
        this.status = status;
        this.title = title;
        this.subtitle = subtitle;
        this.keys = keys;
        this.paymentComponentList = paymentComponentList;
    }

    static int getBackground(@PaymentStatus String status) {
        // Switching on a null status throws NullPointerException; an unknown one such as "pending"
        // falls to the default and gets payment_message_due.
        switch (status) {
            case PAID:
                return R.drawable.payment_message_payed;
            case OVERDUE:
                return R.drawable.payment_message_overdue;
            case IN_PROGRESS:
                return R.drawable.payment_message_progress;
            case DUE:
            default:
                return R.drawable.payment_message_due;
        }
    }

    public static int getColor(@PaymentStatus String status) {
        switch (status) {
            case PAID:
                return R.color.status_payed;
            case OVERDUE:
                return R.color.status_overdue;
            case IN_PROGRESS:
                return R.color.grey;
            case DUE:
            default:
                return R.color.colorPrimary;
        }
    }

    static int getTextColor(@PaymentStatus String status) {
        switch (status) {
            case OVERDUE:
                // Only overdue gets white text; every other status, known or not, gets black_text.
                return android.R.color.white;
            case IN_PROGRESS:
            case DUE:
            case PAID:
            default:
                return R.color.black_text;
        }
    }

    /**
     * Only code in this package can read keys, and there is no setter.
     */
    List<String> getKeys() {
        return keys;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<PaymentComponent> getPaymentComponentList() {
        return paymentComponentList;
    }

    /**
     * SOURCE retention means the check exists only for lint and other tools; at runtime any string
     * can still reach the mappings.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({PAID, DUE, IN_PROGRESS, OVERDUE})
    @interface PaymentStatus {
    }
}
