/*
 * Copies RealmCampaignRegion objects into a Realm, builds them from JSON, makes unmanaged copies
 * of stored ones, and declares the type's schema. Every stored instance keeps its values in the
 * inherited model fields, so the realmGet$/realmSet$ accessors forward to the model getters and
 * setters. copyOrUpdate and write follow one flow. They return early if the object already belongs
 * to this Realm or was handled earlier in the same call, tracked by a caller-supplied cache.
 * Otherwise they obtain a stored object, register it in the cache, copy the scalar fields, then
 * rebuild the area list from stored coordinates through the coordinate proxy. The JSON readers
 * fill an unmanaged model first and store it through realm.copyToRealm at the end.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.booking.repository.RealmCampaignRegion;
import com.landavik.booking.repository.RealmCoordinate;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy of RealmCampaignRegion in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_booking_repository_RealmCampaignRegionRealmProxy extends RealmCampaignRegion
        implements RealmObjectProxy, com_landavik_booking_repository_RealmCampaignRegionRealmProxyInterface {

    /**
     * Column metadata for the type, looked up under the same schema name "RealmCampaignRegion"
     * that getExpectedObjectSchemaInfo declares.
     */
    static final class RealmCampaignRegionColumnInfo extends ColumnInfo {
        RealmCampaignRegionColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmCampaignRegion"));
        }
    }

    /**
     * Realm and row this proxy belongs to, fixed at construction; isStoredIn and objectKey read
     * both through realmGet$proxyState.
     */
    private final ProxyState<RealmCampaignRegion> proxyState;

    /**
     * Takes no parameters and reads the Realm and row from BaseRealm.objectContext, so that
     * context must be set before a proxy is constructed; a null context fails on the next line.
     */
    com_landavik_booking_repository_RealmCampaignRegionRealmProxy() {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmCampaignRegion>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Each accessor pair reads or writes the inherited model field directly, so a stored proxy and
     * an unmanaged RealmCampaignRegion hold their values the same way.
     */
    @Override
    public String realmGet$id() {
        return this.getId();
    }

    @Override
    public void realmSet$id(String value) {
        this.setId(value);
    }

    @Override
    public int realmGet$startHour() {
        return this.getStartHour();
    }

    @Override
    public void realmSet$startHour(int value) {
        this.setStartHour(value);
    }

    @Override
    public int realmGet$endTime() {
        return this.getEndTime();
    }

    @Override
    public void realmSet$endTime(int value) {
        this.setEndTime(value);
    }

    @Override
    public String realmGet$timeZone() {
        return this.getTimeZone();
    }

    @Override
    public void realmSet$timeZone(String value) {
        this.setTimeZone(value);
    }

    @Override
    public double realmGet$amount() {
        return this.getAmount();
    }

    @Override
    public void realmSet$amount(double value) {
        this.setAmount(value);
    }

    @Override
    public String realmGet$currency() {
        return this.getCurrency();
    }

    @Override
    public void realmSet$currency(String value) {
        this.setCurrency(value);
    }

    @Override
    public RealmList<RealmCoordinate> realmGet$area() {
        return this.getArea();
    }

    @Override
    public void realmSet$area(RealmList<RealmCoordinate> value) {
        this.setArea(value);
    }

    /**
     * Declares the seven persisted properties by the same names the JSON readers accept as keys,
     * all with the same false argument.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmCampaignRegion");
        builder.addPersistedProperty("id", false);
        builder.addPersistedProperty("startHour", false);
        builder.addPersistedProperty("endTime", false);
        builder.addPersistedProperty("timeZone", false);
        builder.addPersistedProperty("amount", false);
        builder.addPersistedProperty("currency", false);
        builder.addPersistedProperty("area", false);
        return builder.build();
    }

    public static RealmCampaignRegionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmCampaignRegionColumnInfo(schemaInfo);
    }

    /**
     * True only for a proxy whose Realm has the same configuration path as the target. Because
     * paths are compared rather than instances, two Realm instances opened on one path count as
     * the same store. A plain RealmCampaignRegion, or a proxy whose state has a null Realm, gives
     * false.
     */
    private static boolean isStoredIn(Realm realm, RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    /**
     * Precondition: the object must be a proxy, since a plain model fails the cast with
     * ClassCastException.
     */
    private static long objectKey(RealmModel object) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmCampaignRegion storedObjectFor(Realm realm, RealmCampaignRegion object, boolean update) {
        // Delegates to realm.createObjectInternal with a null second argument; the object and
        // update parameters are not read here, so every call yields a freshly created object.
        return realm.createObjectInternal(RealmCampaignRegion.class, null);
    }

    /**
     * Returns the stored counterpart of object, copying it in when needed. The cache maps each
     * unmanaged source to its stored copy for the whole graph, so a coordinate referenced twice
     * ends up as one stored coordinate.
     */
    public static RealmCampaignRegion copyOrUpdate(Realm realm, RealmCampaignRegionColumnInfo columnInfo, RealmCampaignRegion object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already in this Realm is returned unchanged, with no field copied and no cache
        // entry added.
        if (isStoredIn(realm, object)) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCampaignRegion) cachedRealmObject;
        }
        RealmCampaignRegion realmObject = storedObjectFor(realm, object, update);
        // The cache entry is made before the fields are copied. Any later lookup of the same
        // source during this copy, including from nested coordinate copies, then gets this object
        // instead of creating a second one.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_booking_repository_RealmCampaignRegionRealmProxyInterface target = (com_landavik_booking_repository_RealmCampaignRegionRealmProxyInterface) realmObject;
        target.realmSet$id(object.getId());
        target.realmSet$startHour(object.getStartHour());
        target.realmSet$endTime(object.getEndTime());
        target.realmSet$timeZone(object.getTimeZone());
        target.realmSet$amount(object.getAmount());
        target.realmSet$currency(object.getCurrency());
        RealmList<RealmCoordinate> areaList = object.getArea();
        // A new list is built even when the source has none, so a null source area and an empty
        // one both leave an empty list on the stored object, never null.
        RealmList<RealmCoordinate> areaManagedList = new RealmList<RealmCoordinate>();
        if (areaList != null) {
            for (RealmCoordinate areaItem : areaList) {
                RealmObjectProxy cacheArea = cache.get(areaItem);
                // Each coordinate is looked up in the shared cache first. Otherwise the coordinate
                // proxy copies it, using its column info from the schema and receiving the same
                // update flag, cache and flags.
                areaManagedList.add(cacheArea != null ? (RealmCoordinate) cacheArea
                        : com_landavik_booking_repository_RealmCoordinateRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmCoordinateRealmProxy.RealmCoordinateColumnInfo) realm.getSchema().getColumnInfo(RealmCoordinate.class), areaItem, update, cache, flags));
            }
        }
        target.realmSet$area(areaManagedList);
        return realmObject;
    }

    /**
     * insert and insertOrUpdate differ only in the update flag passed to write, which forwards it
     * to storedObjectFor and the coordinate proxy. The Iterator forms cast every element to
     * RealmCampaignRegion, so another model type in the iterator throws ClassCastException.
     */
    public static long insert(Realm realm, RealmCampaignRegion object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmCampaignRegion) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, RealmCampaignRegion object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmCampaignRegion) objects.next(), cache, true);
        }
    }

    /**
     * Same steps as copyOrUpdate, but the cache maps sources to object keys instead of objects,
     * and the result is the stored object's key.
     */
    private static long write(Realm realm, RealmCampaignRegion object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            return objectKey(object);
        }
        // The same key cache is passed to the coordinate proxy's insert calls below, so one map
        // holds keys for both types.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmCampaignRegion realmObject = storedObjectFor(realm, object, update);
        long key = objectKey(realmObject);
        // The key is recorded before the area is copied, so a repeated reference to this same
        // source returns this key instead of writing another object.
        cache.put(object, key);
        com_landavik_booking_repository_RealmCampaignRegionRealmProxyInterface target = (com_landavik_booking_repository_RealmCampaignRegionRealmProxyInterface) realmObject;
        target.realmSet$id(object.getId());
        target.realmSet$startHour(object.getStartHour());
        target.realmSet$endTime(object.getEndTime());
        target.realmSet$timeZone(object.getTimeZone());
        target.realmSet$amount(object.getAmount());
        target.realmSet$currency(object.getCurrency());
        RealmList<RealmCoordinate> areaList = object.getArea();
        RealmList<RealmCoordinate> areaManagedList = new RealmList<RealmCoordinate>();
        if (areaList != null) {
            for (RealmCoordinate areaItem : areaList) {
                // The coordinate proxy returns a key, which realm.get turns back into the stored
                // coordinate so the region's list holds stored objects. The update flag chooses
                // insertOrUpdate over insert for each coordinate.
                areaManagedList.add(realm.get(RealmCoordinate.class,
                        update ? com_landavik_booking_repository_RealmCoordinateRealmProxy.insertOrUpdate(realm, areaItem, cache) : com_landavik_booking_repository_RealmCoordinateRealmProxy.insert(realm, areaItem, cache)));
            }
        }
        target.realmSet$area(areaManagedList);
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmCampaignRegion createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Fields are gathered on an unmanaged object first. Keys absent from the JSON keep the
        // model's defaults, while an explicit JSON null is accepted only for the String and list
        // fields. Example: {"amount": null} throws IllegalArgumentException, but a missing
        // "amount" keeps the default.
        RealmCampaignRegion object = new RealmCampaignRegion();
        if (json.has("id")) {
            if (json.isNull("id")) {
                object.setId(null);
            } else {
                object.setId(json.getString("id"));
            }
        }
        if (json.has("startHour")) {
            if (json.isNull("startHour")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startHour' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as an int, and nothing
                // has been stored at that point.
                object.setStartHour(json.getInt("startHour"));
            }
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endTime' to null.");
            } else {
                object.setEndTime(json.getInt("endTime"));
            }
        }
        if (json.has("timeZone")) {
            if (json.isNull("timeZone")) {
                object.setTimeZone(null);
            } else {
                object.setTimeZone(json.getString("timeZone"));
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            } else {
                object.setAmount(json.getDouble("amount"));
            }
        }
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                object.setCurrency(null);
            } else {
                object.setCurrency(json.getString("currency"));
            }
        }
        // An explicit "area": null sets the list to null, which differs from a missing key; the
        // latter leaves the model's default untouched.
        if (json.has("area")) {
            if (json.isNull("area")) {
                object.setArea(null);
            } else {
                JSONArray array = json.getJSONArray("area");
                RealmList<RealmCoordinate> list = new RealmList<RealmCoordinate>();
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object. Each coordinate goes through the
                    // coordinate proxy as it is read, before the region is stored, and the update
                    // flag reaches only these nested calls.
                    list.add(com_landavik_booking_repository_RealmCoordinateRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                object.setArea(list);
            }
        }
        // The finished unmanaged model is handed to realm.copyToRealm, and its result is what this
        // method returns.
        return realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmCampaignRegion createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Reads members in whatever order they appear; unknown names are skipped, so extra keys in
        // the input are tolerated.
        RealmCampaignRegion object = new RealmCampaignRegion();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek detects an explicit null before reading, and skipValue consumes that null
                // token so the reader is positioned at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setId(null);
                } else {
                    object.setId(reader.nextString());
                }
            } else if (name.equals("startHour")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, but the exception leaves the
                    // reader inside this object, before endObject.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startHour' to null.");
                } else {
                    object.setStartHour(reader.nextInt());
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endTime' to null.");
                } else {
                    object.setEndTime(reader.nextInt());
                }
            } else if (name.equals("timeZone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setTimeZone(null);
                } else {
                    object.setTimeZone(reader.nextString());
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                } else {
                    object.setAmount(reader.nextDouble());
                }
            } else if (name.equals("currency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setCurrency(null);
                } else {
                    object.setCurrency(reader.nextString());
                }
            } else if (name.equals("area")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setArea(null);
                } else {
                    RealmList<RealmCoordinate> list = new RealmList<RealmCoordinate>();
                    // beginArray and endArray bracket the elements. The coordinate stream reader
                    // must consume exactly one element per call, so hasNext then sees either the
                    // next element or the array end.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        list.add(com_landavik_booking_repository_RealmCoordinateRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    object.setArea(list);
                }
            } else {
                // Skipping consumes the whole value, nested objects and arrays included, keeping
                // the reader aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // endObject runs only after every member has been consumed, and the region is stored only
        // once the whole JSON object has been read.
        return realm.copyToRealm(object);
    }

    /**
     * Copies a stored region into new unmanaged models at most maxDepth levels deep, with
     * currentDepth counting levels from the first call. The cache maps each source to its copy and
     * the smallest depth it was copied at, so shared or cyclic references reuse one copy. Returns
     * null for a null source or when currentDepth exceeds maxDepth.
     */
    public static RealmCampaignRegion createDetachedCopy(RealmCampaignRegion realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmCampaignRegion unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmCampaignRegion();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmCampaignRegion) cachedObject.object;
            }
            // A copy first made at a greater depth was cut short, so it is refilled. Example:
            // first reached at depth 2 with maxDepth 2, its area was set to null. Reached again at
            // depth 1, 1 < 2, so minDepth drops to 1 and the same instance is refilled, now with
            // its coordinates.
            unmanagedObject = (RealmCampaignRegion) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_booking_repository_RealmCampaignRegionRealmProxyInterface source = (com_landavik_booking_repository_RealmCampaignRegionRealmProxyInterface) realmObject;
        unmanagedObject.setId(source.realmGet$id());
        unmanagedObject.setStartHour(source.realmGet$startHour());
        unmanagedObject.setEndTime(source.realmGet$endTime());
        unmanagedObject.setTimeZone(source.realmGet$timeZone());
        unmanagedObject.setAmount(source.realmGet$amount());
        unmanagedObject.setCurrency(source.realmGet$currency());
        // At the depth limit the area is null rather than an empty list, so a null area on a
        // detached copy can mean the coordinates were not copied. Example: maxDepth 0 copies only
        // the region's scalar fields.
        if (currentDepth == maxDepth) {
            unmanagedObject.setArea(null);
        } else {
            RealmList<RealmCoordinate> managedAreaList = source.realmGet$area();
            RealmList<RealmCoordinate> unmanagedAreaList = new RealmList<RealmCoordinate>();
            if (managedAreaList != null) {
                for (RealmCoordinate item : managedAreaList) {
                    // This branch runs only when currentDepth < maxDepth, so each coordinate is
                    // requested one level deeper at a depth no greater than maxDepth, sharing the
                    // same cache.
                    unmanagedAreaList.add(com_landavik_booking_repository_RealmCoordinateRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
                }
            }
            unmanagedObject.setArea(unmanagedAreaList);
        }
        return unmanagedObject;
    }
}
