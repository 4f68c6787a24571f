// Stand-in for io.realm.RealmList (Realm Java), which can't be had here: Realm's library is
// Android-native code that does not load on a desktop JVM.
package io.realm;

import java.util.ArrayList;

/**
 * A plain list; the store copies it element by element when an owning object is stored or copied.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
