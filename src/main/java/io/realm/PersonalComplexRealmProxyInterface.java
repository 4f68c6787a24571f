package io.realm;

/**
 * One getter and setter per persisted PersonalComplex field, as Realm's generated proxy declares
 * them.
 */
public interface PersonalComplexRealmProxyInterface {
    public String realmGet$amenities();
    public long realmGet$id();
    public void realmSet$amenities(String value);
    public void realmSet$id(long value);
}
