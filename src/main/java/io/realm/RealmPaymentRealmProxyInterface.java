package io.realm;

import java.util.Date;

/**
 * One getter and setter per persisted RealmPayment field, as Realm's generated proxy declares
 * them. The sub-payment list is a raw RealmList, matching the model's accessors.
 */
public interface RealmPaymentRealmProxyInterface {
    public Date realmGet$dueDate();
    public String realmGet$key();
    public Date realmGet$paidDate();
    public String realmGet$paymentMethod();
    public String realmGet$status();
    public RealmList realmGet$subjectAndValues();
    public long realmGet$totalAmount();
    public void realmSet$dueDate(Date value);
    public void realmSet$key(String value);
    public void realmSet$paidDate(Date value);
    public void realmSet$paymentMethod(String value);
    public void realmSet$status(String value);
    public void realmSet$subjectAndValues(RealmList value);
    public void realmSet$totalAmount(long value);
}
