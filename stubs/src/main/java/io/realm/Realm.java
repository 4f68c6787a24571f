// Stand-in for io.realm.Realm (Realm Java), which can't be had here: Realm's library is
// Android-native code that does not load on a desktop JVM.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * In-memory object store shared by the whole process: one list of stored objects per model class.
 * Queries hand out the stored instances themselves, so changing one inside a transaction changes
 * the stored data. copyToRealm/copyToRealmOrUpdate store copies (an update by @PrimaryKey writes
 * the fields into the instance already stored); copyFromRealm hands out detached copies. Nested
 * RealmModel and RealmList values are copied the same way. Writes outside a transaction are
 * allowed. Every instance sees the same data; close only cancels an open transaction.
 */
public class Realm implements Closeable {
    private static final Map<Class<?>, List<RealmModel>> TABLES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static final Subject<Object, Object> CHANGES = PublishSubject.<Object>create().toSerialized();
    private static RealmConfiguration defaultConfiguration;

    private boolean inTransaction;
    private Map<Class<?>, List<RealmModel>> savedTables;
    private Map<RealmModel, Object[]> savedValues;
    private Map<RealmList<Object>, List<Object>> savedLists;

    private Realm() {
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Nothing to load: the store lives in memory.
     */
    public static void init(Context context) {
    }

    /**
     * The configuration is stored here, but nothing reads it. Every instance shares the one
     * in-memory TABLES, unlike Realm, which opens the file and schema that a configuration names.
     */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Each call gives a new instance over the same static data, unlike Realm, which hands back a
     * reference-counted instance cached per thread and configuration.
     */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    private void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        WRITE_LOCK.lock();
        inTransaction = true;
        synchronized (TABLES) {
            savedTables = new HashMap<>();
            savedValues = new IdentityHashMap<>();
            savedLists = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> table : TABLES.entrySet()) {
                savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (RealmModel object : table.getValue()) {
                    List<Field> fields = fields(object.getClass());
                    Object[] values = new Object[fields.size()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = get(fields.get(i), object);
                        if (values[i] instanceof RealmList) {
                            @SuppressWarnings("unchecked")
                            RealmList<Object> list = (RealmList<Object>) values[i];
                            savedLists.put(list, new ArrayList<>(list));
                        }
                    }
                    savedValues.put(object, values);
                }
            }
        }
    }

    private void commitTransaction() {
        endTransaction();
        // Subscribers to changes() are told synchronously on the committing thread, before
        // executeTransaction returns. Realm instead delivers change notifications asynchronously,
        // through each listening thread's looper.
        CHANGES.onNext(this);
    }

    /**
     * Puts back every stored object, field value and list content as it was at beginTransaction.
     */
    private void cancelTransaction() {
        synchronized (TABLES) {
            TABLES.clear();
            TABLES.putAll(savedTables);
            for (Map.Entry<RealmModel, Object[]> saved : savedValues.entrySet()) {
                List<Field> fields = fields(saved.getKey().getClass());
                for (int i = 0; i < fields.size(); i++) {
                    set(fields.get(i), saved.getKey(), saved.getValue()[i]);
                }
            }
            for (Map.Entry<RealmList<Object>, List<Object>> saved : savedLists.entrySet()) {
                saved.getKey().clear();
                saved.getKey().addAll(saved.getValue());
            }
        }
        endTransaction();
    }

    /**
     * Commits when transaction returns; cancels and rethrows when it throws.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * Stores a copy and returns it. Throws when an object with the same primary key is stored.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        Field primaryKey = primaryKey(object.getClass());
        if (primaryKey != null && find(object.getClass(), primaryKey, get(primaryKey, object)) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + get(primaryKey, object));
        }
        return store(object);
    }

    /**
     * Stores a copy, or writes the fields into the stored object with the same primary key, and
     * returns the stored object. A stored object passed in is returned as it is.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store(object);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return detach(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(detach(object));
        }
        return copies;
    }

    /**
     * Creates and stores a new object with default field values.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        E object = newInstance(clazz);
        synchronized (TABLES) {
            table(clazz).add(object);
        }
        return object;
    }

    public void deleteAll() {
        synchronized (TABLES) {
            TABLES.clear();
        }
    }

    /**
     * The instance stays usable after close, unlike Realm, where a closed instance throws
     * IllegalStateException on further use.
     */
    @Override
    public void close() {
        if (inTransaction) {
            cancelTransaction();
        }
    }

    static Observable<Object> changes() {
        return CHANGES;
    }

    static List<RealmModel> snapshot(Class<?> clazz) {
        synchronized (TABLES) {
            return new ArrayList<>(table(clazz));
        }
    }

    static void remove(RealmModel object) {
        synchronized (TABLES) {
            List<RealmModel> table = table(object.getClass());
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * The persisted field of that name, declared on clazz or a superclass, or null.
     */
    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString(), e);
        }
    }

    private void endTransaction() {
        savedTables = null;
        savedValues = null;
        savedLists = null;
        inTransaction = false;
        WRITE_LOCK.unlock();
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmModel> E store(E object) {
        synchronized (TABLES) {
            List<RealmModel> table = table(object.getClass());
            for (RealmModel stored : table) {
                if (stored == object) {
                    return object;
                }
            }
            Field primaryKey = primaryKey(object.getClass());
            E target = primaryKey == null ? null : (E) find(object.getClass(), primaryKey, get(primaryKey, object));
            if (target == null) {
                target = (E) newInstance(object.getClass());
                table.add(target);
            }
            for (Field field : fields(object.getClass())) {
                set(field, target, storedValue(get(field, object)));
            }
            return target;
        }
    }

    private static Object storedValue(Object value) {
        if (value instanceof RealmModel) {
            return store((RealmModel) value);
        }
        if (value instanceof RealmList) {
            RealmList<Object> copy = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                copy.add(storedValue(element));
            }
            return copy;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmModel> E detach(E object) {
        E copy = (E) newInstance(object.getClass());
        for (Field field : fields(object.getClass())) {
            set(field, copy, detachedValue(get(field, object)));
        }
        return copy;
    }

    private static Object detachedValue(Object value) {
        if (value instanceof RealmModel) {
            return detach((RealmModel) value);
        }
        if (value instanceof RealmList) {
            RealmList<Object> copy = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                copy.add(detachedValue(element));
            }
            return copy;
        }
        return value;
    }

    private static RealmModel find(Class<?> clazz, Field primaryKey, Object value) {
        for (RealmModel stored : table(clazz)) {
            if (Objects.equals(get(primaryKey, stored), value)) {
                return stored;
            }
        }
        return null;
    }

    private static List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = TABLES.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            TABLES.put(clazz, table);
        }
        return table;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /**
     * Instance fields of clazz and its superclasses below RealmObject, static and transient ones
     * left out.
     */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString(), e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }
}
