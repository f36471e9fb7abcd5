// In-memory stand-in for Realm (the native core can't load on a desktop JVM).
//
// Realm Java's storage engine is a native library that only loads on Android, so this package holds
// a small working replacement with only the members the app and the generated
// io.realm.DefaultRealmModuleMediator call. Each Realm file path (one per RealmConfiguration name)
// has its own in-memory store of objects. Copying in, inserting and detaching go through the
// configuration's RealmProxyMediator, which is the generated DefaultRealmModuleMediator found by
// class name, like the real library does, and its proxy classes. The store keeps its own copies
// (proxy instances), never the caller's objects. Changes are seen by RealmResults and by the
// Flowables of asFlowable() right after each commit, on the committing thread.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class Realm extends BaseRealm {

    /** The code run by executeTransaction inside one write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    static volatile Context applicationContext;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** Records the application context; configurations built afterwards keep their files under its files dir. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context appContext = context.getApplicationContext();
        applicationContext = appContext != null ? appContext : context;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Every call makes a new instance, where Realm hands out one reference-counted instance
        // per thread and configuration, released only when every close has been made.
        return new Realm(configuration);
    }

    @Override
    public RealmSchema getSchema() {
        return configuration.getSchema();
    }

    private RealmProxyMediator mediator() {
        return configuration.getSchemaMediator();
    }

    /**
     * Runs the transaction in a write transaction and commits it; if it throws, the transaction is
     * cancelled, which undoes its inserts and deletes, and the exception is passed on.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        getSchema().getColumnInfo(clazz);
        store.clear(clazz);
    }

    /** Deletes every object of every class in this Realm's schema. */
    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        for (Class<? extends RealmModel> clazz : mediator().getModelClasses()) {
            store.clear(clazz);
        }
    }

    public void insert(RealmModel object) {
        checkIfValid();
        checkIfInTransaction();
        checkNotNullObject(object);
        mediator().insert(this, object, new HashMap<RealmModel, Long>());
        store.markChanged(classOf(object));
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        mediator().insert(this, objects);
        markChanged(objects);
    }

    /** Inserts the object, or for a class with a primary key overwrites the stored object with the same key. */
    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        checkIfInTransaction();
        checkNotNullObject(object);
        mediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
        store.markChanged(classOf(object));
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        mediator().insertOrUpdate(this, objects);
        markChanged(objects);
    }

    /** Stores a copy of the object (and of the objects it references) and returns the stored copy. */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction();
        checkNotNullObject(object);
        E stored = mediator().copyOrUpdate(this, object, false, new HashMap<RealmModel, RealmObjectProxy>(), flagSet(flags));
        store.markChanged(classOf(object));
        return stored;
    }

    /** Like copyToRealm, but an object whose primary key is already stored overwrites that object. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction();
        checkNotNullObject(object);
        if (!mediator().hasPrimaryKey(classOf(object))) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + classOf(object));
        }
        E stored = mediator().copyOrUpdate(this, object, true, new HashMap<RealmModel, RealmObjectProxy>(), flagSet(flags));
        store.markChanged(classOf(object));
        return stored;
    }

    /** A detached copy of a stored object and everything it references: changing it changes nothing stored. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkIfValid();
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
        checkValidObjectForDetach(realmObject);
        return mediator().createDetachedCopy(realmObject, maxDepth, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        if (realmObjects == null) {
            return new ArrayList<>(0);
        }
        List<E> unmanagedObjects = new ArrayList<>();
        HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        for (E object : realmObjects) {
            checkValidObjectForDetach(object);
            unmanagedObjects.add(mediator().createDetachedCopy(object, Integer.MAX_VALUE, cache));
        }
        return unmanagedObjects;
    }

    // Called by the generated proxies.

    /**
     * A new stored object of the class: a proxy instance made by the mediator for a new row. A class
     * with a primary key may hold one object per key value.
     */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue) {
        checkIfInTransaction();
        OsObjectSchemaInfo schemaInfo = getSchema().getObjectSchemaInfo(clazz);
        String primaryKey = schemaInfo.getPrimaryKey();
        if (primaryKey != null && where(clazz).equalToValue(primaryKey, primaryKeyValue).findFirst() != null) {
            throw new RealmException("Primary key value already exists: '" + primaryKeyValue + "' .");
        }
        Row row = store.newRow();
        ColumnInfo columnInfo = getSchema().getColumnInfo(clazz);
        E object = mediator().newInstance(clazz, this, row, columnInfo, false, Collections.<String>emptyList());
        store.put(clazz, (RealmObjectProxy) object);
        return object;
    }

    /** The stored object of the class with the given row key. */
    <E extends RealmModel> E get(Class<E> clazz, long objectKey) {
        RealmObjectProxy object = store.get(RealmProxyMediator.getOriginalModelClass(clazz), objectKey);
        if (object == null) {
            throw new IllegalArgumentException("No object with key " + objectKey + " in " + clazz.getSimpleName());
        }
        return clazz.cast(object);
    }

    void deleteObject(RealmModel object) {
        checkIfInTransaction();
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.remove(classOf(object), (RealmObjectProxy) object);
    }

    static Class<? extends RealmModel> classOf(RealmModel object) {
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) object.getClass();
        return RealmProxyMediator.getOriginalModelClass(clazz);
    }

    private void markChanged(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            store.markChanged(classOf(object));
        }
    }

    private static void checkNotNullObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkValidObjectForDetach(RealmModel realmObject) {
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!(realmObject instanceof RealmObjectProxy) || !RealmObject.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    private static Set<ImportFlag> flagSet(ImportFlag[] flags) {
        Set<ImportFlag> set = EnumSet.noneOf(ImportFlag.class);
        if (flags != null) {
            Collections.addAll(set, flags);
        }
        return set;
    }
}
