/*
 * Moves RealmContactInfo objects into and out of a Realm, keeping each stored object's values in
 * the model's own fields reached through its getters and setters. The write paths, copyOrUpdate
 * and the write helper behind insert and insertOrUpdate, share isStoredIn to pass through objects
 * already in the target Realm and storedObjectFor to find or create the stored object by its int
 * id. A caller-supplied cache makes a source met twice in one call map to one stored object. The
 * JSON readers fill an unmanaged object and hand it to copyToRealm or copyToRealmOrUpdate, and
 * createDetachedCopy copies a stored object back out.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.user.RealmContactInfo;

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
 * Proxy of RealmContactInfo in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_user_RealmContactInfoRealmProxy extends RealmContactInfo
        implements RealmObjectProxy, com_landavik_user_RealmContactInfoRealmProxyInterface {

    /**
     * Looks up its object schema by the name RealmContactInfo, the same string the builder in
     * getExpectedObjectSchemaInfo uses, so both must change together.
     */
    static final class RealmContactInfoColumnInfo extends ColumnInfo {
        RealmContactInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmContactInfo"));
        }
    }

    /**
     * Final, so the Realm and row a proxy was created with never change; isStoredIn and objectKey
     * depend on it.
     */
    private final ProxyState<RealmContactInfo> proxyState;

    com_landavik_user_RealmContactInfoRealmProxy() {
        // The Realm and row are taken from BaseRealm.objectContext when the proxy is constructed,
        // so that context must be set before a proxy is created.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmContactInfo>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int realmGet$id() {
        // Delegates to the model's accessors, so the stored value lives in the inherited field and
        // any logic in those accessors also applies to stored objects.
        return this.getId();
    }

    @Override
    public void realmSet$id(int value) {
        this.setId(value);
    }

    @Override
    public String realmGet$firstName() {
        return this.getFirstName();
    }

    @Override
    public void realmSet$firstName(String value) {
        this.setFirstName(value);
    }

    @Override
    public String realmGet$lastName() {
        return this.getLastName();
    }

    @Override
    public void realmSet$lastName(String value) {
        this.setLastName(value);
    }

    @Override
    public String realmGet$mobilePhoneNumber() {
        return this.getMobilePhoneNumber();
    }

    @Override
    public void realmSet$mobilePhoneNumber(String value) {
        this.setMobilePhoneNumber(value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmContactInfo");
        // Only id passes true; it is the field storedObjectFor treats as the primary key.
        builder.addPersistedProperty("id", true);
        builder.addPersistedProperty("firstName", false);
        builder.addPersistedProperty("lastName", false);
        builder.addPersistedProperty("mobilePhoneNumber", false);
        return builder.build();
    }

    public static RealmContactInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmContactInfoColumnInfo(schemaInfo);
    }

    private static boolean isStoredIn(Realm realm, RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        // Matching is by configuration path, so another Realm instance opened on the same path
        // counts as the same Realm; a proxy without a Realm does not.
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    private static long objectKey(RealmModel object) {
        // Casting a plain model object to RealmObjectProxy throws ClassCastException, so this is
        // called only on stored objects.
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmContactInfo storedObjectFor(Realm realm, RealmContactInfo object, boolean update) {
        // The int id is boxed for the query and for createObjectInternal; it is never null, so a
        // source whose id was never set uses whatever default the model gives it.
        Integer primaryKey = object.getId();
        RealmContactInfo realmObject = null;
        if (update) {
            // Only with update is an existing object looked up; otherwise createObjectInternal is
            // always called, even for an id that is already stored.
            realmObject = realm.where(RealmContactInfo.class).equalTo("id", primaryKey).findFirst();
        }
        if (realmObject == null) {
            // Only a freshly created object gets its id here; a found one already has it, so the
            // copy steps skip id.
            realmObject = realm.createObjectInternal(RealmContactInfo.class, primaryKey);
            ((com_landavik_user_RealmContactInfoRealmProxyInterface) realmObject).realmSet$id(primaryKey);
        }
        return realmObject;
    }

    public static RealmContactInfo copyOrUpdate(Realm realm, RealmContactInfoColumnInfo columnInfo, RealmContactInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already stored in this Realm is returned unchanged, with nothing copied or
        // cached.
        if (isStoredIn(realm, object)) {
            return object;
        }
        // A source already handled earlier in this call returns the stored object made then,
        // without copying its fields again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmContactInfo) cachedRealmObject;
        }
        RealmContactInfo realmObject = storedObjectFor(realm, object, update);
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_user_RealmContactInfoRealmProxyInterface target = (com_landavik_user_RealmContactInfoRealmProxyInterface) realmObject;
        // All three String fields are copied as they are, null included, so an update clears any
        // field that is null on the source.
        target.realmSet$firstName(object.getFirstName());
        target.realmSet$lastName(object.getLastName());
        target.realmSet$mobilePhoneNumber(object.getMobilePhoneNumber());
        return realmObject;
    }

    public static long insert(Realm realm, RealmContactInfo object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element must be a RealmContactInfo or the cast throws ClassCastException; the returned
     * keys are dropped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmContactInfo) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, RealmContactInfo object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmContactInfo) objects.next(), cache, true);
        }
    }

    private static long write(Realm realm, RealmContactInfo object, Map<RealmModel, Long> cache, boolean update) {
        // An object already in this Realm yields its own key and none of its fields are written.
        if (isStoredIn(realm, object)) {
            return objectKey(object);
        }
        // The cache holds keys here rather than objects, so a repeated source returns the key from
        // its first write.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmContactInfo realmObject = storedObjectFor(realm, object, update);
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_user_RealmContactInfoRealmProxyInterface target = (com_landavik_user_RealmContactInfoRealmProxyInterface) realmObject;
        target.realmSet$firstName(object.getFirstName());
        target.realmSet$lastName(object.getLastName());
        target.realmSet$mobilePhoneNumber(object.getMobilePhoneNumber());
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmContactInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // A key absent from the JSON leaves that field at the value RealmContactInfo's constructor
        // gives it.
        RealmContactInfo object = new RealmContactInfo();
        if (json.has("id")) {
            if (json.isNull("id")) {
                // id is an int, so an explicit null is rejected with IllegalArgumentException,
                // while a missing id key is accepted.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // JSONObject.getInt truncates numbers, so "id": 12.9 becomes 12, and a numeric
                // string such as "12" is also accepted.
                object.setId(json.getInt("id"));
            }
        }
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                object.setFirstName(null);
            } else {
                object.setFirstName(json.getString("firstName"));
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                object.setLastName(null);
            } else {
                object.setLastName(json.getString("lastName"));
            }
        }
        if (json.has("mobilePhoneNumber")) {
            if (json.isNull("mobilePhoneNumber")) {
                object.setMobilePhoneNumber(null);
            } else {
                object.setMobilePhoneNumber(json.getString("mobilePhoneNumber"));
            }
        }
        // update only chooses copyToRealmOrUpdate over copyToRealm; parsing is the same either
        // way.
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmContactInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmContactInfo object = new RealmContactInfo();
        reader.beginObject();
        // Keys may arrive in any order; a repeated key keeps its last value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed first, so the reader is past the value when the
                    // exception propagates.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // JsonReader.nextInt throws NumberFormatException for 12.9, where the
                    // JSONObject reader stores 12.
                    object.setId(reader.nextInt());
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setFirstName(null);
                } else {
                    object.setFirstName(reader.nextString());
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setLastName(null);
                } else {
                    object.setLastName(reader.nextString());
                }
            } else if (name.equals("mobilePhoneNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setMobilePhoneNumber(null);
                } else {
                    object.setMobilePhoneNumber(reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value.
                reader.skipValue();
            }
        }
        reader.endObject();
        // No update flag exists on this path; it always uses copyToRealm.
        return realm.copyToRealm(object);
    }

    public static RealmContactInfo createDetachedCopy(RealmContactInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, depths 0 and 1 are copied and depth 2 returns null; a null
        // source returns null too.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmContactInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmContactInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmContactInfo) cachedObject.object;
            }
            // First seen at a greater depth: the earlier unmanaged instance is reused and
            // refilled, and the smaller depth recorded so later visits at this depth return early.
            unmanagedObject = (RealmContactInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_user_RealmContactInfoRealmProxyInterface source = (com_landavik_user_RealmContactInfoRealmProxyInterface) realmObject;
        // Reading through the proxy interface means the source must be a stored proxy, or the cast
        // above fails.
        unmanagedObject.setId(source.realmGet$id());
        unmanagedObject.setFirstName(source.realmGet$firstName());
        unmanagedObject.setLastName(source.realmGet$lastName());
        unmanagedObject.setMobilePhoneNumber(source.realmGet$mobilePhoneNumber());
        return unmanagedObject;
    }
}
