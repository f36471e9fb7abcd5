/*
 * Connects a RealmAddress, whose only stored value is its json text, to a Realm. Every path in
 * first asks isStoredIn whether the object already belongs to the target Realm, then checks the
 * per-call cache, and only then calls storedObjectFor to find or create the stored object keyed by
 * json. copyOrUpdate caches the stored object itself, while insert and insertOrUpdate cache its
 * object key. The JSON readers fill a plain RealmAddress and pass it to the Realm's own copy
 * methods.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.booking.repository.RealmAddress;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy of RealmAddress in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_booking_repository_RealmAddressRealmProxy extends RealmAddress
        implements RealmObjectProxy, com_landavik_booking_repository_RealmAddressRealmProxyInterface {

    /**
     * Holds no columns of its own; all of its state comes from the RealmAddress object schema
     * handed to ColumnInfo.
     */
    static final class RealmAddressColumnInfo extends ColumnInfo {
        RealmAddressColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmAddress"));
        }
    }

    private final ProxyState<RealmAddress> proxyState;

    /**
     * Takes its Realm and row from BaseRealm.objectContext when it is constructed, so that context
     * must be set before a proxy is created.
     */
    com_landavik_booking_repository_RealmAddressRealmProxy() {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmAddress>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The value lives in the inherited json field, so reading through the proxy and reading the
     * field directly give the same result.
     */
    @Override
    public String realmGet$json() {
        return this.json;
    }

    @Override
    public void realmSet$json(String value) {
        this.json = value;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmAddress");
        // json is the only persisted property, and it is also the value storedObjectFor looks
        // objects up by.
        builder.addPersistedProperty("json", true);
        return builder.build();
    }

    public static RealmAddressColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmAddressColumnInfo(schemaInfo);
    }

    private static boolean isStoredIn(Realm realm, RealmModel object) {
        // Compares configuration paths, not Realm instances, so a proxy from another instance
        // opened on the same path counts as stored. A plain model, or a proxy whose state has no
        // Realm, gives false.
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    private static long objectKey(RealmModel object) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmAddress storedObjectFor(Realm realm, RealmAddress object, boolean update) {
        // With update false no lookup happens, so a new stored object is requested even when one
        // with this json already exists.
        String primaryKey = object.json;
        RealmAddress realmObject = null;
        if (update) {
            realmObject = realm.where(RealmAddress.class).equalTo("json", primaryKey).findFirst();
        }
        if (realmObject == null) {
            // The json value is written back after creation so that the new object's field matches
            // the key it was created with.
            realmObject = realm.createObjectInternal(RealmAddress.class, primaryKey);
            ((com_landavik_booking_repository_RealmAddressRealmProxyInterface) realmObject).realmSet$json(primaryKey);
        }
        return realmObject;
    }

    public static RealmAddress copyOrUpdate(Realm realm, RealmAddressColumnInfo columnInfo, RealmAddress object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (isStoredIn(realm, object)) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmAddress) cachedRealmObject;
        }
        RealmAddress realmObject = storedObjectFor(realm, object, update);
        // Caching before returning lets a later reference to the same source instance in this call
        // reuse this stored object instead of creating a second one.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_booking_repository_RealmAddressRealmProxyInterface target = (com_landavik_booking_repository_RealmAddressRealmProxyInterface) realmObject;
        return realmObject;
    }

    public static long insert(Realm realm, RealmAddress object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to RealmAddress, so an element of another model type throws
     * ClassCastException; the keys are not returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmAddress) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, RealmAddress object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmAddress) objects.next(), cache, true);
        }
    }

    /**
     * Follows the same order as copyOrUpdate, but the cache maps each source object to its object
     * key, and that key is the result.
     */
    private static long write(Realm realm, RealmAddress object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmAddress realmObject = storedObjectFor(realm, object, update);
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_booking_repository_RealmAddressRealmProxyInterface target = (com_landavik_booking_repository_RealmAddressRealmProxyInterface) realmObject;
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmAddress createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        RealmAddress object = new RealmAddress();
        // An absent key leaves json as the new RealmAddress sets it, while an explicit JSON null
        // sets it to null; any other key is ignored.
        if (json.has("json")) {
            if (json.isNull("json")) {
                object.json = null;
            } else {
                object.json = json.getString("json");
            }
        }
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmAddress createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmAddress object = new RealmAddress();
        reader.beginObject();
        // Names may come in any order, and unknown ones are passed over with skipValue, which also
        // consumes nested values. The result is always stored with copyToRealm, never as an
        // update.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("json")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.json = null;
                } else {
                    object.json = reader.nextString();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(object);
    }

    public static RealmAddress createDetachedCopy(RealmAddress realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth or a null source gives null. With maxDepth 1, an address reached
        // at depth 1 is copied, but one reached at depth 2 comes back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmAddress unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmAddress();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmAddress) cachedObject.object;
            }
            // Reached before only at a greater depth: the same copy is reused and refilled, and
            // minDepth drops to the current depth, so a first visit at depth 2 followed by one at
            // depth 1 leaves minDepth at 1.
            unmanagedObject = (RealmAddress) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_booking_repository_RealmAddressRealmProxyInterface source = (com_landavik_booking_repository_RealmAddressRealmProxyInterface) realmObject;
        unmanagedObject.json = source.realmGet$json();
        return unmanagedObject;
    }
}
