/*
 * Maps RealmPassengerOption onto stored objects. The type has a String name, an int value and no
 * primary key. Every write path first checks whether the source already lives in the target Realm,
 * then checks a per-call cache keyed by the source object. Only after that does it create a stored
 * object and copy both fields into it. Because storedObjectFor never searches for an existing
 * object, insert and insertOrUpdate end the same way: each distinct unmanaged source becomes a new
 * stored object. createDetachedCopy goes the other way, filling a plain RealmPassengerOption from
 * a proxy's accessors.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.booking.repository.RealmPassengerOption;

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
 * Proxy of RealmPassengerOption in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_booking_repository_RealmPassengerOptionRealmProxy extends RealmPassengerOption
        implements RealmObjectProxy, com_landavik_booking_repository_RealmPassengerOptionRealmProxyInterface {

    /**
     * Column metadata built from the schema entry named RealmPassengerOption. That name must match
     * the one given to the builder in getExpectedObjectSchemaInfo. The class adds no columns of
     * its own.
     */
    static final class RealmPassengerOptionColumnInfo extends ColumnInfo {
        RealmPassengerOptionColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmPassengerOption"));
        }
    }

    /**
     * Holds the Realm and row this proxy belongs to; isStoredIn and objectKey read both through
     * realmGet$proxyState.
     */
    private final ProxyState<RealmPassengerOption> proxyState;

    /**
     * Takes its Realm and row from BaseRealm.objectContext instead of parameters, so an instance
     * must be created while that context holds the object being made.
     */
    com_landavik_booking_repository_RealmPassengerOptionRealmProxy() {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmPassengerOption>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The values live in the model's own fields, reached through its getter and setter, so the
     * proxy keeps no copy of them.
     */
    @Override
    public String realmGet$name() {
        return this.getName();
    }

    @Override
    public void realmSet$name(String value) {
        this.setName(value);
    }

    @Override
    public int realmGet$value() {
        return this.getValue();
    }

    @Override
    public void realmSet$value(int value) {
        this.setValue(value);
    }

    /**
     * Declares the two persisted properties under the same names the JSON readers use as keys.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmPassengerOption");
        builder.addPersistedProperty("name", false);
        builder.addPersistedProperty("value", false);
        return builder.build();
    }

    public static RealmPassengerOptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmPassengerOptionColumnInfo(schemaInfo);
    }

    /**
     * True only when the object is a proxy whose Realm has the same configuration path as realm. A
     * plain unmanaged model, or a proxy with no Realm, gives false. Two Realm instances opened on
     * one path count as the same store.
     */
    private static boolean isStoredIn(Realm realm, RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    /**
     * Casts without checking, so callers reach it only after isStoredIn returned true or with an
     * object just returned by storedObjectFor.
     */
    private static long objectKey(RealmModel object) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmPassengerOption storedObjectFor(Realm realm, RealmPassengerOption object, boolean update) {
        // For this type it always creates a fresh object with no primary key; neither the source
        // object nor update is read.
        return realm.createObjectInternal(RealmPassengerOption.class, null);
    }

    public static RealmPassengerOption copyOrUpdate(Realm realm, RealmPassengerOptionColumnInfo columnInfo, RealmPassengerOption object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already in this Realm is returned as is, without copying and without touching
        // the cache.
        if (isStoredIn(realm, object)) {
            return object;
        }
        // The cache lives for the whole caller's operation and maps each source to its stored
        // copy, so a source met twice is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmPassengerOption) cachedRealmObject;
        }
        RealmPassengerOption realmObject = storedObjectFor(realm, object, update);
        // Registered before the fields are copied, so any later lookup of the same source in this
        // cache yields this object rather than a second one.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_booking_repository_RealmPassengerOptionRealmProxyInterface target = (com_landavik_booking_repository_RealmPassengerOptionRealmProxyInterface) realmObject;
        target.realmSet$name(object.getName());
        target.realmSet$value(object.getValue());
        return realmObject;
    }

    public static long insert(Realm realm, RealmPassengerOption object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast, so one that is not a RealmPassengerOption ends the loop with
     * ClassCastException. Keys are not returned, but the cache still records them.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmPassengerOption) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, RealmPassengerOption object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmPassengerOption) objects.next(), cache, true);
        }
    }

    /**
     * Mirrors copyOrUpdate, but caches and returns the stored object's key instead of the object.
     * Example: an iterator yielding the same unmanaged option twice stores it once, and the second
     * call finds its key in the cache.
     */
    private static long write(Realm realm, RealmPassengerOption object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmPassengerOption realmObject = storedObjectFor(realm, object, update);
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_booking_repository_RealmPassengerOptionRealmProxyInterface target = (com_landavik_booking_repository_RealmPassengerOptionRealmProxyInterface) realmObject;
        target.realmSet$name(object.getName());
        target.realmSet$value(object.getValue());
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmPassengerOption createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // An absent key leaves the field as the new object's constructor set it. A JSON null
        // clears name but is rejected for the int value.
        RealmPassengerOption object = new RealmPassengerOption();
        if (json.has("name")) {
            if (json.isNull("name")) {
                object.setName(null);
            } else {
                object.setName(json.getString("name"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            } else {
                // json.getInt throws JSONException when the value cannot be read as an int.
                object.setValue(json.getInt("value"));
            }
        }
        // Hands the filled unmanaged object to realm.copyToRealm and returns the stored object it
        // gives back.
        return realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmPassengerOption createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmPassengerOption object = new RealmPassengerOption();
        // Reads the JSON object's keys in stream order, so a key that appears twice is applied
        // twice and the last value wins.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setName(null);
                } else {
                    object.setName(reader.nextString());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, which leaves the reader past that
                    // value; the partly filled object is dropped.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                } else {
                    object.setValue(reader.nextInt());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(object);
    }

    /**
     * Returns null once currentDepth exceeds maxDepth. Example: with maxDepth 0, a call at depth 0
     * copies and a call at depth 1 gets null.
     */
    public static RealmPassengerOption createDetachedCopy(RealmPassengerOption realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmPassengerOption unmanagedObject;
        // On a first visit the new copy is cached with its depth before the fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new RealmPassengerOption();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmPassengerOption) cachedObject.object;
            }
            // Now reached at a smaller depth than before: the same copy is refilled and minDepth
            // lowered, so later visits at that depth or deeper return early.
            unmanagedObject = (RealmPassengerOption) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_booking_repository_RealmPassengerOptionRealmProxyInterface source = (com_landavik_booking_repository_RealmPassengerOptionRealmProxyInterface) realmObject;
        // Reads through the proxy accessors, so the copy holds the values the stored object has at
        // this moment.
        unmanagedObject.setName(source.realmGet$name());
        unmanagedObject.setValue(source.realmGet$value());
        return unmanagedObject;
    }
}
