/*
 * Holds one payment line item, a subject, a numeric value and a date kept as text, and is stored
 * by Realm through the RealmModel interface and @RealmClass instead of by extending RealmObject.
 * RealmPayment keeps these in its list and sums their values for its totals.
 */
package com.miderex.c2.database.model;

import io.realm.RealmModel;
import io.realm.SubPaymentRealmProxyInterface;
import io.realm.annotations.RealmClass;

@RealmClass
public class SubPayment implements RealmModel, SubPaymentRealmProxyInterface {
    private String subject, date;
    private Double value;

    public SubPayment() {
    }

    public SubPayment(String subject, Double value, String date) {
        this.realmSet$subject(subject);
        this.realmSet$value(value);
        this.realmSet$date(date);
    }

    /**
     * Turns a missing date into an empty string, whereas the subject and value getters return null
     * as stored.
     */
    public String getDate() {
        return realmGet$date() == null ? "" : realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public String getSubject() {
        return realmGet$subject();
    }

    public void setSubject(String subject) {
        realmSet$subject(subject);
    }

    public Double getValue() {
        return realmGet$value();
    }

    public void setValue(Double value) {
        realmSet$value(value);
    }


    public String realmGet$date() {
        return date;
    }

    public String realmGet$subject() {
        return subject;
    }

    public Double realmGet$value() {
        return value;
    }

    public void realmSet$date(String date) {
        this.date = date;
    }

    public void realmSet$subject(String subject) {
        this.subject = subject;
    }

    public void realmSet$value(Double value) {
        this.value = value;
    }

}
