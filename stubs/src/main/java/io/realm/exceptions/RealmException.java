// Stand-in for io.realm.exceptions.RealmException (Realm Java), which can't be had
// here: Realm's library is Android-native code that does not load on a desktop JVM.
package io.realm.exceptions;

/**
 * Thrown by the store when a model object can't be created, read or written.
 */
public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
