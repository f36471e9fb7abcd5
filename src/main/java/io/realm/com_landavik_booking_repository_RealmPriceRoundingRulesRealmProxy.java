/*
 * Copies RealmPriceRoundingRules values, six int amounts keyed by currency code, into and out of a
 * Realm. The object-graph entry points (copyOrUpdate, insert, insertOrUpdate) each get a new
 * stored object from storedObjectFor and copy the six ints onto it. A cache passed in by the
 * caller makes one source object yield one stored object per call. The JSON readers build an
 * unmanaged object first and hand it to copyToRealm, while createDetachedCopy goes the other way
 * using a depth-aware cache.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.booking.repository.RealmPriceRoundingRules;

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
 * Proxy of RealmPriceRoundingRules in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy extends RealmPriceRoundingRules
        implements RealmObjectProxy, com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxyInterface {

    /**
     * Column metadata for the class. It looks up the object schema registered under
     * "RealmPriceRoundingRules", so this name must match the one given to the builder in
     * getExpectedObjectSchemaInfo.
     */
    static final class RealmPriceRoundingRulesColumnInfo extends ColumnInfo {
        RealmPriceRoundingRulesColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmPriceRoundingRules"));
        }
    }

    /**
     * Binds this proxy to its realm and row. It is set once in the constructor and is read by
     * isStoredIn and objectKey.
     */
    private final ProxyState<RealmPriceRoundingRules> proxyState;

    com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy() {
        // The realm and row come from whatever BaseRealm.objectContext holds at construction, so a
        // proxy must only be created while that context describes the object being bound.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmPriceRoundingRules>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Field values live in the inherited model fields, so every accessor delegates to the model's
     * own getter or setter rather than to the row.
     */
    @Override
    public int realmGet$SEK() {
        return this.getSEK();
    }

    @Override
    public void realmSet$SEK(int value) {
        this.setSEK(value);
    }

    @Override
    public int realmGet$NOK() {
        return this.getNOK();
    }

    @Override
    public void realmSet$NOK(int value) {
        this.setNOK(value);
    }

    @Override
    public int realmGet$GBP() {
        return this.getGBP();
    }

    @Override
    public void realmSet$GBP(int value) {
        this.setGBP(value);
    }

    @Override
    public int realmGet$EUR() {
        return this.getEUR();
    }

    @Override
    public void realmSet$EUR(int value) {
        this.setEUR(value);
    }

    @Override
    public int realmGet$USD() {
        return this.getUSD();
    }

    @Override
    public void realmSet$USD(int value) {
        this.setUSD(value);
    }

    @Override
    public int realmGet$DKK() {
        return this.getDKK();
    }

    @Override
    public void realmSet$DKK(int value) {
        this.setDKK(value);
    }

    /**
     * Adds the six persisted int properties in the same order as the accessors; the class name
     * given to the builder is the one the column info looks up.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmPriceRoundingRules");
        builder.addPersistedProperty("SEK", false);
        builder.addPersistedProperty("NOK", false);
        builder.addPersistedProperty("GBP", false);
        builder.addPersistedProperty("EUR", false);
        builder.addPersistedProperty("USD", false);
        builder.addPersistedProperty("DKK", false);
        return builder.build();
    }

    public static RealmPriceRoundingRulesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmPriceRoundingRulesColumnInfo(schemaInfo);
    }

    /**
     * Gives true only for a proxy whose realm has the same configuration path as realm; a plain
     * model object, or a proxy with no realm, gives false. Because paths are compared, two Realm
     * instances opened on the same file count as the same store.
     */
    private static boolean isStoredIn(Realm realm, RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    /**
     * Precondition: object is a proxy. Callers use this only after isStoredIn returned true, or on
     * an object made by storedObjectFor; any other object makes the cast throw ClassCastException.
     */
    private static long objectKey(RealmModel object) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmPriceRoundingRules storedObjectFor(Realm realm, RealmPriceRoundingRules object, boolean update) {
        // Always asks the realm for a new object of this class, with null as the second argument.
        // The result must be a proxy, because callers cast it to the proxy interface and read its
        // key.
        return realm.createObjectInternal(RealmPriceRoundingRules.class, null);
    }

    public static RealmPriceRoundingRules copyOrUpdate(Realm realm, RealmPriceRoundingRulesColumnInfo columnInfo, RealmPriceRoundingRules object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already stored in this realm is returned as it is, with no copy and no cache
        // entry.
        if (isStoredIn(realm, object)) {
            return object;
        }
        // A source object met earlier in the same call maps to the stored copy made then, so
        // passing the same object twice yields one stored object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmPriceRoundingRules) cachedRealmObject;
        }
        RealmPriceRoundingRules realmObject = storedObjectFor(realm, object, update);
        // The entry is cached before the fields are copied, so anything that reaches this source
        // again while copying resolves to this object instead of making a second one.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxyInterface target = (com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxyInterface) realmObject;
        // Every field is copied because the stored object is new and holds none of the source's
        // values.
        target.realmSet$SEK(object.getSEK());
        target.realmSet$NOK(object.getNOK());
        target.realmSet$GBP(object.getGBP());
        target.realmSet$EUR(object.getEUR());
        target.realmSet$USD(object.getUSD());
        target.realmSet$DKK(object.getDKK());
        return realmObject;
    }

    /**
     * Stores object and returns its object key; an object already stored returns its current key
     * without a write.
     */
    public static long insert(Realm realm, RealmPriceRoundingRules object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * The element keys are discarded. Each element must be a RealmPriceRoundingRules or the cast
     * throws ClassCastException, and an exception stops the loop with the earlier elements already
     * written. Because the cache is shared, an element listed twice is stored once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmPriceRoundingRules) objects.next(), cache, false);
        }
    }

    /**
     * Takes the same path as insert, but with update set to true.
     */
    public static long insertOrUpdate(Realm realm, RealmPriceRoundingRules object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmPriceRoundingRules) objects.next(), cache, true);
        }
    }

    /**
     * Mirrors copyOrUpdate but caches object keys rather than stored objects, because the insert
     * methods return keys.
     */
    private static long write(Realm realm, RealmPriceRoundingRules object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmPriceRoundingRules realmObject = storedObjectFor(realm, object, update);
        // The key is read and cached before the fields are set, so a repeated source resolves to
        // this key.
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxyInterface target = (com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxyInterface) realmObject;
        target.realmSet$SEK(object.getSEK());
        target.realmSet$NOK(object.getNOK());
        target.realmSet$GBP(object.getGBP());
        target.realmSet$EUR(object.getEUR());
        target.realmSet$USD(object.getUSD());
        target.realmSet$DKK(object.getDKK());
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmPriceRoundingRules createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Builds an unmanaged object first. A key absent from the JSON leaves that field as a new
        // RealmPriceRoundingRules has it.
        RealmPriceRoundingRules object = new RealmPriceRoundingRules();
        if (json.has("SEK")) {
            if (json.isNull("SEK")) {
                // A JSON null for an int field throws before anything is stored, because nothing
                // reaches the realm until copyToRealm at the end. Example: {"SEK": 10, "NOK":
                // null} throws on NOK and stores nothing.
                throw new IllegalArgumentException("Trying to set non-nullable field 'SEK' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as an int.
                object.setSEK(json.getInt("SEK"));
            }
        }
        if (json.has("NOK")) {
            if (json.isNull("NOK")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'NOK' to null.");
            } else {
                object.setNOK(json.getInt("NOK"));
            }
        }
        if (json.has("GBP")) {
            if (json.isNull("GBP")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'GBP' to null.");
            } else {
                object.setGBP(json.getInt("GBP"));
            }
        }
        if (json.has("EUR")) {
            if (json.isNull("EUR")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'EUR' to null.");
            } else {
                object.setEUR(json.getInt("EUR"));
            }
        }
        if (json.has("USD")) {
            if (json.isNull("USD")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'USD' to null.");
            } else {
                object.setUSD(json.getInt("USD"));
            }
        }
        if (json.has("DKK")) {
            if (json.isNull("DKK")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'DKK' to null.");
            } else {
                object.setDKK(json.getInt("DKK"));
            }
        }
        // All values present in the JSON are set before the single copy into the realm.
        return realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmPriceRoundingRules createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Keys may come in any order and unknown keys are skipped; the object is stored only after
        // the closing brace has been read.
        RealmPriceRoundingRules object = new RealmPriceRoundingRules();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("SEK")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, so the reader is left positioned past
                    // it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'SEK' to null.");
                } else {
                    object.setSEK(reader.nextInt());
                }
            } else if (name.equals("NOK")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'NOK' to null.");
                } else {
                    object.setNOK(reader.nextInt());
                }
            } else if (name.equals("GBP")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'GBP' to null.");
                } else {
                    object.setGBP(reader.nextInt());
                }
            } else if (name.equals("EUR")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'EUR' to null.");
                } else {
                    object.setEUR(reader.nextInt());
                }
            } else if (name.equals("USD")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'USD' to null.");
                } else {
                    object.setUSD(reader.nextInt());
                }
            } else if (name.equals("DKK")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'DKK' to null.");
                } else {
                    object.setDKK(reader.nextInt());
                }
            } else {
                // The value of any other key is skipped whole, including nested objects and
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(object);
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or there is no object. Otherwise it copies
     * the six ints into an unmanaged RealmPriceRoundingRules and records that copy in cache with
     * the depth at which it was reached.
     */
    public static RealmPriceRoundingRules createDetachedCopy(RealmPriceRoundingRules realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmPriceRoundingRules unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmPriceRoundingRules();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmPriceRoundingRules) cachedObject.object;
            }
            // The object was reached first at a greater depth. The code reuses that copy, lowers
            // its recorded depth and copies the fields again, so the shallower visit's limits
            // apply.
            unmanagedObject = (RealmPriceRoundingRules) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The source is read through the proxy interface, so realmObject must be a proxy.
        com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxyInterface source = (com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxyInterface) realmObject;
        unmanagedObject.setSEK(source.realmGet$SEK());
        unmanagedObject.setNOK(source.realmGet$NOK());
        unmanagedObject.setGBP(source.realmGet$GBP());
        unmanagedObject.setEUR(source.realmGet$EUR());
        unmanagedObject.setUSD(source.realmGet$USD());
        unmanagedObject.setDKK(source.realmGet$DKK());
        return unmanagedObject;
    }
}
