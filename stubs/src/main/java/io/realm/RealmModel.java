// Stand-in for io.realm.RealmModel (Realm Java), which can't be had here: Realm's library is
// Android-native code that does not load on a desktop JVM.
package io.realm;

/**
 * Marker for classes the in-memory store may hold.
 */
public interface RealmModel {
}
