/*
 * Maps RealmPolylineLookup, whose only persisted field is its String id, onto stored objects keyed
 * by that id. storedObjectFor decides everything a write does: on update it reuses the stored
 * lookup with the same id, otherwise it creates one and sets the id. Since there is no other
 * field, copyOrUpdate and write copy nothing afterwards. They just return the stored object or its
 * key, caching the result per source. The JSON readers fill only id before handing the object to
 * the Realm, and createDetachedCopy copies the id back into a plain object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.booking.repository.RealmPolylineLookup;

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
 * Proxy of RealmPolylineLookup in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_booking_repository_RealmPolylineLookupRealmProxy extends RealmPolylineLookup
        implements RealmObjectProxy, com_landavik_booking_repository_RealmPolylineLookupRealmProxyInterface {

    /**
     * Column metadata built from the schema entry named RealmPolylineLookup, which must match the
     * name in getExpectedObjectSchemaInfo.
     */
    static final class RealmPolylineLookupColumnInfo extends ColumnInfo {
        RealmPolylineLookupColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmPolylineLookup"));
        }
    }

    /**
     * Holds the Realm and row this proxy belongs to; isStoredIn and objectKey read both through
     * realmGet$proxyState.
     */
    private final ProxyState<RealmPolylineLookup> proxyState;

    /**
     * Takes its Realm and row from BaseRealm.objectContext, so it must be built while that context
     * holds the object being created.
     */
    com_landavik_booking_repository_RealmPolylineLookupRealmProxy() {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmPolylineLookup>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads and writes the inherited id field directly, so the proxy's value and the model field
     * are the same storage.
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
     * id is the single property and is added with true; it is the field storedObjectFor searches
     * by.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmPolylineLookup");
        builder.addPersistedProperty("id", true);
        return builder.build();
    }

    public static RealmPolylineLookupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmPolylineLookupColumnInfo(schemaInfo);
    }

    /**
     * True only for a proxy whose Realm shares realm's configuration path. A plain
     * RealmPolylineLookup or a proxy without a Realm gives false.
     */
    private static boolean isStoredIn(Realm realm, RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    /**
     * Casts without checking, so it is only called on proxies, never on plain models.
     */
    private static long objectKey(RealmModel object) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmPolylineLookup storedObjectFor(Realm realm, RealmPolylineLookup object, boolean update) {
        String primaryKey = object.id;
        RealmPolylineLookup realmObject = null;
        // Only an update searches; an insert always asks for a new object with this id.
        if (update) {
            realmObject = realm.where(RealmPolylineLookup.class).equalTo("id", primaryKey).findFirst();
        }
        // Also taken on an update when no stored lookup has this id.
        if (realmObject == null) {
            // The id is written to the new object right after creation, and that is its whole
            // content.
            realmObject = realm.createObjectInternal(RealmPolylineLookup.class, primaryKey);
            ((com_landavik_booking_repository_RealmPolylineLookupRealmProxyInterface) realmObject).realmSet$id(primaryKey);
        }
        return realmObject;
    }

    public static RealmPolylineLookup copyOrUpdate(Realm realm, RealmPolylineLookupColumnInfo columnInfo, RealmPolylineLookup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already in this Realm comes back unchanged and is not cached.
        if (isStoredIn(realm, object)) {
            return object;
        }
        // A source already handled in this operation returns its earlier stored lookup.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmPolylineLookup) cachedRealmObject;
        }
        // storedObjectFor has already placed the id, the type's only field, so nothing is left to
        // copy.
        RealmPolylineLookup realmObject = storedObjectFor(realm, object, update);
        // Cached before returning, so the same source later in this operation maps to this object.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_booking_repository_RealmPolylineLookupRealmProxyInterface target = (com_landavik_booking_repository_RealmPolylineLookupRealmProxyInterface) realmObject;
        return realmObject;
    }

    public static long insert(Realm realm, RealmPolylineLookup object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast, so a non-RealmPolylineLookup element ends the loop with
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmPolylineLookup) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, RealmPolylineLookup object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmPolylineLookup) objects.next(), cache, true);
        }
    }

    /**
     * Same flow as copyOrUpdate, but caches and returns the stored object's row key instead of the
     * object.
     */
    private static long write(Realm realm, RealmPolylineLookup object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmPolylineLookup realmObject = storedObjectFor(realm, object, update);
        // The key comes from the stored object's row, not from the String id.
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_booking_repository_RealmPolylineLookupRealmProxyInterface target = (com_landavik_booking_repository_RealmPolylineLookupRealmProxyInterface) realmObject;
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmPolylineLookup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        RealmPolylineLookup object = new RealmPolylineLookup();
        // A JSON null id is accepted and stays null. An absent key keeps whatever the constructor
        // set.
        if (json.has("id")) {
            if (json.isNull("id")) {
                object.id = null;
            } else {
                object.id = json.getString("id");
            }
        }
        // update chooses copyToRealmOrUpdate, which reuses a stored lookup with the same id;
        // otherwise copyToRealm is used.
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmPolylineLookup createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Streams one JSON object and always stores the result with copyToRealm, since there is no
        // update flag.
        RealmPolylineLookup object = new RealmPolylineLookup();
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
            } else {
                // Any key other than id is skipped with its whole value.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(object);
    }

    /**
     * Returns null past maxDepth or for a null object. Example: with maxDepth 0, depth 0 copies
     * and depth 1 gets null.
     */
    public static RealmPolylineLookup createDetachedCopy(RealmPolylineLookup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmPolylineLookup unmanagedObject;
        // On a first visit the new copy is cached with its depth before the id is filled.
        if (cachedObject == null) {
            unmanagedObject = new RealmPolylineLookup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmPolylineLookup) cachedObject.object;
            }
            // Reached again at a smaller depth: the cached copy is refilled and minDepth lowered.
            unmanagedObject = (RealmPolylineLookup) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_booking_repository_RealmPolylineLookupRealmProxyInterface source = (com_landavik_booking_repository_RealmPolylineLookupRealmProxyInterface) realmObject;
        // The id is read through the accessor, so the detached copy carries the stored lookup's
        // current id.
        unmanagedObject.id = source.realmGet$id();
        return unmanagedObject;
    }
}
