/*
 * Connects the RealmCoordinate model to a Realm, and the static methods move coordinates in and
 * out. copyOrUpdate and write check three things in order. They first return an object already
 * stored in the target Realm, then one already copied during the same call graph. Only after that
 * do they create a new stored coordinate and copy lat and lon into it. The JSON readers build a
 * plain RealmCoordinate and pass it to realm.copyToRealm, while createDetachedCopy fills a plain
 * copy from a stored one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.booking.repository.RealmCoordinate;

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
 * Proxy of RealmCoordinate in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_booking_repository_RealmCoordinateRealmProxy extends RealmCoordinate
        implements RealmObjectProxy, com_landavik_booking_repository_RealmCoordinateRealmProxyInterface {

    /**
     * Takes its columns from the schema entry named RealmCoordinate, so that name must match the
     * one getExpectedObjectSchemaInfo builds.
     */
    static final class RealmCoordinateColumnInfo extends ColumnInfo {
        RealmCoordinateColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmCoordinate"));
        }
    }

    /**
     * Set once in the constructor; isStoredIn and objectKey read the realm and row from it to tell
     * where this coordinate is stored.
     */
    private final ProxyState<RealmCoordinate> proxyState;

    com_landavik_booking_repository_RealmCoordinateRealmProxy() {
        // The realm and row are whatever BaseRealm.objectContext holds at construction time, so a
        // proxy is bound to the realm and row that were current when it was made.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmCoordinate>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public double realmGet$lat() {
        return this.getLat();
    }

    @Override
    public void realmSet$lat(double value) {
        this.setLat(value);
    }

    @Override
    public double realmGet$lon() {
        return this.getLon();
    }

    @Override
    public void realmSet$lon(double value) {
        this.setLon(value);
    }

    /**
     * Neither property is flagged true, which matches storedObjectFor creating every coordinate
     * with a null primary key.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmCoordinate");
        builder.addPersistedProperty("lat", false);
        builder.addPersistedProperty("lon", false);
        return builder.build();
    }

    public static RealmCoordinateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmCoordinateColumnInfo(schemaInfo);
    }

    /**
     * Compares configuration paths rather than Realm instances, so an object from another instance
     * opened on the same path counts as stored. A plain RealmCoordinate, or a proxy with no realm,
     * gives false.
     */
    private static boolean isStoredIn(Realm realm, RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    /**
     * Casts without a check, so callers pass only objects that isStoredIn accepted or that
     * storedObjectFor just created.
     */
    private static long objectKey(RealmModel object) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmCoordinate storedObjectFor(Realm realm, RealmCoordinate object, boolean update) {
        // Neither update nor the source object is read here. Every call creates a new coordinate
        // with a null primary key, so insertOrUpdate adds a new object just as insert does.
        return realm.createObjectInternal(RealmCoordinate.class, null);
    }

    public static RealmCoordinate copyOrUpdate(Realm realm, RealmCoordinateColumnInfo columnInfo, RealmCoordinate object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (isStoredIn(realm, object)) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCoordinate) cachedRealmObject;
        }
        RealmCoordinate realmObject = storedObjectFor(realm, object, update);
        // The cache entry goes in before the fields are copied, so anything that reaches the same
        // source again during this copy gets this object instead of a second one.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_booking_repository_RealmCoordinateRealmProxyInterface target = (com_landavik_booking_repository_RealmCoordinateRealmProxyInterface) realmObject;
        target.realmSet$lat(object.getLat());
        target.realmSet$lon(object.getLon());
        return realmObject;
    }

    public static long insert(Realm realm, RealmCoordinate object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to RealmCoordinate. An iterator holding another model type throws
     * ClassCastException partway through, after the earlier elements were written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmCoordinate) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, RealmCoordinate object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmCoordinate) objects.next(), cache, true);
        }
    }

    /**
     * Shared by insert and insertOrUpdate. It follows the same steps as copyOrUpdate, but the
     * cache maps each source to its object key, and that key is what it returns.
     */
    private static long write(Realm realm, RealmCoordinate object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmCoordinate realmObject = storedObjectFor(realm, object, update);
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_booking_repository_RealmCoordinateRealmProxyInterface target = (com_landavik_booking_repository_RealmCoordinateRealmProxyInterface) realmObject;
        target.realmSet$lat(object.getLat());
        target.realmSet$lon(object.getLon());
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmCoordinate createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Starts from a plain RealmCoordinate, so a key missing from the JSON leaves that field as
        // a new RealmCoordinate holds it.
        RealmCoordinate object = new RealmCoordinate();
        if (json.has("lat")) {
            if (json.isNull("lat")) {
                // lat is a primitive double, so an explicit JSON null throws instead of being
                // stored, while an absent key is not an error.
                throw new IllegalArgumentException("Trying to set non-nullable field 'lat' to null.");
            } else {
                object.setLat(json.getDouble("lat"));
            }
        }
        if (json.has("lon")) {
            if (json.isNull("lon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lon' to null.");
            } else {
                object.setLon(json.getDouble("lon"));
            }
        }
        // The update flag is not consulted; the result always comes from copyToRealm.
        return realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmCoordinate createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmCoordinate object = new RealmCoordinate();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lat")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past
                    // this value even though nothing is stored.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lat' to null.");
                } else {
                    object.setLat(reader.nextDouble());
                }
            } else if (name.equals("lon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lon' to null.");
                } else {
                    object.setLon(reader.nextDouble());
                }
            } else {
                // An unknown key is skipped together with its whole value, including any nested
                // object or array.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so code reading an enclosing document can continue after
        // this object.
        reader.endObject();
        return realm.copyToRealm(object);
    }

    public static RealmCoordinate createDetachedCopy(RealmCoordinate realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth 0 is the object first asked for. For example, with maxDepth 0 a call at depth 1
        // returns null, and a null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmCoordinate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmCoordinate();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmCoordinate) cachedObject.object;
            }
            unmanagedObject = (RealmCoordinate) cachedObject.object;
            // The object is reached now at a smaller depth than before, so the same copy is
            // refilled and minDepth is lowered. Later visits at this depth or deeper then reuse it
            // as it is.
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_booking_repository_RealmCoordinateRealmProxyInterface source = (com_landavik_booking_repository_RealmCoordinateRealmProxyInterface) realmObject;
        // Values are read through the proxy interface, so realmObject must be a stored proxy; a
        // plain RealmCoordinate fails the cast.
        unmanagedObject.setLat(source.realmGet$lat());
        unmanagedObject.setLon(source.realmGet$lon());
        return unmanagedObject;
    }
}
