/*
 * Realm base object with one persisted flag, isOffline, read and written only through its
 * realmGet$ and realmSet$ overrides.
 */
package com.miderex.c2.database.offline;

import io.realm.OfflineObjectRealmProxyInterface;
import io.realm.RealmObject;

public class OfflineObject extends RealmObject implements OfflineObjectRealmProxyInterface {
    protected boolean isOffline;

    @Override
    public boolean realmGet$isOffline() {
        return isOffline;
    }

    @Override
    public void realmSet$isOffline(boolean isOffline) {
        this.isOffline = isOffline;
    }
}
