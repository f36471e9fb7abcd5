/*
 * Moves RealmCancellationReason data between plain models and stored objects. copyOrUpdate and
 * write follow the same steps. They return early when the object already lives in the target Realm
 * or the caller's cache already holds it. Otherwise they take a fresh stored object from
 * storedObjectFor, record it in the cache, and copy id and name across. The JSON readers fill an
 * unmanaged model and hand it to realm.copyToRealm, and createDetachedCopy copies the two strings
 * back into a new model. The cache maps belong to the caller and last for one whole graph copy,
 * which is how RealmClientConfig's proxy shares them with this class.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.booking.repository.RealmCancellationReason;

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
 * Proxy of RealmCancellationReason in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_booking_repository_RealmCancellationReasonRealmProxy extends RealmCancellationReason
        implements RealmObjectProxy, com_landavik_booking_repository_RealmCancellationReasonRealmProxyInterface {

    /**
     * Finds its schema entry by the same class name string that getExpectedObjectSchemaInfo builds
     * with, so the two must be renamed together; it keeps nothing beyond what ColumnInfo holds.
     */
    static final class RealmCancellationReasonColumnInfo extends ColumnInfo {
        RealmCancellationReasonColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmCancellationReason"));
        }
    }

    /**
     * Fixed at construction from BaseRealm.objectContext; isStoredIn and objectKey read its Realm
     * and row to tell stored proxies apart and to get their keys.
     */
    private final ProxyState<RealmCancellationReason> proxyState;

    /**
     * Package-private, so only io.realm code creates proxies, and only while
     * BaseRealm.objectContext holds the Realm and row for the new object; both are copied into
     * proxyState and the context is not read again. A null context makes this throw
     * NullPointerException.
     */
    com_landavik_booking_repository_RealmCancellationReasonRealmProxy() {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmCancellationReason>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Every accessor pair here forwards to the inherited getter or setter with no conversion, so a
     * null id or name passes through as null.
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
    public String realmGet$name() {
        return this.getName();
    }

    @Override
    public void realmSet$name(String value) {
        this.setName(value);
    }

    /**
     * Both properties are declared with false as the second argument; among these proxies only
     * RealmClientConfig's id, the field its storedObjectFor searches by, is declared with true.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmCancellationReason");
        builder.addPersistedProperty("id", false);
        builder.addPersistedProperty("name", false);
        return builder.build();
    }

    public static RealmCancellationReasonColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmCancellationReasonColumnInfo(schemaInfo);
    }

    /**
     * True only when object is a proxy whose ProxyState has a Realm with the same configuration
     * path as the target. A plain model is never counted as stored, a proxy from a Realm at
     * another path is copied again, and two Realm instances opened on one path count as the same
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
     * The cast throws ClassCastException for a plain model, so this is called only after
     * isStoredIn returned true or on an object that storedObjectFor produced.
     */
    private static long objectKey(RealmModel object) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmCancellationReason storedObjectFor(Realm realm, RealmCancellationReason object, boolean update) {
        // Always creates a new stored object, passing null as the primary key value, whatever
        // update says; a repeated unmanaged instance is merged only within one call, through the
        // cache, so two separate insertOrUpdate calls on it store two objects.
        return realm.createObjectInternal(RealmCancellationReason.class, null);
    }

    /**
     * Example: a list that holds one unmanaged reason twice yields two entries pointing at one
     * stored object, because the second call finds the first copy in the cache.
     */
    public static RealmCancellationReason copyOrUpdate(Realm realm, RealmCancellationReasonColumnInfo columnInfo, RealmCancellationReason object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (isStoredIn(realm, object)) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCancellationReason) cachedRealmObject;
        }
        RealmCancellationReason realmObject = storedObjectFor(realm, object, update);
        // Cached before the fields are copied, the order every proxy here keeps, so a nested call
        // meeting this instance again during the same graph copy gets this stored object instead
        // of making another.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_booking_repository_RealmCancellationReasonRealmProxyInterface target = (com_landavik_booking_repository_RealmCancellationReasonRealmProxyInterface) realmObject;
        target.realmSet$id(object.getId());
        target.realmSet$name(object.getName());
        return realmObject;
    }

    /**
     * Returns the stored row's key, which RealmClientConfig's write turns back into an object with
     * realm.get before linking it.
     */
    public static long insert(Realm realm, RealmCancellationReason object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Every element must be a RealmCancellationReason; another model class throws
     * ClassCastException partway, after the earlier elements were already written. The keys are
     * dropped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmCancellationReason) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, RealmCancellationReason object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmCancellationReason) objects.next(), cache, true);
        }
    }

    /**
     * Same steps as copyOrUpdate, but the cache maps each unmanaged instance to a row key, which
     * is what insert and insertOrUpdate return; the key is cached before the fields are set, so a
     * repeated instance returns the same key.
     */
    private static long write(Realm realm, RealmCancellationReason object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmCancellationReason realmObject = storedObjectFor(realm, object, update);
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_booking_repository_RealmCancellationReasonRealmProxyInterface target = (com_landavik_booking_repository_RealmCancellationReasonRealmProxyInterface) realmObject;
        target.realmSet$id(object.getId());
        target.realmSet$name(object.getName());
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmCancellationReason createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Starts from a fresh unmanaged model, so a missing key leaves that field at the model's
        // default while an explicit null sets it to null.
        RealmCancellationReason object = new RealmCancellationReason();
        if (json.has("id")) {
            if (json.isNull("id")) {
                object.setId(null);
            } else {
                // Android's org.json getString coerces other values, so {"id": 7} stores the
                // string "7".
                object.setId(json.getString("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                object.setName(null);
            } else {
                object.setName(json.getString("name"));
            }
        }
        // Callers receive the result of copyToRealm, not the model filled above.
        return realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmCancellationReason createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmCancellationReason object = new RealmCancellationReason();
        // The reader must sit at the start of an object, or beginObject throws
        // IllegalStateException; endObject below consumes the closing brace, leaving the reader
        // just after this object for a caller that reads an array of them.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are applied in stream order, so a repeated key overwrites: {"id":"a","id":"b"}
            // ends with id "b".
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the field is cleared, keeping the reader
                    // in step for the next name.
                    reader.skipValue();
                    object.setId(null);
                } else {
                    // nextString also accepts a number token and returns its text, so 7 becomes
                    // "7".
                    object.setId(reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setName(null);
                } else {
                    object.setName(reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // fields do not fail the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(object);
    }

    /**
     * Returns null beyond maxDepth or for a null object, which is how a parent's link comes out
     * empty at the depth limit. When a visit arrives shallower than the depth recorded in
     * CacheData, the same detached instance is refilled and minDepth lowered, so every reference
     * to one stored object shares one detached copy; for this class the refill rewrites the same
     * two strings.
     */
    public static RealmCancellationReason createDetachedCopy(RealmCancellationReason realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmCancellationReason unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmCancellationReason();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmCancellationReason) cachedObject.object;
            }
            unmanagedObject = (RealmCancellationReason) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_booking_repository_RealmCancellationReasonRealmProxyInterface source = (com_landavik_booking_repository_RealmCancellationReasonRealmProxyInterface) realmObject;
        unmanagedObject.setId(source.realmGet$id());
        unmanagedObject.setName(source.realmGet$name());
        return unmanagedObject;
    }
}
