/*
 * Builds the "up next" payment summary from stored payments and publishes the keys of the payments
 * involved to the shared PaymentsService. It chooses one of three states. The state is "overdue"
 * when more than one payment comes back or the only one is past due. It is "due" when there is an
 * upcoming payment. Otherwise it is "paid", showing the last payment. Amounts are handled in cents
 * and formatted as dollars, and dates are formatted as day, short month and year.
 */
package com.miderex.c2.data.payments;

import android.text.format.DateFormat;

import com.miderex.c2.database.helper.PaymentHelper;
import com.miderex.c2.database.model.RealmPayment;
import com.miderex.c2.database.model.SubPayment;
import com.miderex.c2.network.PaymentsService;
import com.miderex.c2.ui.payments.upnext.rv.PaymentComponent;
import com.miderex.c2.ui.payments.upnext.rv.UpNextPayment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PaymentsRepo {

    private String formatPayment(double toFormat) {
        // The pattern groups thousands and always shows two decimals. For example, 1234.5 becomes
        // "$1,234.50".
        DecimalFormat formatter = new DecimalFormat("#,###,###.00");
        return "$" + formatter.format(toFormat);
    }

    private String formatPayment(long toFormat) {
        // Converts cents to dollars before formatting. For example, 123456 becomes 1234.56, which
        // formats as "$1,234.56".
        return formatPayment(((double) toFormat) / 100);
    }

    private String formatDate(Date date) {
        return DateFormat.format("dd MMM yyyy", date).toString();
    }

    private String diffBetweenDates(Date date) {

        Date today = new Date(System.currentTimeMillis());
        Long diff = today.getTime() - date.getTime();
        // Integer division keeps only whole elapsed days. For example, 36 hours overdue gives 1,
        // which reads "Overdue 1 day". Anything under 24 hours gives 0, and the singular "day" is
        // kept for 0 as well.
        long diffInDays = diff / (24 * 60 * 60 * 1000);
        String day = diffInDays > 1 ? "days" : "day";

        return String.format("Overdue %s %s", diffInDays, day);
    }

    public UpNextPayment getPaymentAmountFromDB() {

        List<PaymentComponent> paymentComponentList = new ArrayList<>();
        List<RealmPayment> payments = PaymentHelper.getOverdueAndNextPayment();

        // A single payment whose due date is still in the future falls through to the "due" branch
        // instead.
        if (payments.size() > 1 || (payments.size() == 1 && payments.get(0).getDueDate().getTime() < System.currentTimeMillis())) {

            List<String> allPaymentKeys = new ArrayList<>();
            long totalAmount = 0;
            long tempTotal = 0;

            for (RealmPayment payment : payments) {
                allPaymentKeys.add(payment.getKey());
            }

            // Every payment in the overdue set is registered, so a later action through
            // PaymentsService covers all of them together.
            PaymentsService.getInstance().setKeys(allPaymentKeys);

            // The due date shown and the overdue count both come from the last element of the list
            // the helper returned.
            Date lastDueDate = payments.get(payments.size() - 1).getDueDate();

            for (int i = 0; i < payments.size(); i++) {

                List<SubPayment> subPayments = payments.get(i).getSubjectAndValues();

                for (SubPayment paymentData : subPayments) {
                    // Each line value is scaled by 100 into the cents total, so
                    // formatPayment(long) below divides it back into dollars.
                    tempTotal += paymentData.getValue() * 100;
                    String subject = paymentData.getSubject();
                    if (subject != null && !subject.equals("")) {
                        // Capitalizes only the first letter, so "RENT" becomes "Rent". A null or
                        // empty subject becomes "".
                        subject = subject.substring(0, 1).toUpperCase() + subject.substring(1).toLowerCase();
                    } else {
                        subject = "";
                    }
                    String day = paymentData.getDate();
                    String value = formatPayment(paymentData.getValue());
                    paymentComponentList.add(new PaymentComponent(subject, "", day, value));
                }
            }

            // The overdue total is summed from the sub-payment lines, not taken from each
            // payment's stored totalAmount.
            totalAmount = tempTotal;
            String numberAmount = formatPayment(totalAmount);
            String dueDate = formatDate(lastDueDate);
            String homeState = "overdue";
            String daysOverdue = diffBetweenDates(lastDueDate);
            return new UpNextPayment(numberAmount, homeState, dueDate, daysOverdue, PaymentsService.getInstance().getKeys(), paymentComponentList);

        } else {
            // No overdue payments apply here, so the summary shows the next upcoming payment, or
            // falls back to the last payment if there is none.
            RealmPayment payment = PaymentHelper.getUpNextPaymentStatic();

            long totalAmount = 0;

            if (payment != null) {

                List<String> keys = Collections.singletonList(payment.getKey());
                PaymentsService.getInstance().setKeys(keys);

                // Here the stored totalAmount, already in cents, is used directly rather than
                // summing the line items.
                totalAmount = payment.getTotalAmount();
                String numAmount = formatPayment(totalAmount);
                String dueDate = formatDate(payment.getDueDate());
                String homeState = "due";

                List<SubPayment> subPayments = payment.getSubjectAndValues();
                for (SubPayment paymentData : subPayments) {
                    String subject = paymentData.getSubject();

                    if (subject != null && !subject.equals("")) {
                        subject = subject.substring(0, 1).toUpperCase() + subject.substring(1).toLowerCase();
                    } else {
                        subject = "";
                    }
                    String day = paymentData.getDate();
                    String value = formatPayment(paymentData.getValue());

                    paymentComponentList.add(new PaymentComponent(subject, "", day, value));
                }
                // The overdue text is null because this payment is not yet late.
                return new UpNextPayment(numAmount, homeState, dueDate, null, PaymentsService.getInstance().getKeys(), paymentComponentList);

            } else {
                // With nothing upcoming, the last payment's total is shown as "paid". The
                // component list stays empty, and the PaymentsService keys are left unchanged.
                payment = PaymentHelper.getLastPayment();

                List<String> keys = new ArrayList<>();
                if (payment != null) {
                    keys.add(payment.getKey());
                    totalAmount = payment.getTotalAmount();
                }

                // If there is no last payment either, the total stays 0 and the key list is empty.
                return new UpNextPayment(formatPayment(totalAmount), "paid", "", null, keys,
                        paymentComponentList);
            }
        }
    }
}
