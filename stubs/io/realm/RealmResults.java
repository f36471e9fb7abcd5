// In-memory stand-in for Realm (the native core can't load on a desktop JVM): see stubs/io/realm/Realm.java.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.List;

/**
 * The live result of a query: its contents are queried again whenever the store has changed since
 * they were last read.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private List<E> objects;
    private long version = -1;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    private synchronized List<E> objects() {
        long storeVersion = realm.store.getVersion();
        if (objects == null || storeVersion != version) {
            objects = query.evaluate();
            version = storeVersion;
        }
        return objects;
    }

    @Override
    public E get(int index) {
        return objects().get(index);
    }

    @Override
    public int size() {
        return objects().size();
    }

    /** Deletes every object in the results; true when there was at least one. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        List<E> toDelete = objects();
        if (toDelete.isEmpty()) {
            return false;
        }
        for (E object : toDelete) {
            realm.deleteObject(object);
        }
        return true;
    }

    /** Emits these results now and again after every commit that changed their class. */
    public Flowable<RealmResults<E>> asFlowable() {
        realm.checkIfValid();
        final RealmResults<E> self = this;
        final Class<? extends RealmModel> clazz = query.getModelClass();
        return Flowable.create(emitter -> {
            // Called from commitTransaction on the committing thread, so results are re-emitted
            // there at once rather than on the Realm's looper thread as in Realm.
            RealmStore.ChangeListener listener = changedClasses -> {
                if (changedClasses.contains(clazz) && !emitter.isCancelled()) {
                    emitter.onNext(self);
                }
            };
            realm.store.addListener(listener);
            emitter.setCancellable(() -> realm.store.removeListener(listener));
            emitter.onNext(self);
        }, BackpressureStrategy.LATEST);
    }
}
