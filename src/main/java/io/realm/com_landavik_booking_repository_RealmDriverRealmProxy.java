/*
 * Stores, rewrites and detaches RealmDriver objects, keyed by driverId with a nullable rating.
 * Every write goes through storedObjectFor, which in update mode finds the stored object with the
 * same driverId and otherwise creates one. The rating is then copied onto that object;
 * copyOrUpdate hands back the object while write hands back its object key. Both check the
 * caller's cache first, so an unmanaged object met twice in one call maps to one stored object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.booking.repository.RealmDriver;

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
 * Proxy of RealmDriver in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_booking_repository_RealmDriverRealmProxy extends RealmDriver
        implements RealmObjectProxy, com_landavik_booking_repository_RealmDriverRealmProxyInterface {

    /**
     * Adds no columns of its own; it only binds the base ColumnInfo to the object schema named
     * RealmDriver, so that name must match the one in getExpectedObjectSchemaInfo.
     */
    static final class RealmDriverColumnInfo extends ColumnInfo {
        RealmDriverColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmDriver"));
        }
    }

    private final ProxyState<RealmDriver> proxyState;

    com_landavik_booking_repository_RealmDriverRealmProxy() {
        // Realm and row are taken from BaseRealm.objectContext, so a proxy must be constructed
        // while that context describes the object being created.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmDriver>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The values live in the inherited model fields, not in the row, so these getters and setters
     * are plain field reads and writes.
     */
    @Override
    public String realmGet$driverId() {
        return this.driverId;
    }

    @Override
    public void realmSet$driverId(String value) {
        this.driverId = value;
    }

    @Override
    public Double realmGet$rating() {
        return this.rating;
    }

    @Override
    public void realmSet$rating(Double value) {
        this.rating = value;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // driverId gets true and rating false; driverId is also the field storedObjectFor matches
        // on.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmDriver");
        builder.addPersistedProperty("driverId", true);
        builder.addPersistedProperty("rating", false);
        return builder.build();
    }

    public static RealmDriverColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmDriverColumnInfo(schemaInfo);
    }

    private static boolean isStoredIn(Realm realm, RealmModel object) {
        // An object that is not a proxy is unmanaged, so it never counts as stored.
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        // Realms are compared by configuration path, so a proxy from another Realm instance opened
        // on the same path counts as stored here; a proxy whose realm is null does not.
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    private static long objectKey(RealmModel object) {
        // Only valid for proxies; callers reach it after isStoredIn succeeded or with an object
        // storedObjectFor returned.
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmDriver storedObjectFor(Realm realm, RealmDriver object, boolean update) {
        String primaryKey = object.driverId;
        RealmDriver realmObject = null;
        // Without update no lookup happens, and createObjectInternal is always asked for an object
        // with this key.
        if (update) {
            realmObject = realm.where(RealmDriver.class).equalTo("driverId", primaryKey).findFirst();
        }
        if (realmObject == null) {
            // A new object is created under the key and then given it as driverId explicitly; a
            // found object already carries it.
            realmObject = realm.createObjectInternal(RealmDriver.class, primaryKey);
            ((com_landavik_booking_repository_RealmDriverRealmProxyInterface) realmObject).realmSet$driverId(primaryKey);
        }
        return realmObject;
    }

    public static RealmDriver copyOrUpdate(Realm realm, RealmDriverColumnInfo columnInfo, RealmDriver object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Already stored in this realm: returned as is, with nothing copied.
        if (isStoredIn(realm, object)) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmDriver) cachedRealmObject;
        }
        RealmDriver realmObject = storedObjectFor(realm, object, update);
        // Cached before the fields are copied, so a later occurrence of the same unmanaged object
        // in this call returns this stored object; for example, one driver referenced twice yields
        // one stored driver.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_booking_repository_RealmDriverRealmProxyInterface target = (com_landavik_booking_repository_RealmDriverRealmProxyInterface) realmObject;
        // Only rating needs copying, since the key was settled in storedObjectFor; in update mode
        // this overwrites the stored rating, even with null.
        target.realmSet$rating(object.rating);
        return realmObject;
    }

    public static long insert(Realm realm, RealmDriver object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to RealmDriver, so an iterator holding other models fails with
     * ClassCastException; the keys returned by write are discarded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmDriver) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, RealmDriver object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmDriver) objects.next(), cache, true);
        }
    }

    /**
     * Same steps as copyOrUpdate, but the cache maps unmanaged objects to object keys, and the key
     * is returned instead of the object.
     */
    private static long write(Realm realm, RealmDriver object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmDriver realmObject = storedObjectFor(realm, object, update);
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_booking_repository_RealmDriverRealmProxyInterface target = (com_landavik_booking_repository_RealmDriverRealmProxyInterface) realmObject;
        target.realmSet$rating(object.rating);
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmDriver createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        RealmDriver object = new RealmDriver();
        // A missing key leaves the field as a new RealmDriver has it, while an explicit JSON null
        // sets it to null; for example, {"rating": 4.5} gives rating 4.5 and leaves driverId
        // untouched.
        if (json.has("driverId")) {
            if (json.isNull("driverId")) {
                object.driverId = null;
            } else {
                object.driverId = json.getString("driverId");
            }
        }
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                object.rating = null;
            } else {
                object.rating = json.getDouble("rating");
            }
        }
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmDriver createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmDriver object = new RealmDriver();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("driverId")) {
                // A null token must still be consumed with skipValue; otherwise the next nextName
                // call would find a value where a name is expected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.driverId = null;
                } else {
                    object.driverId = reader.nextString();
                }
            } else if (name.equals("rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.rating = null;
                } else {
                    object.rating = reader.nextDouble();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Streams have no update variant: the result always goes through copyToRealm.
        return realm.copyToRealm(object);
    }

    public static RealmDriver createDetachedCopy(RealmDriver realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null input, the copy stops with null; for example,
        // currentDepth 2 with maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmDriver unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmDriver();
            // The copy is cached under the stored object before its fields are filled, recording
            // the depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmDriver) cachedObject.object;
            }
            // Reached now at a smaller depth than before: the same instance is refilled and
            // minDepth lowered; for example, first seen at 3 and now at 1, minDepth becomes 1.
            unmanagedObject = (RealmDriver) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_booking_repository_RealmDriverRealmProxyInterface source = (com_landavik_booking_repository_RealmDriverRealmProxyInterface) realmObject;
        unmanagedObject.driverId = source.realmGet$driverId();
        unmanagedObject.rating = source.realmGet$rating();
        return unmanagedObject;
    }
}
