// In-memory stand-in for Realm (the native core can't load on a desktop JVM): see stubs/io/realm/Realm.java.
package io.realm;

import io.realm.internal.Row;

/** The Realm and row a proxy instance is stored in; both are null for a proxy made outside a Realm. */
public final class ProxyState<E extends RealmModel> {
    private final BaseRealm realm;
    private final Row row;

    public ProxyState(BaseRealm realm, Row row) {
        this.realm = realm;
        this.row = row;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public Row getRow$realm() {
        return row;
    }
}
