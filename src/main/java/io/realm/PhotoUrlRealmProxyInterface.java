package io.realm;

/**
 * Getter and setter of the persisted PhotoUrl field, as Realm's generated proxy declares them.
 */
public interface PhotoUrlRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
}
