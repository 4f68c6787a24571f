package io.realm;

/**
 * One getter and setter per persisted SubPayment field, as Realm's generated proxy declares them.
 */
public interface SubPaymentRealmProxyInterface {
    public String realmGet$date();
    public String realmGet$subject();
    public Double realmGet$value();
    public void realmSet$date(String value);
    public void realmSet$subject(String value);
    public void realmSet$value(Double value);
}
