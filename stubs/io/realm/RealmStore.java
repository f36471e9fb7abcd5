// In-memory stand-in for Realm (the native core can't load on a desktop JVM): see stubs/io/realm/Realm.java.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The data of one Realm file, shared by every Realm instance opened with a configuration of that
 * path: one table of stored objects (proxy instances, in insertion order) per model class. A write
 * transaction holds the store's lock; cancelling it restores the tables as they were when it began.
 * Listeners hear, after each commit, which classes it changed.
 */
final class RealmStore {

    interface ChangeListener {
        void onChange(Set<Class<? extends RealmModel>> changedClasses);
    }

    /**
     * Data lives only in this map for the life of the JVM, keyed by path; unlike Realm, nothing is
     * written to the file, so it does not survive a restart.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    static RealmStore forPath(String path) {
        synchronized (STORES) {
            RealmStore store = STORES.get(path);
            if (store == null) {
                store = new RealmStore();
                STORES.put(path, store);
            }
            return store;
        }
    }

    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<ChangeListener> listeners = new CopyOnWriteArrayList<>();
    private Map<Class<? extends RealmModel>, LinkedHashMap<Long, RealmObjectProxy>> tables = new HashMap<>();
    private long nextObjectKey;
    private long version;

    // State of the running write transaction, used only by the thread holding writeLock.
    private Map<Class<? extends RealmModel>, LinkedHashMap<Long, RealmObjectProxy>> snapshot;
    private final List<Row> addedRows = new ArrayList<>();
    private final List<Row> removedRows = new ArrayList<>();
    private final Set<Class<? extends RealmModel>> changedClasses = new HashSet<>();

    private RealmStore() {
    }

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        writeLock.lock();
        synchronized (this) {
            // The copy holds the same proxy instances, so cancelling restores which objects each
            // table holds but not values set on them, whereas Realm rolls back every change.
            snapshot = copyOf(tables);
            addedRows.clear();
            removedRows.clear();
            changedClasses.clear();
        }
    }

    void commitTransaction() {
        checkInTransaction();
        Set<Class<? extends RealmModel>> changed;
        synchronized (this) {
            snapshot = null;
            changed = new HashSet<>(changedClasses);
            version++;
        }
        writeLock.unlock();
        if (!changed.isEmpty()) {
            // Listeners run here, on the committing thread after the lock is released, not on each
            // Realm's own thread as Realm's notifications are.
            for (ChangeListener listener : listeners) {
                listener.onChange(changed);
            }
        }
    }

    void cancelTransaction() {
        checkInTransaction();
        synchronized (this) {
            tables = snapshot;
            snapshot = null;
            for (Row row : addedRows) {
                row.setValid(false);
            }
            for (Row row : removedRows) {
                row.setValid(true);
            }
            version++;
        }
        writeLock.unlock();
    }

    private void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    synchronized Row newRow() {
        return new Row(nextObjectKey++);
    }

    synchronized void put(Class<? extends RealmModel> clazz, RealmObjectProxy object) {
        Row row = object.realmGet$proxyState().getRow$realm();
        table(clazz).put(row.getObjectKey(), object);
        addedRows.add(row);
        markChanged(clazz);
    }

    synchronized RealmObjectProxy get(Class<? extends RealmModel> clazz, long objectKey) {
        return table(clazz).get(objectKey);
    }

    synchronized List<RealmObjectProxy> objects(Class<? extends RealmModel> clazz) {
        return new ArrayList<>(table(clazz).values());
    }

    synchronized void remove(Class<? extends RealmModel> clazz, RealmObjectProxy object) {
        Row row = object.realmGet$proxyState().getRow$realm();
        if (table(clazz).remove(row.getObjectKey()) != null) {
            row.setValid(false);
            removedRows.add(row);
            markChanged(clazz);
        }
    }

    synchronized void clear(Class<? extends RealmModel> clazz) {
        for (RealmObjectProxy object : objects(clazz)) {
            remove(clazz, object);
        }
    }

    synchronized void markChanged(Class<? extends RealmModel> clazz) {
        changedClasses.add(clazz);
        version++;
    }

    /** Grows with every change, so live results know when to query again. */
    synchronized long getVersion() {
        return version;
    }

    void addListener(ChangeListener listener) {
        listeners.add(listener);
    }

    void removeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    private LinkedHashMap<Long, RealmObjectProxy> table(Class<? extends RealmModel> clazz) {
        LinkedHashMap<Long, RealmObjectProxy> table = tables.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private static Map<Class<? extends RealmModel>, LinkedHashMap<Long, RealmObjectProxy>> copyOf(
            Map<Class<? extends RealmModel>, LinkedHashMap<Long, RealmObjectProxy>> tables) {
        Map<Class<? extends RealmModel>, LinkedHashMap<Long, RealmObjectProxy>> copy = new HashMap<>();
        for (Map.Entry<Class<? extends RealmModel>, LinkedHashMap<Long, RealmObjectProxy>> entry : tables.entrySet()) {
            copy.put(entry.getKey(), new LinkedHashMap<>(entry.getValue()));
        }
        return copy;
    }
}
