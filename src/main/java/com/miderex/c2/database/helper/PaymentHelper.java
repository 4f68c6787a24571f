/*
 * Reads and writes payment records in the default Realm and turns them into rows for the payment
 * screens. Each public method opens its own Realm instance and closes it before returning, so
 * callers get copies rather than live objects. Writes go through getPaymentByKey, which finds a
 * stored payment by key or makes a new unmanaged one, and copyToRealmOrUpdate then stores it
 * inside a transaction. Readers pick payments by a case-insensitive "due" status, a paid date or
 * position, and so depend on the unsorted order findAll returns.
 */
package com.miderex.c2.database.helper;

import android.support.annotation.NonNull;

import com.miderex.c2.database.model.RealmPayment;
import com.miderex.c2.database.model.SubPayment;
import com.miderex.c2.network.models.Payment;
import com.miderex.c2.network.models.SubjectAndValueWrapper;
import com.miderex.c2.ui.payments.history.rv.HistoryItem;
import com.miderex.c2.ui.payments.history.rv.RegularHistoryItem;
import com.miderex.c2.ui.payments.upnext.rv.PaymentComponent;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Single;

public class PaymentHelper {

    private static final String TAG = "PaymentHelper";

    /**
     * Returns a detached copy of the first payment whose status is "due" in any letter case, or
     * null if there is none. The copy is made before close because a managed object can't be read
     * once its Realm is closed.
     */
    @Deprecated
    public static RealmPayment getUpNextPaymentStatic() {
        Realm uiRealm = Realm.getDefaultInstance();


        RealmResults<RealmPayment> payments = uiRealm.where(RealmPayment.class).findAll();


        for (RealmPayment payment : payments) {
            String status = payment.getStatus();
            if (status != null && status.toLowerCase().equals("due")) {
                RealmPayment copy = uiRealm.copyFromRealm(payment);
                uiRealm.close();
                return copy;
            }
        }

        uiRealm.close();
        return null;
    }

    /**
     * Adds every due payment whose due date is already past, in stored order, and stops after the
     * first due payment whose date is still ahead, so the list ends with at most one upcoming
     * payment. A due date exactly equal to now matches neither branch, and payments without a
     * status or due date are skipped.
     */
    public static List<RealmPayment> getOverdueAndNextPayment() {
        Realm uiRealm = Realm.getDefaultInstance();
        RealmResults<RealmPayment> payments = uiRealm.where(RealmPayment.class).findAll();

        List<RealmPayment> outputList = new ArrayList<>();

        Date now = new Date(System.currentTimeMillis());
        for (RealmPayment payment : payments) {
            String status = payment.getStatus();
            if (status != null && status.toLowerCase().equals("due") && payment.getDueDate() != null && (payment.getDueDate().compareTo(now) < 0)) {
                outputList.add(new RealmPayment(payment));
            } else if (status != null && status.toLowerCase().equals("due") && payment.getDueDate() != null && (payment.getDueDate().compareTo(now) > 0)) {
                outputList.add(new RealmPayment(payment));
                break;
            }
        }

        uiRealm.close();
        return outputList;
    }

    /**
     * Merges one server payment into the stored payment with the same key, or into a new one, in a
     * synchronous transaction. A null field in the response leaves the stored value as it was.
     */
    public static void savePayments(Payment paymentResponse) {
        Realm uiRealm = Realm.getDefaultInstance();


        uiRealm.executeTransaction(realm -> {

            RealmPayment payment = getPaymentByKey(realm, paymentResponse.getpaymentKey());
            if (paymentResponse.getTotalBalance() != null) {
                payment.setTotalAmount(paymentResponse.getTotalBalance());
            }

            String paymentMethod = paymentResponse.getPaymentMethod();
            if (paymentMethod != null) {
                payment.setPaymentMethod(paymentMethod);
            }

            // Dates arrive as epoch milliseconds in string form; a non-numeric string throws
            // NumberFormatException, which makes executeTransaction cancel the whole write and
            // rethrow.
            String dateString = paymentResponse.getDueDate();
            if (dateString != null) {
                Date dueDate = new Date((Long.parseLong(dateString)));
                payment.setDueDate(dueDate);
            }

            dateString = paymentResponse.getPaidDate();
            if (dateString != null) {
                Date paidDate = new Date(Long.parseLong(dateString));
                payment.setPaidDate(paidDate);
            }

            Payment.StatusEnum status = paymentResponse.getStatus();
            if (status != null) {
                payment.setStatus(status.toString());
            }

            // A present subject list replaces the stored one outright, and each entry's date is
            // reordered by convertDate.
            List<SubjectAndValueWrapper> subValues = paymentResponse.getSubjectAndValues();
            if (subValues != null) {
                RealmList<SubPayment> realmSubValues = new RealmList<>();
                for (SubjectAndValueWrapper subValue : subValues) {
                    SubPayment realmSubPayment = realm.createObject(SubPayment.class);
                    realmSubPayment.setValue(subValue.getValue());
                    realmSubPayment.setSubject(subValue.getSubject());
                    realmSubPayment.setDate(convertDate(subValue.getDate()));

                    realmSubValues.add(realmSubPayment);
                }
                payment.setSubjectAndValues(realmSubValues);
            }


            // This is what stores a new unmanaged payment; a payment already in the Realm was
            // changed in place by the setters above.
            realm.copyToRealmOrUpdate(payment);
        });

        uiRealm.close();
    }

    /**
     * Moves the first dash-separated part to the end, so "A-B-C" becomes "B-C-A". Parts after the
     * third are dropped, and a null input or one with fewer than three parts throws inside the try
     * and yields an empty string.
     */
    private static String convertDate(String date) {
        try {
            String[] split = date.split("-");
            return split[1] + "-" + split[2] + "-" + split[0];
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Finds an exact key match by a linear scan and returns that live object. Otherwise it returns
     * a new unmanaged payment holding only the key, which is stored only once the caller copies it
     * into the Realm.
     */
    private static RealmPayment getPaymentByKey(Realm realm, String paymentKey) {
        RealmResults<RealmPayment> payments = realm.where(RealmPayment.class).findAll();
        if (payments.size() == 0) {
            return generateNewPayment(paymentKey);
        }

        for (RealmPayment payment : payments) {
            if (payment.getKey() != null && payment.getKey().equals(paymentKey)) {
                return payment;
            }
        }

        return generateNewPayment(paymentKey);
    }

    @NonNull
    private static RealmPayment generateNewPayment(String paymentKey) {
        RealmPayment newPayment = new RealmPayment();
        newPayment.setKey(paymentKey);
        return newPayment;
    }

    /**
     * Each payment is deleted in its own transaction, so every deletion is committed before the
     * next one starts.
     */
    public static void deleteAllPayments() {
        Realm uiRealm = Realm.getDefaultInstance();

        RealmResults<RealmPayment> payments = uiRealm.where(RealmPayment.class).findAll();
        for (RealmPayment payment : payments) {
            uiRealm.executeTransaction(realm -> {
                payment.deleteFromRealm();
            });
        }

        uiRealm.close();
    }

    /**
     * Builds history rows only for payments that have a paid date. Each title is the due date's
     * month name in the device locale plus " Payments", or the paid date's without a due date.
     */
    public static List<HistoryItem> getPaidPayments() {
        List<HistoryItem> items = new ArrayList<>();


        Realm uiRealm = Realm.getDefaultInstance();
        RealmResults<RealmPayment> payments = uiRealm.where(RealmPayment.class).findAll();

        RegularHistoryItem item;
        List<PaymentComponent> comps;

        for (RealmPayment payment : payments) {
            if (payment.getPaidDate() == null) {
                continue;
            }

            Date realPayDate = payment.getPaidDate();
            comps = new ArrayList<>();
            List<SubPayment> subValues = payment.getSubjectAndValues();
            for (SubPayment subpayment : subValues) {
                comps.add(new PaymentComponent(subpayment.getSubject(), "", subpayment.getDate(), getAmount(subpayment)));
            }
            Date titleDate = payment.getDueDate() != null ? payment.getDueDate() : realPayDate;
            // The subtitle is built from the paid date in a fixed US format.
            item = new RegularHistoryItem(getMonthFromDueDate(titleDate) + " Payments", getPaidOrDue(payment, realPayDate),
                    payment.getPaymentMethod(), payment.getTotalValues(), comps);

            items.add(item);
        }

        uiRealm.close();
        return items;
    }

    /**
     * Formats with at most two decimals and no trailing zeros, then pads a single decimal digit:
     * 12.5 gives "12.5" and then "12.50", 3.456 gives "3.46", and 7.0 gives "7".
     */
    private static String getAmount(SubPayment subpayment) {
        String val = new DecimalFormat("#.##").format(subpayment.getValue());

        if (val.contains(".") && val.substring(val.length() - 2, val.length() - 1).equals(".")) {
            val = val + "0";
        }

        return val;
    }

    /**
     * The prefix depends on whether a paid date exists, but the realPayDate argument is the date
     * that gets formatted.
     */
    private static String getPaidOrDue(RealmPayment payment, Date realPayDate) {
        if (payment.getPaidDate() == null) {
            return "Due " + getFormattedDateString(realPayDate);
        } else {
            return "Paid at " + getFormattedDateString(realPayDate);
        }
    }

    private static String getFormattedDateString(Date dueDate) {
        return new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(dueDate);
    }

    private static String getMonthFromDueDate(Date dueDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dueDate);
        return cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

    }

    /**
     * Marks every listed key as paid with the given method and the current time in one
     * transaction, so either all keys are written or none are. A key with no stored payment gets a
     * new record.
     */
    public static void markAsPaid(List<String> paymentKeys, String paymentMethod) {
        Realm uiRealm = Realm.getDefaultInstance();


        uiRealm.executeTransaction(realm -> {
            for (String paymentKey : paymentKeys) {
                RealmPayment payment = getPaymentByKey(realm, paymentKey);
                payment.setPaymentMethod(paymentMethod);
                payment.setPaidDate(new Date());
                payment.setStatus("paid");
                realm.copyToRealmOrUpdate(payment);
            }
        });
        uiRealm.close();
    }

    /**
     * Wraps each element in a new RealmPayment and keeps only the last one in findAll order;
     * returns null when there are no payments.
     */
    public static RealmPayment getLastPayment() {
        Realm uiRealm = Realm.getDefaultInstance();
        RealmResults<RealmPayment> payments = uiRealm.where(RealmPayment.class).findAll();

        RealmPayment output = null;

        for (RealmPayment payment : payments) {
            output = new RealmPayment(payment); // element with last position in the end of for-each cycle
        }

        uiRealm.close();
        return output;
    }

    public RealmPayment getUpNextPayment() {
        return getUpNextPaymentStatic();
    }

    /**
     * Defers the lookup until subscription, so the Realm is opened and closed on the thread that
     * subscribes. It emits the first "due" payment, or else the last stored payment, or null when
     * the table is empty.
     */
    public Single<RealmPayment> getUpNextPaymentRx() {

        return Single.fromCallable(() -> {
            RealmPayment payment = null;
            Realm uiRealm = Realm.getDefaultInstance();


            RealmResults<RealmPayment> payments = uiRealm.where(RealmPayment.class).findAll();


            String status;
            for (RealmPayment truePayment : payments) {
                status = truePayment.getStatus();
                if (status != null && status.toLowerCase().equals("due")) {
                    payment = RealmPayment.copy(truePayment);
                    uiRealm.close();
                    return payment;
                }
            }

            if (payments.size() > 0) {
                payment = RealmPayment.copy(payments.get(payments.size() - 1));
                uiRealm.close();
                return payment;
            }

            uiRealm.close();
            return null;
        });
    }
}
