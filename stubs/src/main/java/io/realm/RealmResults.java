// Stand-in for io.realm.RealmResults (Realm Java), which can't be had here: Realm's library is
// Android-native code that does not load on a desktop JVM.
package io.realm;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The objects that matched a query when it ran, in insertion order. The list itself does not
 * change afterwards; asObservable re-runs the query after each committed write.
 */
public class RealmResults<E extends RealmModel> extends ArrayList<E> {
    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query, List<E> items) {
        super(items);
        this.query = query;
    }

    /**
     * Emits these results now and fresh results after every committed transaction; never
     * completes.
     */
    public Observable<RealmResults<E>> asObservable() {
        return Realm.changes().map(ignored -> query.findAll()).startWith(this);
    }
}
