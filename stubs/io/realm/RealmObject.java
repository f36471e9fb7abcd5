// In-memory stand-in for Realm (the native core can't load on a desktop JVM): see stubs/io/realm/Realm.java.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * Base class of the model classes. An instance made by the app is unmanaged; the objects a Realm
 * returns are its stored proxies, valid until deleted. Every instance of a file shares them, so the
 * instance that stored one closing leaves it valid for the others.
 */
public abstract class RealmObject implements RealmModel {

    public final boolean isValid() {
        return RealmObject.isValid(this);
    }

    /** An unmanaged object is always valid; a stored one while its row exists. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            BaseRealm realm = proxyState.getRealm$realm();
            return realm != null && proxyState.getRow$realm().isValid();
        }
        return object != null;
    }

    /** Always true: queries run synchronously here, so every object is loaded. */
    public final boolean isLoaded() {
        return true;
    }

    /**
     * Emits this stored object now and again after every commit that changed its class; after it
     * is deleted it is emitted once more, no longer valid. Only stored objects can be observed.
     */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        final BaseRealm realm = this instanceof RealmObjectProxy
                ? ((RealmObjectProxy) this).realmGet$proxyState().getRealm$realm() : null;
        if (realm == null) {
            throw new IllegalArgumentException("Cannot create Observables from unmanaged RealmObjects");
        }
        final E self = (E) this;
        final Class<? extends RealmModel> clazz = RealmProxyMediator.getOriginalModelClass(getClass());
        return Flowable.create(emitter -> {
            // The listener runs inside commitTransaction on the thread that commits, so items are
            // emitted there at once, unlike Realm, which delivers changes later on the Realm's own
            // looper thread.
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
