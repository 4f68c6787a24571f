// Stand-in for io.realm.DynamicRealm (Realm Java), which can't be had here: Realm's library is
// Android-native code that does not load on a desktop JVM.
package io.realm;

/**
 * The schema view a RealmMigration receives.
 */
public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
