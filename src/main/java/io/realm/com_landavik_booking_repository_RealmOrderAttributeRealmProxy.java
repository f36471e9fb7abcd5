/*
 * Stores, rewrites and detaches RealmOrderAttribute objects, whose single field, attribute, is
 * also the key storedObjectFor matches on. Every write goes through storedObjectFor, which in
 * update mode reuses the stored object with the same attribute and otherwise creates one.
 * copyOrUpdate returns that object and write returns its object key. Because the key is the only
 * value, nothing else is copied once the object exists. Each path checks the caller's cache first,
 * so one unmanaged object seen twice in a call yields one stored object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.booking.repository.RealmOrderAttribute;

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
 * Proxy of RealmOrderAttribute in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_booking_repository_RealmOrderAttributeRealmProxy extends RealmOrderAttribute
        implements RealmObjectProxy, com_landavik_booking_repository_RealmOrderAttributeRealmProxyInterface {

    /**
     * Holds no column data of its own; the schema name must match the one built in
     * getExpectedObjectSchemaInfo.
     */
    static final class RealmOrderAttributeColumnInfo extends ColumnInfo {
        RealmOrderAttributeColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmOrderAttribute"));
        }
    }

    private final ProxyState<RealmOrderAttribute> proxyState;

    com_landavik_booking_repository_RealmOrderAttributeRealmProxy() {
        // Realm and row come from BaseRealm.objectContext at construction, so the proxy must be
        // created while that context describes the new object.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmOrderAttribute>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The value is the inherited attribute field itself; no row is read or written.
     */
    @Override
    public String realmGet$attribute() {
        return this.attribute;
    }

    @Override
    public void realmSet$attribute(String value) {
        this.attribute = value;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmOrderAttribute");
        // The only property, and the one storedObjectFor matches on.
        builder.addPersistedProperty("attribute", true);
        return builder.build();
    }

    public static RealmOrderAttributeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmOrderAttributeColumnInfo(schemaInfo);
    }

    private static boolean isStoredIn(Realm realm, RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        // Stored means a proxy whose realm shares this realm's configuration path; unmanaged
        // objects and proxies with no realm are not stored.
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    private static long objectKey(RealmModel object) {
        // Assumes a proxy; an unmanaged object would fail the cast.
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmOrderAttribute storedObjectFor(Realm realm, RealmOrderAttribute object, boolean update) {
        String primaryKey = object.attribute;
        RealmOrderAttribute realmObject = null;
        // Only update mode looks for an existing object; for example, insertOrUpdate of attribute
        // "x" while "x" is stored returns that object, whereas insert asks createObjectInternal
        // for one.
        if (update) {
            realmObject = realm.where(RealmOrderAttribute.class).equalTo("attribute", primaryKey).findFirst();
        }
        if (realmObject == null) {
            // A newly created object is given its key here; a found one already carries it.
            realmObject = realm.createObjectInternal(RealmOrderAttribute.class, primaryKey);
            ((com_landavik_booking_repository_RealmOrderAttributeRealmProxyInterface) realmObject).realmSet$attribute(primaryKey);
        }
        return realmObject;
    }

    public static RealmOrderAttribute copyOrUpdate(Realm realm, RealmOrderAttributeColumnInfo columnInfo, RealmOrderAttribute object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already in this realm comes back unchanged.
        if (isStoredIn(realm, object)) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmOrderAttribute) cachedRealmObject;
        }
        RealmOrderAttribute realmObject = storedObjectFor(realm, object, update);
        // Cached before returning, so repeated references to the same unmanaged object in one call
        // map to this stored object.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_booking_repository_RealmOrderAttributeRealmProxyInterface target = (com_landavik_booking_repository_RealmOrderAttributeRealmProxyInterface) realmObject;
        // No field is copied: the key was set in storedObjectFor, and there is no other field.
        return realmObject;
    }

    public static long insert(Realm realm, RealmOrderAttribute object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to RealmOrderAttribute, so other models in the iterator throw
     * ClassCastException; the returned keys are dropped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmOrderAttribute) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, RealmOrderAttribute object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Same as insert, except that each element may reuse a stored object with the same attribute.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmOrderAttribute) objects.next(), cache, true);
        }
    }

    /**
     * Mirrors copyOrUpdate with a cache of object keys, returning the key of the created or reused
     * object.
     */
    private static long write(Realm realm, RealmOrderAttribute object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmOrderAttribute realmObject = storedObjectFor(realm, object, update);
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_booking_repository_RealmOrderAttributeRealmProxyInterface target = (com_landavik_booking_repository_RealmOrderAttributeRealmProxyInterface) realmObject;
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmOrderAttribute createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        RealmOrderAttribute object = new RealmOrderAttribute();
        // With the key absent, attribute keeps the value a new RealmOrderAttribute has; with an
        // explicit null it becomes null, which is then the key used for lookup and creation.
        if (json.has("attribute")) {
            if (json.isNull("attribute")) {
                object.attribute = null;
            } else {
                object.attribute = json.getString("attribute");
            }
        }
        // The caller gets the object returned by the realm's copy method, not the unmanaged
        // carrier built here.
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmOrderAttribute createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmOrderAttribute object = new RealmOrderAttribute();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("attribute")) {
                // skipValue consumes the null token first, so the reader is positioned at the next
                // name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.attribute = null;
                } else {
                    object.attribute = reader.nextString();
                }
            } else {
                // Any other key is skipped with its value, so unknown JSON members are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Streams have no update variant; the object always goes through copyToRealm.
        return realm.copyToRealm(object);
    }

    public static RealmOrderAttribute createDetachedCopy(RealmOrderAttribute realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null input; for example, currentDepth 3 with
        // maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmOrderAttribute unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmOrderAttribute();
            // Cached with the depth of first arrival before the field is filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmOrderAttribute) cachedObject.object;
            }
            // Seen before, but now at a smaller depth: the same copy is refilled and minDepth
            // lowered, so later visits at this depth or deeper return it straight away.
            unmanagedObject = (RealmOrderAttribute) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_booking_repository_RealmOrderAttributeRealmProxyInterface source = (com_landavik_booking_repository_RealmOrderAttributeRealmProxyInterface) realmObject;
        unmanagedObject.attribute = source.realmGet$attribute();
        return unmanagedObject;
    }
}
