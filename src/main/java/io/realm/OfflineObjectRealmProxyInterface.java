package io.realm;

/**
 * Getter and setter of the persisted isOffline flag, as Realm's generated proxy declares them.
 */
public interface OfflineObjectRealmProxyInterface {
    public boolean realmGet$isOffline();
    public void realmSet$isOffline(boolean value);
}
