// Stand-in for io.realm.DynamicRealmObject (Realm Java), which can't be had here: Realm's library
// is Android-native code that does not load on a desktop JVM.
package io.realm;

/**
 * One row as a migration transform sees it; there are never rows here, so setters store nothing.
 */
public class DynamicRealmObject {

    DynamicRealmObject() {
    }

    public void setLong(String fieldName, long value) {
    }

    public void setBoolean(String fieldName, boolean value) {
    }
}
