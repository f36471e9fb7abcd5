/*
 * Moves RealmVehicleInfo objects into and out of a Realm, keeping each stored object's values in
 * the fields it inherits from the model. copyOrUpdate and the write helper behind insert and
 * insertOrUpdate both use isStoredIn to pass through objects already in the target Realm and
 * storedObjectFor to pick the stored object by its id primary key. Each call takes a cache map
 * from the caller, so one unmanaged source met twice in a call is written once. The JSON readers
 * build an unmanaged object and hand it to copyToRealm or copyToRealmOrUpdate. createDetachedCopy
 * goes the other way, filling a plain RealmVehicleInfo from a stored one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.booking.repository.RealmVehicleInfo;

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
 * Proxy of RealmVehicleInfo in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_booking_repository_RealmVehicleInfoRealmProxy extends RealmVehicleInfo
        implements RealmObjectProxy, com_landavik_booking_repository_RealmVehicleInfoRealmProxyInterface {

    /**
     * Finds its object schema by the name RealmVehicleInfo, the same string the builder in
     * getExpectedObjectSchemaInfo uses, so the two must be changed together.
     */
    static final class RealmVehicleInfoColumnInfo extends ColumnInfo {
        RealmVehicleInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmVehicleInfo"));
        }
    }

    /**
     * Final, so a proxy keeps the Realm and row it was created with for its whole life; isStoredIn
     * and objectKey read this state to tell whether an object is stored and which key it has.
     */
    private final ProxyState<RealmVehicleInfo> proxyState;

    com_landavik_booking_repository_RealmVehicleInfoRealmProxy() {
        // The Realm and row come from BaseRealm.objectContext at construction rather than from
        // arguments, so whoever creates a proxy must have set that context first.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmVehicleInfo>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$id() {
        // The stored value lives in the inherited model field, so the getters and setters read and
        // write that field and never the row.
        return this.id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$vehicleId() {
        return this.vehicleId;
    }

    @Override
    public void realmSet$vehicleId(String value) {
        this.vehicleId = value;
    }

    @Override
    public double realmGet$latitude() {
        return this.latitude;
    }

    @Override
    public void realmSet$latitude(double value) {
        this.latitude = value;
    }

    @Override
    public double realmGet$longitude() {
        return this.longitude;
    }

    @Override
    public void realmSet$longitude(double value) {
        this.longitude = value;
    }

    @Override
    public Integer realmGet$eta() {
        // eta is an Integer, so null is a valid stored value here, unlike the double latitude and
        // longitude.
        return this.eta;
    }

    @Override
    public void realmSet$eta(Integer value) {
        this.eta = value;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmVehicleInfo");
        // Only id passes true; it is the field storedObjectFor treats as the primary key and
        // queries with equalTo on "id".
        builder.addPersistedProperty("id", true);
        builder.addPersistedProperty("vehicleId", false);
        builder.addPersistedProperty("latitude", false);
        builder.addPersistedProperty("longitude", false);
        builder.addPersistedProperty("eta", false);
        return builder.build();
    }

    public static RealmVehicleInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmVehicleInfoColumnInfo(schemaInfo);
    }

    private static boolean isStoredIn(Realm realm, RealmModel object) {
        // A plain unmanaged RealmVehicleInfo is not a proxy, so it is never treated as stored and
        // always goes on to be copied.
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        // Compares configuration paths rather than Realm instances, so an object managed by
        // another Realm instance opened on the same path counts as already stored; a proxy with no
        // Realm does not.
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    private static long objectKey(RealmModel object) {
        // The cast to RealmObjectProxy throws ClassCastException for a plain model object, so
        // callers reach this only with an object isStoredIn accepted or one returned by
        // storedObjectFor.
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmVehicleInfo storedObjectFor(Realm realm, RealmVehicleInfo object, boolean update) {
        // The id may be null; a null key goes to the query and to createObjectInternal unchanged.
        String primaryKey = object.id;
        RealmVehicleInfo realmObject = null;
        if (update) {
            // Only the update path looks for an existing object; without update a new object is
            // always requested from createObjectInternal, whatever id it has.
            realmObject = realm.where(RealmVehicleInfo.class).equalTo("id", primaryKey).findFirst();
        }
        if (realmObject == null) {
            // Only a newly created object gets its id set here; a found one already carries the
            // same id, which is why copyOrUpdate and write copy every field except id.
            realmObject = realm.createObjectInternal(RealmVehicleInfo.class, primaryKey);
            ((com_landavik_booking_repository_RealmVehicleInfoRealmProxyInterface) realmObject).realmSet$id(primaryKey);
        }
        return realmObject;
    }

    public static RealmVehicleInfo copyOrUpdate(Realm realm, RealmVehicleInfoColumnInfo columnInfo, RealmVehicleInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already stored in this Realm is returned as it is, with no field copied and no
        // cache entry added.
        if (isStoredIn(realm, object)) {
            return object;
        }
        // The cache is keyed by the source object, so the same source passed again within one call
        // returns the stored object made on its first pass.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmVehicleInfo) cachedRealmObject;
        }
        RealmVehicleInfo realmObject = storedObjectFor(realm, object, update);
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_booking_repository_RealmVehicleInfoRealmProxyInterface target = (com_landavik_booking_repository_RealmVehicleInfoRealmProxyInterface) realmObject;
        // Example: with update true and a stored object already holding id "v1", a source with id
        // "v1", latitude 59.3 and eta null overwrites that object's vehicleId, latitude, longitude
        // and eta, setting eta to null too.
        target.realmSet$vehicleId(object.vehicleId);
        target.realmSet$latitude(object.latitude);
        target.realmSet$longitude(object.longitude);
        target.realmSet$eta(object.eta);
        return realmObject;
    }

    public static long insert(Realm realm, RealmVehicleInfo object, Map<RealmModel, Long> cache) {
        // Returns the stored object's key rather than the object itself.
        return write(realm, object, cache, false);
    }

    /**
     * Every element must be a RealmVehicleInfo or the cast throws ClassCastException; the keys
     * write returns are dropped, though each source still enters the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmVehicleInfo) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, RealmVehicleInfo object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Same as the insert loop above, except that an object with a matching id is reused and
     * overwritten instead of a new one being requested.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmVehicleInfo) objects.next(), cache, true);
        }
    }

    /**
     * Follows the steps of copyOrUpdate, but the cache maps each source to the stored object's key
     * instead of to the object.
     */
    private static long write(Realm realm, RealmVehicleInfo object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            // For an object already in this Realm the key comes from its own proxy state and none
            // of its fields are written.
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmVehicleInfo realmObject = storedObjectFor(realm, object, update);
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_booking_repository_RealmVehicleInfoRealmProxyInterface target = (com_landavik_booking_repository_RealmVehicleInfoRealmProxyInterface) realmObject;
        target.realmSet$vehicleId(object.vehicleId);
        target.realmSet$latitude(object.latitude);
        target.realmSet$longitude(object.longitude);
        target.realmSet$eta(object.eta);
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmVehicleInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // A key absent from the JSON leaves that field at the value the RealmVehicleInfo
        // constructor gives it; only keys that are present are copied.
        RealmVehicleInfo object = new RealmVehicleInfo();
        if (json.has("id")) {
            if (json.isNull("id")) {
                object.id = null;
            } else {
                object.id = json.getString("id");
            }
        }
        if (json.has("vehicleId")) {
            if (json.isNull("vehicleId")) {
                object.vehicleId = null;
            } else {
                object.vehicleId = json.getString("vehicleId");
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                // latitude and longitude are double, so an explicit null is rejected with
                // IllegalArgumentException, while a missing key is accepted.
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                object.latitude = json.getDouble("latitude");
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                object.longitude = json.getDouble("longitude");
            }
        }
        if (json.has("eta")) {
            if (json.isNull("eta")) {
                object.eta = null;
            } else {
                // JSONObject.getInt truncates a number, so "eta": 4.7 stores 4, and a numeric
                // string such as "5" is also accepted.
                object.eta = json.getInt("eta");
            }
        }
        // The update flag only chooses between copyToRealmOrUpdate and copyToRealm; parsing is the
        // same either way.
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmVehicleInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmVehicleInfo object = new RealmVehicleInfo();
        reader.beginObject();
        // Keys may come in any order, and a key that appears twice keeps its last value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.id = null;
                } else {
                    object.id = reader.nextString();
                }
            } else if (name.equals("vehicleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.vehicleId = null;
                } else {
                    object.vehicleId = reader.nextString();
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, leaving the
                    // reader positioned after this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                } else {
                    object.latitude = reader.nextDouble();
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                } else {
                    object.longitude = reader.nextDouble();
                }
            } else if (name.equals("eta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.eta = null;
                } else {
                    // JsonReader.nextInt throws NumberFormatException for a value with a fraction
                    // such as 4.7, where the JSONObject reader would store 4.
                    object.eta = reader.nextInt();
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The stream reader has no update flag and always uses copyToRealm.
        return realm.copyToRealm(object);
    }

    public static RealmVehicleInfo createDetachedCopy(RealmVehicleInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the object asked for at depth 0 is copied and one asked for at
        // depth 1 gets null; a null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmVehicleInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmVehicleInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmVehicleInfo) cachedObject.object;
            }
            // First reached deeper than now: the same unmanaged instance is reused and filled
            // again below, and the smaller depth is recorded so later visits at this depth return
            // early.
            unmanagedObject = (RealmVehicleInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_booking_repository_RealmVehicleInfoRealmProxyInterface source = (com_landavik_booking_repository_RealmVehicleInfoRealmProxyInterface) realmObject;
        // Values are read through the proxy interface, so the source must be a stored proxy; a
        // plain RealmVehicleInfo would fail the cast above.
        unmanagedObject.id = source.realmGet$id();
        unmanagedObject.vehicleId = source.realmGet$vehicleId();
        unmanagedObject.latitude = source.realmGet$latitude();
        unmanagedObject.longitude = source.realmGet$longitude();
        unmanagedObject.eta = source.realmGet$eta();
        return unmanagedObject;
    }
}
