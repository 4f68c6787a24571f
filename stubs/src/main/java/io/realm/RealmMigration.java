// Stand-in for io.realm.RealmMigration (Realm Java), which can't be had here: Realm's library is
// Android-native code that does not load on a desktop JVM.
package io.realm;

/**
 * Never invoked here: the in-memory store has no older schema to upgrade.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
