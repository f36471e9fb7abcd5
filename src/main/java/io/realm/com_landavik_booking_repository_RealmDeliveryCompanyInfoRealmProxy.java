/*
 * Connects the RealmDeliveryCompanyInfo model to a Realm: a proxy instance is a stored object
 * whose values sit in the model's own fields. The static methods copy plain objects in, read them
 * from JSON and copy stored ones back out. id serves as the primary key: storedObjectFor looks an
 * object up by id when updating and otherwise creates one with that id. The realmDriver link is
 * handed to the RealmDriver proxy on every copying path, and the same cache is passed along. The
 * JSON readers store a nested driver before the object that links to it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.booking.repository.RealmDeliveryCompanyInfo;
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
 * Proxy of RealmDeliveryCompanyInfo in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy extends RealmDeliveryCompanyInfo
        implements RealmObjectProxy, com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxyInterface {

    /**
     * Takes its columns from the schema entry named RealmDeliveryCompanyInfo, so that name must
     * match the one getExpectedObjectSchemaInfo builds.
     */
    static final class RealmDeliveryCompanyInfoColumnInfo extends ColumnInfo {
        RealmDeliveryCompanyInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmDeliveryCompanyInfo"));
        }
    }

    /**
     * Set once in the constructor; isStoredIn and objectKey read the realm and row from it.
     */
    private final ProxyState<RealmDeliveryCompanyInfo> proxyState;

    com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy() {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Binds the proxy to the realm and row that BaseRealm.objectContext holds when it is
        // constructed.
        proxyState = new ProxyState<RealmDeliveryCompanyInfo>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Every accessor reads or writes the model field directly, so a stored object's values are
     * exactly those fields.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$identifier() {
        return this.identifier;
    }

    @Override
    public void realmSet$identifier(String value) {
        this.identifier = value;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$phoneNr() {
        return this.phoneNr;
    }

    @Override
    public void realmSet$phoneNr(String value) {
        this.phoneNr = value;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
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
    public String realmGet$shortName() {
        return this.shortName;
    }

    @Override
    public void realmSet$shortName(String value) {
        this.shortName = value;
    }

    @Override
    public String realmGet$color() {
        return this.color;
    }

    @Override
    public void realmSet$color(String value) {
        this.color = value;
    }

    /**
     * realmDriver is the only link to another stored type; the copy, insert, JSON and detach paths
     * all hand it to the RealmDriver proxy.
     */
    @Override
    public RealmDriver realmGet$realmDriver() {
        return this.realmDriver;
    }

    @Override
    public void realmSet$realmDriver(RealmDriver value) {
        this.realmDriver = value;
    }

    @Override
    public String realmGet$registrationNumber() {
        return this.registrationNumber;
    }

    @Override
    public void realmSet$registrationNumber(String value) {
        this.registrationNumber = value;
    }

    @Override
    public String realmGet$vehicleManufacturer() {
        return this.vehicleManufacturer;
    }

    @Override
    public void realmSet$vehicleManufacturer(String value) {
        this.vehicleManufacturer = value;
    }

    @Override
    public String realmGet$vehicleModel() {
        return this.vehicleModel;
    }

    @Override
    public void realmSet$vehicleModel(String value) {
        this.vehicleModel = value;
    }

    /**
     * Only id is flagged true, and storedObjectFor treats id as the primary key when it looks
     * objects up and creates them.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmDeliveryCompanyInfo");
        builder.addPersistedProperty("id", true);
        builder.addPersistedProperty("identifier", false);
        builder.addPersistedProperty("name", false);
        builder.addPersistedProperty("phoneNr", false);
        builder.addPersistedProperty("status", false);
        builder.addPersistedProperty("vehicleId", false);
        builder.addPersistedProperty("shortName", false);
        builder.addPersistedProperty("color", false);
        builder.addPersistedProperty("realmDriver", false);
        builder.addPersistedProperty("registrationNumber", false);
        builder.addPersistedProperty("vehicleManufacturer", false);
        builder.addPersistedProperty("vehicleModel", false);
        return builder.build();
    }

    public static RealmDeliveryCompanyInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmDeliveryCompanyInfoColumnInfo(schemaInfo);
    }

    /**
     * Compares configuration paths rather than Realm instances, so an object from another instance
     * on the same path counts as stored. A plain model object, or a proxy with no realm, gives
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
     * Casts without a check, so callers pass only objects that isStoredIn accepted or that
     * storedObjectFor returned.
     */
    private static long objectKey(RealmModel object) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmDeliveryCompanyInfo storedObjectFor(Realm realm, RealmDeliveryCompanyInfo object, boolean update) {
        // The primary key is taken straight from the source's id and may be null; nothing here
        // rejects that.
        String primaryKey = object.id;
        RealmDeliveryCompanyInfo realmObject = null;
        // Only an update searches for an existing object. A plain insert always creates a new one,
        // even when an object with this id is already stored.
        if (update) {
            // findFirst gives null when no stored object has this id, which sends control to the
            // creation branch below.
            realmObject = realm.where(RealmDeliveryCompanyInfo.class).equalTo("id", primaryKey).findFirst();
        }
        if (realmObject == null) {
            // The new object is created under the same key and its id field set to match, so
            // copyOrUpdate and write never copy id themselves.
            realmObject = realm.createObjectInternal(RealmDeliveryCompanyInfo.class, primaryKey);
            ((com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxyInterface) realmObject).realmSet$id(primaryKey);
        }
        return realmObject;
    }

    /**
     * Resolves in three steps. An object already in this Realm is returned unchanged, and one
     * already copied during this call graph returns its earlier copy from the cache. Otherwise a
     * stored object is found or created and every field but id is copied in. For example, passing
     * the same plain object twice in one graph yields one stored object.
     */
    public static RealmDeliveryCompanyInfo copyOrUpdate(Realm realm, RealmDeliveryCompanyInfoColumnInfo columnInfo, RealmDeliveryCompanyInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (isStoredIn(realm, object)) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmDeliveryCompanyInfo) cachedRealmObject;
        }
        RealmDeliveryCompanyInfo realmObject = storedObjectFor(realm, object, update);
        // The cache entry goes in before any field is copied, so if the driver graph leads back to
        // this source, it resolves to this object rather than a second copy.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxyInterface target = (com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxyInterface) realmObject;
        // id is skipped because storedObjectFor already set it, and for an update it already
        // matches.
        target.realmSet$identifier(object.identifier);
        target.realmSet$name(object.name);
        target.realmSet$phoneNr(object.phoneNr);
        target.realmSet$status(object.status);
        target.realmSet$vehicleId(object.vehicleId);
        target.realmSet$shortName(object.shortName);
        target.realmSet$color(object.color);
        RealmDriver realmDriverObj = object.realmDriver;
        // A null driver clears the link on the stored object, so an update without a driver
        // removes any driver that was linked before.
        if (realmDriverObj == null) {
            target.realmSet$realmDriver(null);
        } else {
            // A driver already copied in this call graph is linked from the cache. Otherwise it
            // goes through its own proxy's copyOrUpdate with the same update flag, cache and
            // flags.
            RealmObjectProxy cacheRealmDriver = cache.get(realmDriverObj);
            target.realmSet$realmDriver(cacheRealmDriver != null ? (RealmDriver) cacheRealmDriver
                    : com_landavik_booking_repository_RealmDriverRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmDriverRealmProxy.RealmDriverColumnInfo) realm.getSchema().getColumnInfo(RealmDriver.class), realmDriverObj, update, cache, flags));
        }
        target.realmSet$registrationNumber(object.registrationNumber);
        target.realmSet$vehicleManufacturer(object.vehicleManufacturer);
        target.realmSet$vehicleModel(object.vehicleModel);
        return realmObject;
    }

    public static long insert(Realm realm, RealmDeliveryCompanyInfo object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to RealmDeliveryCompanyInfo, so an iterator holding another model type
     * throws ClassCastException after the earlier elements were written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmDeliveryCompanyInfo) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, RealmDeliveryCompanyInfo object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmDeliveryCompanyInfo) objects.next(), cache, true);
        }
    }

    /**
     * Shared by insert and insertOrUpdate. It follows copyOrUpdate's steps, but the cache records
     * object keys and the stored object's key is returned.
     */
    private static long write(Realm realm, RealmDeliveryCompanyInfo object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmDeliveryCompanyInfo realmObject = storedObjectFor(realm, object, update);
        // The key is read and cached before any field is written, so a path back to this source
        // through the driver resolves to this key.
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxyInterface target = (com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxyInterface) realmObject;
        target.realmSet$identifier(object.identifier);
        target.realmSet$name(object.name);
        target.realmSet$phoneNr(object.phoneNr);
        target.realmSet$status(object.status);
        target.realmSet$vehicleId(object.vehicleId);
        target.realmSet$shortName(object.shortName);
        target.realmSet$color(object.color);
        // The driver proxy's insert or insertOrUpdate returns the driver's object key, and
        // realm.get turns that key back into the stored driver to link; a null driver clears the
        // link.
        RealmDriver realmDriverObj = object.realmDriver;
        target.realmSet$realmDriver(realmDriverObj == null ? null : realm.get(RealmDriver.class,
                update ? com_landavik_booking_repository_RealmDriverRealmProxy.insertOrUpdate(realm, realmDriverObj, cache) : com_landavik_booking_repository_RealmDriverRealmProxy.insert(realm, realmDriverObj, cache)));
        target.realmSet$registrationNumber(object.registrationNumber);
        target.realmSet$vehicleManufacturer(object.vehicleManufacturer);
        target.realmSet$vehicleModel(object.vehicleModel);
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmDeliveryCompanyInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Builds a plain object first. An absent key leaves that field as a new
        // RealmDeliveryCompanyInfo holds it, while an explicit JSON null sets it to null.
        RealmDeliveryCompanyInfo object = new RealmDeliveryCompanyInfo();
        if (json.has("id")) {
            if (json.isNull("id")) {
                object.id = null;
            } else {
                // getString coerces a non-string JSON value, such as a number, to its text form.
                object.id = json.getString("id");
            }
        }
        if (json.has("identifier")) {
            if (json.isNull("identifier")) {
                object.identifier = null;
            } else {
                object.identifier = json.getString("identifier");
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                object.name = null;
            } else {
                object.name = json.getString("name");
            }
        }
        if (json.has("phoneNr")) {
            if (json.isNull("phoneNr")) {
                object.phoneNr = null;
            } else {
                object.phoneNr = json.getString("phoneNr");
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                object.status = null;
            } else {
                object.status = json.getString("status");
            }
        }
        if (json.has("vehicleId")) {
            if (json.isNull("vehicleId")) {
                object.vehicleId = null;
            } else {
                object.vehicleId = json.getString("vehicleId");
            }
        }
        if (json.has("shortName")) {
            if (json.isNull("shortName")) {
                object.shortName = null;
            } else {
                object.shortName = json.getString("shortName");
            }
        }
        if (json.has("color")) {
            if (json.isNull("color")) {
                object.color = null;
            } else {
                object.color = json.getString("color");
            }
        }
        if (json.has("realmDriver")) {
            if (json.isNull("realmDriver")) {
                object.realmDriver = null;
            } else {
                // The nested driver is stored right away with the same update flag. When this
                // object is copied below, the driver is already in the Realm and is linked as it
                // is.
                object.realmDriver = com_landavik_booking_repository_RealmDriverRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("realmDriver"), update);
            }
        }
        if (json.has("registrationNumber")) {
            if (json.isNull("registrationNumber")) {
                object.registrationNumber = null;
            } else {
                object.registrationNumber = json.getString("registrationNumber");
            }
        }
        if (json.has("vehicleManufacturer")) {
            if (json.isNull("vehicleManufacturer")) {
                object.vehicleManufacturer = null;
            } else {
                object.vehicleManufacturer = json.getString("vehicleManufacturer");
            }
        }
        if (json.has("vehicleModel")) {
            if (json.isNull("vehicleModel")) {
                object.vehicleModel = null;
            } else {
                object.vehicleModel = json.getString("vehicleModel");
            }
        }
        // update chooses copyToRealmOrUpdate over copyToRealm, which decides whether
        // storedObjectFor looks for an object with the same id.
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmDeliveryCompanyInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Unlike the JSONObject reader this takes no update flag and always ends in copyToRealm.
        RealmDeliveryCompanyInfo object = new RealmDeliveryCompanyInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed so the next nextName call sees the following key.
                    reader.skipValue();
                    object.id = null;
                } else {
                    // nextString also accepts a JSON number and returns it as text.
                    object.id = reader.nextString();
                }
            } else if (name.equals("identifier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.identifier = null;
                } else {
                    object.identifier = reader.nextString();
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.name = null;
                } else {
                    object.name = reader.nextString();
                }
            } else if (name.equals("phoneNr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.phoneNr = null;
                } else {
                    object.phoneNr = reader.nextString();
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.status = null;
                } else {
                    object.status = reader.nextString();
                }
            } else if (name.equals("vehicleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.vehicleId = null;
                } else {
                    object.vehicleId = reader.nextString();
                }
            } else if (name.equals("shortName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.shortName = null;
                } else {
                    object.shortName = reader.nextString();
                }
            } else if (name.equals("color")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.color = null;
                } else {
                    object.color = reader.nextString();
                }
            } else if (name.equals("realmDriver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.realmDriver = null;
                } else {
                    // The nested driver is read from the same reader and stored at once, before
                    // the rest of this object is parsed.
                    object.realmDriver = com_landavik_booking_repository_RealmDriverRealmProxy.createUsingJsonStream(realm, reader);
                }
            } else if (name.equals("registrationNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.registrationNumber = null;
                } else {
                    object.registrationNumber = reader.nextString();
                }
            } else if (name.equals("vehicleManufacturer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.vehicleManufacturer = null;
                } else {
                    object.vehicleManufacturer = reader.nextString();
                }
            } else if (name.equals("vehicleModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.vehicleModel = null;
                } else {
                    object.vehicleModel = reader.nextString();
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

    public static RealmDeliveryCompanyInfo createDetachedCopy(RealmDeliveryCompanyInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth 0 is the object first asked for. For example, with maxDepth 1 this object is
        // copied at depth 0 and its driver is requested at depth 1, while a call at depth 2
        // returns null here.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the stored object, so one stored object reached along two paths yields a single
        // plain copy, and a cycle stops at the copy already begun.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmDeliveryCompanyInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmDeliveryCompanyInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmDeliveryCompanyInfo) cachedObject.object;
            }
            unmanagedObject = (RealmDeliveryCompanyInfo) cachedObject.object;
            // The object is reached now at a smaller depth than before, so the same copy is
            // refilled and minDepth lowered. Its driver can then be copied further down than on
            // the earlier, deeper visit.
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxyInterface source = (com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxyInterface) realmObject;
        // id is copied here along with the other fields, because a detached copy has no
        // storedObjectFor step to set it.
        unmanagedObject.id = source.realmGet$id();
        unmanagedObject.identifier = source.realmGet$identifier();
        unmanagedObject.name = source.realmGet$name();
        unmanagedObject.phoneNr = source.realmGet$phoneNr();
        unmanagedObject.status = source.realmGet$status();
        unmanagedObject.vehicleId = source.realmGet$vehicleId();
        unmanagedObject.shortName = source.realmGet$shortName();
        unmanagedObject.color = source.realmGet$color();
        // Passes currentDepth + 1 and the same cache, so the driver counts one level deeper than
        // this object against the same maxDepth.
        unmanagedObject.realmDriver = com_landavik_booking_repository_RealmDriverRealmProxy.createDetachedCopy(source.realmGet$realmDriver(), currentDepth + 1, maxDepth, cache);
        unmanagedObject.registrationNumber = source.realmGet$registrationNumber();
        unmanagedObject.vehicleManufacturer = source.realmGet$vehicleManufacturer();
        unmanagedObject.vehicleModel = source.realmGet$vehicleModel();
        return unmanagedObject;
    }
}
