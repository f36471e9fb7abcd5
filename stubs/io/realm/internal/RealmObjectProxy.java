// In-memory stand-in for Realm (the native core can't load on a desktop JVM): see stubs/io/realm/Realm.java.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/**
 * Implemented by every generated proxy (io.realm.*RealmProxy): a proxy instance is an object
 * stored in a Realm, and its ProxyState names that Realm and the row.
 */
public interface RealmObjectProxy extends RealmModel {

    ProxyState<?> realmGet$proxyState();

    /**
     * Detached copies already made while detaching one object graph, with the smallest depth at
     * which each was reached.
     */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
