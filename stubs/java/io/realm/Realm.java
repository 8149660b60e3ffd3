// Stand-in for Realm Java's io.realm.Realm: an in-memory object store, one per process, shared by every instance.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {
    private static final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    // Held from beginTransaction to commitTransaction, so one thread writes at a time.
    private static final ReentrantLock writeLock = new ReentrantLock();
    private static RealmConfiguration defaultConfiguration;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // No close() in this stub, unlike Realm, whose instances are counted and closed.
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /**
     * Reentrant here: a nested call on one thread needs a second commit, where Realm throws if a
     * transaction is already open.
     */
    public void beginTransaction() {
        writeLock.lock();
    }

    public void commitTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Not in a transaction.");
        }
        writeLock.unlock();
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object = newInstance(clazz);
        synchronized (tables) {
            List<RealmObject> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            table.add(object);
        }
        return object;
    }

    /**
     * Returns detached copies: changing them does not change the stored objects.
     */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        if (realmObjects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copyOf(object));
        }
        return copies;
    }

    // The stored objects of a class, in insertion order, as a snapshot.
    static <E extends RealmObject> List<E> rows(Class<E> clazz) {
        List<E> rows = new ArrayList<>();
        synchronized (tables) {
            List<RealmObject> table = tables.get(clazz);
            if (table != null) {
                for (RealmObject object : table) {
                    rows.add(clazz.cast(object));
                }
            }
        }
        return rows;
    }

    static void delete(Class<?> clazz, List<? extends RealmObject> objects) {
        checkInTransaction();
        synchronized (tables) {
            List<RealmObject> table = tables.get(clazz);
            if (table != null) {
                for (RealmObject object : objects) {
                    // Removes by identity: records do not override equals.
                    table.remove(object);
                }
            }
        }
    }

    private static void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copyOf(E object) {
        Class<E> clazz = (Class<E>) object.getClass();
        E copy = newInstance(clazz);
        try {
            // Copies fields one level deep, so lists and linked objects stay shared with the
            // stored object, where Realm copies the whole graph.
            for (Class<?> c = clazz; c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(copy, field.get(object));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }
}
