// Stand-in for io.realm.RealmSchema (Realm Java), which can't be had here: Realm's library is
// Android-native code that does not load on a desktop JVM.
package io.realm;

/**
 * An on-disk schema never exists here, so no class is found.
 */
public class RealmSchema {

    RealmSchema() {
    }

    /**
     * Always null: there is no stored schema for className.
     */
    public RealmObjectSchema get(String className) {
        return null;
    }
}
