// Stand-in for io.realm.RealmQuery (Realm Java), which can't be had here: Realm's library is
// Android-native code that does not load on a desktop JVM.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Conditions on Java field names, all of which must hold. String comparison is case-sensitive.
 */
public class RealmQuery<E extends RealmModel> {
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private final List<Boolean> equal = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, value, false);
    }

    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (RealmModel object : Realm.snapshot(clazz)) {
            if (matches(object)) {
                matches.add(clazz.cast(object));
            }
        }
        return new RealmResults<>(this, matches);
    }

    /**
     * Runs at once; the results are complete when returned.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    /**
     * The first match in insertion order, or null.
     */
    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    private RealmQuery<E> add(String fieldName, Object value, boolean isEqual) {
        Field field = Realm.field(clazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        fields.add(field);
        values.add(value);
        equal.add(isEqual);
        return this;
    }

    private boolean matches(RealmModel object) {
        for (int i = 0; i < fields.size(); i++) {
            if (Objects.equals(Realm.get(fields.get(i), object), values.get(i)) != equal.get(i)) {
                return false;
            }
        }
        return true;
    }
}
