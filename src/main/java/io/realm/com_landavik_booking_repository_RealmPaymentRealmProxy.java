/*
 * Maps RealmPayment onto stored objects. Its int id serves as primary key, and it also has label,
 * type, brand, lastFour, emailAddress and isDefault. Every write goes through storedObjectFor,
 * which on update reuses the stored payment with a matching id and otherwise creates one carrying
 * that id. The remaining six fields are then copied; id itself is never copied there, because the
 * chosen object already holds it. copyOrUpdate returns the stored object and write returns its
 * key, each remembering results per source in the caller's cache. The JSON readers fill an
 * unmanaged RealmPayment and pass it to the Realm, and createDetachedCopy copies all seven fields
 * back into a plain object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.booking.repository.RealmPayment;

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
 * Proxy of RealmPayment in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_booking_repository_RealmPaymentRealmProxy extends RealmPayment
        implements RealmObjectProxy, com_landavik_booking_repository_RealmPaymentRealmProxyInterface {

    /**
     * Column metadata built from the schema entry named RealmPayment, which must match the name in
     * getExpectedObjectSchemaInfo. The class adds no columns of its own.
     */
    static final class RealmPaymentColumnInfo extends ColumnInfo {
        RealmPaymentColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmPayment"));
        }
    }

    /**
     * Holds the Realm and row this proxy belongs to; isStoredIn and objectKey read both through
     * realmGet$proxyState.
     */
    private final ProxyState<RealmPayment> proxyState;

    /**
     * Takes its Realm and row from BaseRealm.objectContext instead of parameters, so an instance
     * must be created while that context holds the object being made.
     */
    com_landavik_booking_repository_RealmPaymentRealmProxy() {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmPayment>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The accessors read and write the model's fields directly, so the proxy's values and the
     * inherited fields are the same storage.
     */
    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public String realmGet$label() {
        return this.label;
    }

    @Override
    public void realmSet$label(String value) {
        this.label = value;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$brand() {
        return this.brand;
    }

    @Override
    public void realmSet$brand(String value) {
        this.brand = value;
    }

    @Override
    public String realmGet$lastFour() {
        return this.lastFour;
    }

    @Override
    public void realmSet$lastFour(String value) {
        this.lastFour = value;
    }

    @Override
    public String realmGet$emailAddress() {
        return this.emailAddress;
    }

    @Override
    public void realmSet$emailAddress(String value) {
        this.emailAddress = value;
    }

    @Override
    public boolean realmGet$isDefault() {
        return this.isDefault;
    }

    @Override
    public void realmSet$isDefault(boolean value) {
        this.isDefault = value;
    }

    /**
     * id is the only property added with true, and it is the field storedObjectFor searches by.
     * All names match the keys the JSON readers accept.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmPayment");
        builder.addPersistedProperty("id", true);
        builder.addPersistedProperty("label", false);
        builder.addPersistedProperty("type", false);
        builder.addPersistedProperty("brand", false);
        builder.addPersistedProperty("lastFour", false);
        builder.addPersistedProperty("emailAddress", false);
        builder.addPersistedProperty("isDefault", false);
        return builder.build();
    }

    public static RealmPaymentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmPaymentColumnInfo(schemaInfo);
    }

    /**
     * True only for a proxy whose Realm has the same configuration path as realm. A plain
     * RealmPayment or a proxy without a Realm gives false.
     */
    private static boolean isStoredIn(Realm realm, RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    /**
     * Casts without checking, so it is only called for proxies: the source after isStoredIn was
     * true, or the object storedObjectFor returned.
     */
    private static long objectKey(RealmModel object) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmPayment storedObjectFor(Realm realm, RealmPayment object, boolean update) {
        // The int id is boxed once and used both for the query and for createObjectInternal. An id
        // of 0 is matched and created like any other value.
        Integer primaryKey = object.id;
        RealmPayment realmObject = null;
        // Only an update looks for an existing payment; a plain insert always asks for a new
        // object, whatever id is already stored.
        if (update) {
            realmObject = realm.where(RealmPayment.class).equalTo("id", primaryKey).findFirst();
        }
        // Also reached on an update when nothing matches. Example: insertOrUpdate of a payment
        // with id 7 on an empty store creates payment 7.
        if (realmObject == null) {
            // The new object is given the id explicitly, which is why the copy steps in
            // copyOrUpdate and write never set it.
            realmObject = realm.createObjectInternal(RealmPayment.class, primaryKey);
            ((com_landavik_booking_repository_RealmPaymentRealmProxyInterface) realmObject).realmSet$id(primaryKey);
        }
        return realmObject;
    }

    public static RealmPayment copyOrUpdate(Realm realm, RealmPaymentColumnInfo columnInfo, RealmPayment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already in this Realm is returned as is, with no copy and no cache entry.
        if (isStoredIn(realm, object)) {
            return object;
        }
        // A source already handled in this operation yields the same stored payment, so duplicates
        // in one batch are stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmPayment) cachedRealmObject;
        }
        RealmPayment realmObject = storedObjectFor(realm, object, update);
        // Cached before the fields are copied, so a later lookup of the same source finds this
        // object instead of creating another.
        cache.put(object, (RealmObjectProxy) realmObject);
        // Overwrites all six non-key fields. On an update this replaces every value of the matched
        // payment, including with nulls from the source.
        com_landavik_booking_repository_RealmPaymentRealmProxyInterface target = (com_landavik_booking_repository_RealmPaymentRealmProxyInterface) realmObject;
        target.realmSet$label(object.label);
        target.realmSet$type(object.type);
        target.realmSet$brand(object.brand);
        target.realmSet$lastFour(object.lastFour);
        target.realmSet$emailAddress(object.emailAddress);
        target.realmSet$isDefault(object.isDefault);
        return realmObject;
    }

    public static long insert(Realm realm, RealmPayment object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast, so a non-RealmPayment element ends the loop with ClassCastException.
     * The keys are kept only in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmPayment) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, RealmPayment object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmPayment) objects.next(), cache, true);
        }
    }

    /**
     * Same flow as copyOrUpdate, but the cache maps each source to a key. Example: the same source
     * passed twice returns the first key and writes nothing the second time.
     */
    private static long write(Realm realm, RealmPayment object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmPayment realmObject = storedObjectFor(realm, object, update);
        // The returned value is the stored object's key from its row, not the payment id.
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_booking_repository_RealmPaymentRealmProxyInterface target = (com_landavik_booking_repository_RealmPaymentRealmProxyInterface) realmObject;
        target.realmSet$label(object.label);
        target.realmSet$type(object.type);
        target.realmSet$brand(object.brand);
        target.realmSet$lastFour(object.lastFour);
        target.realmSet$emailAddress(object.emailAddress);
        target.realmSet$isDefault(object.isDefault);
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmPayment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        RealmPayment object = new RealmPayment();
        // A missing id key leaves the id as the new object's constructor set it, and that value
        // becomes the primary key. A null id is rejected.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                object.id = json.getInt("id");
            }
        }
        // String fields accept JSON null as null, and an absent key leaves them as constructed.
        if (json.has("label")) {
            if (json.isNull("label")) {
                object.label = null;
            } else {
                object.label = json.getString("label");
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                object.type = null;
            } else {
                object.type = json.getString("type");
            }
        }
        if (json.has("brand")) {
            if (json.isNull("brand")) {
                object.brand = null;
            } else {
                object.brand = json.getString("brand");
            }
        }
        if (json.has("lastFour")) {
            if (json.isNull("lastFour")) {
                object.lastFour = null;
            } else {
                object.lastFour = json.getString("lastFour");
            }
        }
        if (json.has("emailAddress")) {
            if (json.isNull("emailAddress")) {
                object.emailAddress = null;
            } else {
                object.emailAddress = json.getString("emailAddress");
            }
        }
        // isDefault is a boolean, so a null is rejected just as for id.
        if (json.has("isDefault")) {
            if (json.isNull("isDefault")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
            } else {
                object.isDefault = json.getBoolean("isDefault");
            }
        }
        // update chooses copyToRealmOrUpdate, which writes over a stored payment with the same id;
        // otherwise copyToRealm is used.
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmPayment createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Takes no update flag, so the filled object always goes to copyToRealm.
        RealmPayment object = new RealmPayment();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Throws after consuming the null; the fields read so far are lost with the
                    // unmanaged object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // reader.nextInt throws NumberFormatException for a number that is not an int,
                    // such as 1.5.
                    object.id = reader.nextInt();
                }
            } else if (name.equals("label")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.label = null;
                } else {
                    object.label = reader.nextString();
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.type = null;
                } else {
                    object.type = reader.nextString();
                }
            } else if (name.equals("brand")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.brand = null;
                } else {
                    object.brand = reader.nextString();
                }
            } else if (name.equals("lastFour")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.lastFour = null;
                } else {
                    object.lastFour = reader.nextString();
                }
            } else if (name.equals("emailAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.emailAddress = null;
                } else {
                    object.emailAddress = reader.nextString();
                }
            } else if (name.equals("isDefault")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
                } else {
                    object.isDefault = reader.nextBoolean();
                }
            } else {
                // Unknown keys are skipped with their whole value, so extra or nested data does
                // not stop the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(object);
    }

    /**
     * Returns null past maxDepth. Example: with maxDepth 0, depth 0 copies and depth 1 gets null.
     */
    public static RealmPayment createDetachedCopy(RealmPayment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmPayment unmanagedObject;
        // On a first visit the copy is cached with its depth before any field is filled.
        if (cachedObject == null) {
            unmanagedObject = new RealmPayment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmPayment) cachedObject.object;
            }
            // Reached again at a smaller depth: the cached copy is reused and refilled, and
            // minDepth is lowered so deeper later visits return at once.
            unmanagedObject = (RealmPayment) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_booking_repository_RealmPaymentRealmProxyInterface source = (com_landavik_booking_repository_RealmPaymentRealmProxyInterface) realmObject;
        // All seven fields are read through the accessors, id included, so the detached copy keeps
        // the stored payment's id.
        unmanagedObject.id = source.realmGet$id();
        unmanagedObject.label = source.realmGet$label();
        unmanagedObject.type = source.realmGet$type();
        unmanagedObject.brand = source.realmGet$brand();
        unmanagedObject.lastFour = source.realmGet$lastFour();
        unmanagedObject.emailAddress = source.realmGet$emailAddress();
        unmanagedObject.isDefault = source.realmGet$isDefault();
        return unmanagedObject;
    }
}
