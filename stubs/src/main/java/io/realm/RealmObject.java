// Stand-in for io.realm.RealmObject (Realm Java), which can't be had here: Realm's library is
// Android-native code that does not load on a desktop JVM.
package io.realm;

/**
 * Base class of the models. Objects handed out by queries are the stored instances themselves.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * Removes this stored object from the store.
     */
    public final void deleteFromRealm() {
        Realm.remove(this);
    }
}
