/*
 * Holds one payment for Realm storage: method, due and paid dates, a status string, a list of
 * SubPayment line items and a stored total in hundredths. Display helpers turn dates into short
 * month-day text and amounts into dollar strings, either by summing the line items' values or by
 * scaling totalAmount. The copy constructor and the static copy both rebuild a payment from
 * another one's getters with a fresh line-item list, and differ only in how they treat status.
 */
package com.miderex.c2.database.model;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.miderex.c2.network.models.Payment;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmPaymentRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@SuppressWarnings("SameParameterValue")
public class RealmPayment extends RealmObject implements RealmPaymentRealmProxyInterface {
    /**
     * Same text as the totalAmount field name.
     */
    public static final String TOTAL_AMOUNT = "totalAmount";
    private String paymentMethod;
    /**
     * Realm keeps an index on dueDate, which speeds queries on that field.
     */
    @Index
    private Date dueDate;
    private Date paidDate;
    private String status;
    private RealmList<SubPayment> subjectAndValues;
    @PrimaryKey
    private String key;
    /**
     * Amount in hundredths: getTotalAmountAsString divides by 100, so 1999 shows as "$19.99".
     */
    private long totalAmount;

    public RealmPayment() {
        this.realmSet$totalAmount(0);
    }

    public RealmPayment(String paymentMethod, Date dueDate, Date paidDate, String status,
                        List<SubPayment> subjectAndValues, String key) {
        this.realmSet$totalAmount(0);
        this.realmSet$paymentMethod(paymentMethod);
        this.realmSet$dueDate(dueDate);
        this.realmSet$paidDate(paidDate);
        this.realmSet$status(status);
        // A new RealmList receives the given items, so the payment does not share the caller's
        // list object, although the SubPayment items are the same instances.
        this.realmSet$subjectAndValues(new RealmList<>());
        this.realmGet$subjectAndValues().addAll(subjectAndValues);
        this.realmSet$key(key);
    }

    /**
     * Passes status through getStatus, so a null status becomes "paid" and any other text must be
     * the name of a Payment.StatusEnum constant or valueOf throws IllegalArgumentException.
     * totalAmount is not copied; the new object starts at 0.
     */
    public RealmPayment(RealmPayment realmPayment) {
        this(realmPayment.getPaymentMethod(), realmPayment.getDueDate(), realmPayment.getPaidDate(),
                getStatus(realmPayment).toString(), realmPayment.getSubjectAndValues(), realmPayment.getKey());
    }

    /**
     * Same as the copy constructor except that status is copied as it is, null or not; totalAmount
     * again starts at 0.
     */
    public static RealmPayment copy(RealmPayment realmPayment) {
        return new RealmPayment(realmPayment.getPaymentMethod(), realmPayment.getDueDate(),
                realmPayment.getPaidDate(), realmPayment.getStatus(), realmPayment.getSubjectAndValues(),
                realmPayment.getKey());
    }

    @NonNull
    private static Payment.StatusEnum getStatus(RealmPayment realmPayment) {
        String realmPaymentStatus = realmPayment.getStatus();
        return realmPaymentStatus == null ? Payment.StatusEnum.paid :
                Payment.StatusEnum.valueOf(realmPaymentStatus);
    }

    public String getPaymentMethod() {
        return realmGet$paymentMethod();
    }

    public void setPaymentMethod(String paymentMethod) {
        realmSet$paymentMethod(paymentMethod);
    }

    public Date getDueDate() {
        return realmGet$dueDate();
    }

    public void setDueDate(Date dueDate) {
        realmSet$dueDate(dueDate);
    }

    public Date getPaidDate() {
        return realmGet$paidDate();
    }

    public void setPaidDate(Date paidDate) {
        realmSet$paidDate(paidDate);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public List<SubPayment> getSubjectAndValues() {
        return realmGet$subjectAndValues();
    }

    public void setSubjectAndValues(RealmList<SubPayment> subjectAndValues) {
        realmSet$subjectAndValues(subjectAndValues);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    /**
     * Sums the line items' values and ignores totalAmount; e.g. 10.0 and 2.5 give 12.5 and return
     * "$12.50", while 10.0 and 5.0 return "$15".
     */
    public String getTotalValues() {
        double totalValues = 0;
        for (SubPayment value : (RealmList<SubPayment>) realmGet$subjectAndValues())
            totalValues += value.getValue();
        return "$" + getDoubleWithRightAmountOfDigits(totalValues);
    }

    public String getPresentablePaidDate() {
        // Month and day in the default locale, e.g. "Mar 05"; paidDate must not be null here.
        return new SimpleDateFormat("MMM dd").format(realmGet$paidDate());
    }

    @SuppressLint("DefaultLocale")
    private String getDoubleWithRightAmountOfDigits(double val) {
        if (val == Math.floor(val) && !Double.isInfinite(val))
            return "" + (int) val;
        return String.format("%.2f", val);
    }

    public String getPresentableDate() {
        return new SimpleDateFormat("MMM dd").format(realmGet$dueDate());
    }

    /**
     * Same sum as getTotalValues, returned as a number without formatting.
     */
    public Double getTotalValuesAsDouble() {
        double toReturn = 0;
        for (SubPayment value : (RealmList<SubPayment>) realmGet$subjectAndValues())
            toReturn += value.getValue();
        return toReturn;
    }

    public long getTotalAmount() {
        return realmGet$totalAmount();
    }

    public void setTotalAmount(long totalAmount) {
        realmSet$totalAmount(totalAmount);
    }

    public String getTotalAmountAsString() {
        // Divides by 100. as a double so the hundredths survive, e.g. 1250 gives 12.5 and
        // "$12.50", while 1200 gives "$12".
        return "$" + getDoubleWithRightAmountOfDigits(getTotalAmount() / 100.);
    }

    @Override
    public Date realmGet$dueDate() {
        return dueDate;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public Date realmGet$paidDate() {
        return paidDate;
    }

    @Override
    public String realmGet$paymentMethod() {
        return paymentMethod;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    /**
     * Raw RealmList type here, hence the casts to RealmList<SubPayment> in the summing loops.
     */
    @Override
    public RealmList realmGet$subjectAndValues() {
        return subjectAndValues;
    }

    @Override
    public long realmGet$totalAmount() {
        return totalAmount;
    }

    @Override
    public void realmSet$dueDate(Date date) {
        dueDate = date;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$paidDate(Date date) {
        paidDate = date;
    }

    @Override
    public void realmSet$paymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$subjectAndValues(RealmList list) {
        subjectAndValues = list;
    }

    @Override
    public void realmSet$totalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }
}
