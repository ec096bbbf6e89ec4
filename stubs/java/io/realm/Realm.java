// Stand-in for io.realm.Realm (Realm database, which needs Android native code and a bytecode
// plug-in and so cannot run here). Stores objects for real, in memory: one store per configuration
// path, shared by every Realm instance of the process. Objects are copied in (copyToRealm,
// copyToRealmOrUpdate, insertOrUpdate, by reflection over their fields, nested objects and lists
// included) and out (copyFromRealm gives detached copies); the stored copies play the managed
// objects that queries return. A write transaction works on a copy of the store's tables, holds
// the store's write lock, and replaces the tables on commit; outside one, writes throw.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> stores = new ConcurrentHashMap<>();

    private static class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        // Committed tables; a map once published here is never changed.
        volatile Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        long schemaVersion;

        Store(long schemaVersion) {
            this.schemaVersion = schemaVersion;
        }
    }

    private final Store store;
    private Map<Class<?>, List<RealmObject>> writeTables;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    /**
     * The latest application's context names the store's folder, so an application created anew
     * (as for each test) opens its own store.
     */
    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * A store opened for the first time starts empty at the configured schema version.
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration first.");
        }
        Store store = stores.computeIfAbsent(configuration.getPath(), path -> new Store(configuration.getSchemaVersion()));
        Realm realm = new Realm(store);
        synchronized (store) {
            if (store.schemaVersion < configuration.getSchemaVersion()) {
                if (configuration.getMigration() == null) {
                    throw new IllegalStateException("Migration is required to go from schema version " + store.schemaVersion
                            + " to " + configuration.getSchemaVersion());
                }
                configuration.getMigration().migrate(new DynamicRealm(), store.schemaVersion, configuration.getSchemaVersion());
                store.schemaVersion = configuration.getSchemaVersion();
            }
        }
        return realm;
    }

    /**
     * Waits while another Realm of the same store is in a write transaction.
     */
    public void beginTransaction() {
        checkOpen();
        if (writeTables != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : store.tables.entrySet()) {
            tables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        writeTables = tables;
    }

    public void commitTransaction() {
        checkInTransaction();
        store.tables = writeTables;
        writeTables = null;
        store.writeLock.unlock();
    }

    private void cancelTransaction() {
        writeTables = null;
        store.writeLock.unlock();
    }

    /**
     * Commits when transaction returns; if it throws, nothing it did is kept.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (writeTables != null) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * An open write transaction is cancelled.
     */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (writeTables != null) {
            cancelTransaction();
        }
        closed = true;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        writeTables.remove(clazz);
    }

    /**
     * Throws when an object with the same primary key is already stored.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        E copy = copyObject(object);
        Field primaryKey = primaryKeyField(object.getClass());
        List<RealmObject> table = writeTable(object.getClass());
        if (primaryKey != null && indexOfKey(table, primaryKey, readField(primaryKey, copy)) != -1) {
            throw new IllegalArgumentException("Primary key value already exists: " + readField(primaryKey, copy));
        }
        table.add(copy);
        return copy;
    }

    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyToRealm(object));
        }
        return copies;
    }

    /**
     * Replaces the stored object with the same primary key, or adds the object.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        Field primaryKey = primaryKeyField(object.getClass());
        if (primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return upsert(object, primaryKey);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyToRealmOrUpdate(object));
        }
        return copies;
    }

    /**
     * Objects with a primary key replace the stored one with that key; others are added.
     */
    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        for (RealmObject object : objects) {
            Field primaryKey = primaryKeyField(object.getClass());
            if (primaryKey == null) {
                writeTable(object.getClass()).add(copyObject(object));
            } else {
                upsert(object, primaryKey);
            }
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        checkOpen();
        return copyObject(realmObject);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copyObject(object));
        }
        return copies;
    }

    // --- for RealmQuery and RealmResults

    /**
     * The stored objects of clazz as this Realm sees them: its own writes while in a transaction.
     */
    @SuppressWarnings("unchecked")
    <E> List<E> table(Class<E> clazz) {
        checkOpen();
        Map<Class<?>, List<RealmObject>> tables = writeTables != null ? writeTables : store.tables;
        List<RealmObject> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
    }

    void deleteObjects(Class<?> clazz, List<?> objects) {
        checkInTransaction();
        List<RealmObject> table = writeTable(clazz);
        for (Object object : objects) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
        }
    }

    static Field field(Class<?> clazz, String fieldName) {
        for (Field f : instanceFields(clazz)) {
            if (f.getName().equals(fieldName)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name '" + fieldName + "' for class " + clazz.getSimpleName());
    }

    static Object readField(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // --- private

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (writeTables == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private List<RealmObject> writeTable(Class<?> clazz) {
        return writeTables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private <E extends RealmObject> E upsert(E object, Field primaryKey) {
        E copy = copyObject(object);
        List<RealmObject> table = writeTable(object.getClass());
        int index = indexOfKey(table, primaryKey, readField(primaryKey, copy));
        if (index == -1) {
            table.add(copy);
        } else {
            table.set(index, copy);
        }
        return copy;
    }

    private static int indexOfKey(List<RealmObject> table, Field primaryKey, Object key) {
        for (int i = 0; i < table.size(); i++) {
            if (Objects.equals(readField(primaryKey, table.get(i)), key)) {
                return i;
            }
        }
        return -1;
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Field f : instanceFields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    /**
     * The non-static fields of clazz and its superclasses below RealmObject, made accessible.
     */
    private static List<Field> instanceFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    /**
     * A new instance of the object's class with every field copied, stored objects and lists deeply.
     */
    @SuppressWarnings("unchecked")
    private static <E> E copyObject(E source) {
        try {
            Constructor<?> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            for (Field f : instanceFields(source.getClass())) {
                f.set(copy, copyValue(f.get(source)));
            }
            return (E) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + source.getClass().getName(), e);
        }
    }

    private static Object copyValue(Object value) {
        if (value instanceof RealmObject) {
            return copyObject(value);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element));
            }
            return list;
        }
        return value;
    }
}
