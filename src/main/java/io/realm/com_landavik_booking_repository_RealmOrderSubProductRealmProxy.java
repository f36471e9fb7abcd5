/*
 * Stores RealmOrderSubProduct values in a Realm and produces plain copies from stored ones. Direct
 * writes (copyOrUpdate, and write under insert and insertOrUpdate) ask storedObjectFor for a
 * target object. They then set id and price on it through the proxy interface. The two JSON
 * readers assemble a plain object and give it to realm.copyToRealm. A cache map passed in by the
 * caller makes a source object that appears twice within one call resolve to one stored result.
 * createDetachedCopy rebuilds a plain RealmOrderSubProduct from a stored one, stopping at a depth
 * limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.booking.repository.RealmOrderSubProduct;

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
 * Proxy of RealmOrderSubProduct in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_booking_repository_RealmOrderSubProductRealmProxy extends RealmOrderSubProduct
        implements RealmObjectProxy, com_landavik_booking_repository_RealmOrderSubProductRealmProxyInterface {

    /**
     * Column info read from the schema entry named RealmOrderSubProduct, with no fields of its own
     * beyond the ColumnInfo base.
     */
    static final class RealmOrderSubProductColumnInfo extends ColumnInfo {
        RealmOrderSubProductColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmOrderSubProduct"));
        }
    }

    /**
     * The Realm and row this instance belongs to, set once in the constructor. isStoredIn and
     * objectKey use it to tell where the object lives and what its key is.
     */
    private final ProxyState<RealmOrderSubProduct> proxyState;

    /**
     * Reads its Realm and row from BaseRealm.objectContext, which must be set for this object
     * before construction, or the state is wrong.
     */
    com_landavik_booking_repository_RealmOrderSubProductRealmProxy() {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmOrderSubProduct>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Accessors work on the inherited model fields, so a stored object's values are just this
     * object's own fields.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    /**
     * A primitive double that was never assigned reads as 0.0.
     */
    @Override
    public double realmGet$price() {
        return this.price;
    }

    @Override
    public void realmSet$price(double value) {
        this.price = value;
    }

    /**
     * Schema description with id and price as persisted properties, both passed false.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmOrderSubProduct");
        builder.addPersistedProperty("id", false);
        builder.addPersistedProperty("price", false);
        return builder.build();
    }

    /**
     * Finds the RealmOrderSubProduct entry by name in schemaInfo.
     */
    public static RealmOrderSubProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmOrderSubProductColumnInfo(schemaInfo);
    }

    /**
     * Gives false for anything that is not a proxy, or whose Realm is null. Otherwise the two
     * configuration paths decide, so separate Realm instances opened on the same file count as one
     * store.
     */
    private static boolean isStoredIn(Realm realm, RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    /**
     * Only valid for proxies; the cast fails on a plain RealmOrderSubProduct.
     */
    private static long objectKey(RealmModel object) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmOrderSubProduct storedObjectFor(Realm realm, RealmOrderSubProduct object, boolean update) {
        // Always makes a new stored object with a null primary key and never looks anything up, so
        // update has no effect here.
        return realm.createObjectInternal(RealmOrderSubProduct.class, null);
    }

    /**
     * Three outcomes: the object itself if it is already in realm, the cached result if this
     * source was copied earlier with the same cache, or else a newly stored copy.
     */
    public static RealmOrderSubProduct copyOrUpdate(Realm realm, RealmOrderSubProductColumnInfo columnInfo, RealmOrderSubProduct object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (isStoredIn(realm, object)) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmOrderSubProduct) cachedRealmObject;
        }
        RealmOrderSubProduct realmObject = storedObjectFor(realm, object, update);
        // Caching before the field copy means any later request for the same source within this
        // cache returns this same stored object.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_booking_repository_RealmOrderSubProductRealmProxyInterface target = (com_landavik_booking_repository_RealmOrderSubProductRealmProxyInterface) realmObject;
        // A null id is carried over unchanged; price carries 0.0 when it was never assigned.
        target.realmSet$id(object.id);
        target.realmSet$price(object.price);
        return realmObject;
    }

    /**
     * Delegates to write with update false and returns the key of the stored object.
     */
    public static long insert(Realm realm, RealmOrderSubProduct object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Elements that are not RealmOrderSubProduct fail the cast midway, and the elements before
     * them stay written. The returned keys are dropped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmOrderSubProduct) objects.next(), cache, false);
        }
    }

    /**
     * update true reaches storedObjectFor, which still creates a new object, so this behaves like
     * insert.
     */
    public static long insertOrUpdate(Realm realm, RealmOrderSubProduct object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmOrderSubProduct) objects.next(), cache, true);
        }
    }

    /**
     * Same decision order as copyOrUpdate, except the cache holds object keys instead of proxies.
     * Example: a source already written with key 7 in this cache returns 7 again without touching
     * realm.
     */
    private static long write(Realm realm, RealmOrderSubProduct object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmOrderSubProduct realmObject = storedObjectFor(realm, object, update);
        // The key is taken from the freshly created object and cached, so a repeated source gets
        // the same key.
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_booking_repository_RealmOrderSubProductRealmProxyInterface target = (com_landavik_booking_repository_RealmOrderSubProductRealmProxyInterface) realmObject;
        target.realmSet$id(object.id);
        target.realmSet$price(object.price);
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmOrderSubProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Missing keys leave the plain object's defaults in place (id null, price 0.0) before it
        // is copied in.
        RealmOrderSubProduct object = new RealmOrderSubProduct();
        if (json.has("id")) {
            if (json.isNull("id")) {
                object.id = null;
            } else {
                object.id = json.getString("id");
            }
        }
        if (json.has("price")) {
            // price cannot hold null as a double, so a JSON null ends the call with an exception
            // before anything is stored.
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                object.price = json.getDouble("price");
            }
        }
        // copyToRealm is used regardless of the update argument.
        return realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmOrderSubProduct createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmOrderSubProduct object = new RealmOrderSubProduct();
        // Starts by consuming the opening brace; names other than id and price have their values
        // skipped.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.id = null;
                } else {
                    object.id = reader.nextString();
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is skipped before the throw, so the reader sits inside the object
                    // when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    object.price = reader.nextDouble();
                }
            } else {
                reader.skipValue();
            }
        }
        // Consuming the closing brace leaves the caller's reader after this object.
        reader.endObject();
        return realm.copyToRealm(object);
    }

    public static RealmOrderSubProduct createDetachedCopy(RealmOrderSubProduct realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null object, there is nothing to copy. Example: maxDepth 2 with
        // currentDepth 3 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmOrderSubProduct unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmOrderSubProduct();
            // Entered in the cache at its current depth before filling, so a cycle or a repeat
            // visit returns this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmOrderSubProduct) cachedObject.object;
            }
            unmanagedObject = (RealmOrderSubProduct) cachedObject.object;
            // A shallower visit reuses the cached copy, refills it and lowers minDepth to the
            // current depth. Example: minDepth 2 and now depth 0 gives minDepth 0.
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_booking_repository_RealmOrderSubProductRealmProxyInterface source = (com_landavik_booking_repository_RealmOrderSubProductRealmProxyInterface) realmObject;
        // Plain field assignment from the proxy getters; the result is independent of the Realm.
        unmanagedObject.id = source.realmGet$id();
        unmanagedObject.price = source.realmGet$price();
        return unmanagedObject;
    }
}
