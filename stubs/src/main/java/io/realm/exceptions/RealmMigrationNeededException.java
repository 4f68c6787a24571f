// Stand-in for io.realm.exceptions.RealmMigrationNeededException (Realm Java), which can't be had
// here: Realm's library is Android-native code that does not load on a desktop JVM.
package io.realm.exceptions;

/**
 * Never thrown by the in-memory store; kept for callers that catch it.
 */
public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
    }
}
