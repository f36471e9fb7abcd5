/*
 * Stores RealmPartialBooking objects, whose single field id is declared as the schema's keyed
 * property. storedObjectFor decides between reusing and creating. With update true it reuses the
 * first stored booking with an equal id. Otherwise, or when none matches, it creates one keyed by
 * that id. copyOrUpdate and write (under insert and insertOrUpdate) both go through it, and a
 * caller-supplied cache makes a repeated source map to one result. The JSON object reader picks
 * copyToRealmOrUpdate or copyToRealm from update. createDetachedCopy makes a plain booking from a
 * stored one within a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.booking.repository.RealmPartialBooking;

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
 * Proxy of RealmPartialBooking in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_booking_repository_RealmPartialBookingRealmProxy extends RealmPartialBooking
        implements RealmObjectProxy, com_landavik_booking_repository_RealmPartialBookingRealmProxyInterface {

    /**
     * Column info taken from the schema entry named RealmPartialBooking, adding nothing beyond the
     * ColumnInfo base.
     */
    static final class RealmPartialBookingColumnInfo extends ColumnInfo {
        RealmPartialBookingColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmPartialBooking"));
        }
    }

    /**
     * The Realm and row this booking was created for, fixed by the constructor and read by
     * isStoredIn and objectKey.
     */
    private final ProxyState<RealmPartialBooking> proxyState;

    /**
     * Construction depends on BaseRealm.objectContext already holding this object's Realm and row.
     */
    com_landavik_booking_repository_RealmPartialBookingRealmProxy() {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmPartialBooking>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * id is kept in the inherited model field, so the getter and setter touch that field directly.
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
     * Only id is persisted, and it is the only property passed true. storedObjectFor uses it as
     * the key it queries on.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmPartialBooking");
        builder.addPersistedProperty("id", true);
        return builder.build();
    }

    /**
     * Resolves the RealmPartialBooking entry by name from schemaInfo.
     */
    public static RealmPartialBookingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmPartialBookingColumnInfo(schemaInfo);
    }

    /**
     * A plain booking, or a proxy with a null Realm, is not stored. Otherwise matching
     * configuration paths decide, treating instances on one file alike.
     */
    private static boolean isStoredIn(Realm realm, RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    /**
     * Works only on proxies; a plain booking fails the cast.
     */
    private static long objectKey(RealmModel object) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmPartialBooking storedObjectFor(Realm realm, RealmPartialBooking object, boolean update) {
        // The source's id serves as the primary key for both the lookup and the creation.
        String primaryKey = object.id;
        RealmPartialBooking realmObject = null;
        if (update) {
            // Only update true searches, taking the first match. Example: update true with a
            // stored booking whose id is "b1" returns that booking and creates nothing.
            realmObject = realm.where(RealmPartialBooking.class).equalTo("id", primaryKey).findFirst();
        }
        if (realmObject == null) {
            // Reached when update is false or no stored booking has this id. The setter then
            // writes the id into the new object's field.
            realmObject = realm.createObjectInternal(RealmPartialBooking.class, primaryKey);
            ((com_landavik_booking_repository_RealmPartialBookingRealmProxyInterface) realmObject).realmSet$id(primaryKey);
        }
        return realmObject;
    }

    /**
     * Returns the object itself if realm already holds it, the cached result for a source seen
     * before, or else the result of storedObjectFor. id is the only field, and storedObjectFor has
     * already set it.
     */
    public static RealmPartialBooking copyOrUpdate(Realm realm, RealmPartialBookingColumnInfo columnInfo, RealmPartialBooking object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (isStoredIn(realm, object)) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmPartialBooking) cachedRealmObject;
        }
        RealmPartialBooking realmObject = storedObjectFor(realm, object, update);
        // Recording the result under the source makes later copies of the same source within this
        // cache return it.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_booking_repository_RealmPartialBookingRealmProxyInterface target = (com_landavik_booking_repository_RealmPartialBookingRealmProxyInterface) realmObject;
        return realmObject;
    }

    /**
     * write with update false, so a new booking is created even if one with this id is stored.
     */
    public static long insert(Realm realm, RealmPartialBooking object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element must be a RealmPartialBooking, or the cast throws after earlier elements were
     * written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmPartialBooking) objects.next(), cache, false);
        }
    }

    /**
     * write with update true, so a stored booking with the same id is reused and its key returned.
     */
    public static long insertOrUpdate(Realm realm, RealmPartialBooking object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * One cache spans the whole loop, so a repeated element is written once. Keys are discarded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmPartialBooking) objects.next(), cache, true);
        }
    }

    /**
     * Same order as copyOrUpdate, but caching object keys. Example: with update true, two
     * different plain bookings both with id "b1" resolve to the key of the one stored booking.
     */
    private static long write(Realm realm, RealmPartialBooking object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmPartialBooking realmObject = storedObjectFor(realm, object, update);
        // Reading the key before caching lets later lookups in this cache return it without
        // another query.
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_booking_repository_RealmPartialBookingRealmProxyInterface target = (com_landavik_booking_repository_RealmPartialBookingRealmProxyInterface) realmObject;
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmPartialBooking createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // A missing id key leaves id null on the plain object.
        RealmPartialBooking object = new RealmPartialBooking();
        if (json.has("id")) {
            if (json.isNull("id")) {
                object.id = null;
            } else {
                object.id = json.getString("id");
            }
        }
        // update chooses copyToRealmOrUpdate over copyToRealm, so a JSON object can target an
        // existing booking by its id.
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmPartialBooking createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmPartialBooking object = new RealmPartialBooking();
        // The reader must be at an opening brace. Keys other than id are skipped, and a repeated
        // id keeps its last value.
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
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject();
        // The stream reader always uses copyToRealm; it has no update argument.
        return realm.copyToRealm(object);
    }

    public static RealmPartialBooking createDetachedCopy(RealmPartialBooking realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth past maxDepth, gives null. Example: maxDepth 1 with currentDepth
        // 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmPartialBooking unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmPartialBooking();
            // Cached at its current depth before id is set, so repeat visits return this same
            // copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmPartialBooking) cachedObject.object;
            }
            unmanagedObject = (RealmPartialBooking) cachedObject.object;
            // Revisited at a smaller depth, the cached copy is refilled and minDepth is lowered to
            // the current depth.
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_booking_repository_RealmPartialBookingRealmProxyInterface source = (com_landavik_booking_repository_RealmPartialBookingRealmProxyInterface) realmObject;
        // Only id is copied, so the result is a plain booking with no link to the Realm.
        unmanagedObject.id = source.realmGet$id();
        return unmanagedObject;
    }
}
