/*
 * Moves RealmCustomField objects into and out of a Realm, keeping each stored object's values in
 * the model's fields through its getters and setters. copyOrUpdate and the write helper behind
 * insert and insertOrUpdate both skip objects already in the target Realm via isStoredIn and
 * obtain the stored object from storedObjectFor, which matches on the int id. The caller's cache
 * maps each source to its stored object or key, so a source met twice in one call is written once.
 * The JSON readers fill an unmanaged object and pass it to copyToRealm or copyToRealmOrUpdate;
 * createDetachedCopy builds a plain copy of a stored one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.user.RealmCustomField;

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
 * Proxy of RealmCustomField in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_user_RealmCustomFieldRealmProxy extends RealmCustomField
        implements RealmObjectProxy, com_landavik_user_RealmCustomFieldRealmProxyInterface {

    /**
     * Finds its object schema by the name RealmCustomField, the same name passed to the builder in
     * getExpectedObjectSchemaInfo.
     */
    static final class RealmCustomFieldColumnInfo extends ColumnInfo {
        RealmCustomFieldColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmCustomField"));
        }
    }

    /**
     * Set once from the construction context; isStoredIn and objectKey read the Realm and row from
     * it.
     */
    private final ProxyState<RealmCustomField> proxyState;

    com_landavik_user_RealmCustomFieldRealmProxy() {
        // The Realm and row come from BaseRealm.objectContext, so that context must be set before
        // a proxy is constructed.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmCustomField>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int realmGet$id() {
        // Goes through the model's accessors, so the value is held in the inherited field rather
        // than in the row.
        return this.getId();
    }

    @Override
    public void realmSet$id(int value) {
        this.setId(value);
    }

    @Override
    public String realmGet$label() {
        return this.getLabel();
    }

    @Override
    public void realmSet$label(String value) {
        this.setLabel(value);
    }

    @Override
    public String realmGet$value() {
        return this.getValue();
    }

    @Override
    public void realmSet$value(String value) {
        this.setValue(value);
    }

    @Override
    public boolean realmGet$locked() {
        // locked and required are primitive booleans, so a stored object never holds null for
        // them.
        return this.getLocked();
    }

    @Override
    public void realmSet$locked(boolean value) {
        this.setLocked(value);
    }

    @Override
    public boolean realmGet$required() {
        return this.getRequired();
    }

    @Override
    public void realmSet$required(boolean value) {
        this.setRequired(value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmCustomField");
        // Only id passes true, matching the field storedObjectFor uses as the primary key.
        builder.addPersistedProperty("id", true);
        builder.addPersistedProperty("label", false);
        builder.addPersistedProperty("value", false);
        builder.addPersistedProperty("locked", false);
        builder.addPersistedProperty("required", false);
        return builder.build();
    }

    public static RealmCustomFieldColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmCustomFieldColumnInfo(schemaInfo);
    }

    private static boolean isStoredIn(Realm realm, RealmModel object) {
        // A plain unmanaged RealmCustomField is not a proxy, so it is always copied rather than
        // returned.
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        // Compares configuration paths, so an object from a different Realm instance on the same
        // path is treated as already stored.
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    private static long objectKey(RealmModel object) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmCustomField storedObjectFor(Realm realm, RealmCustomField object, boolean update) {
        // The int id is boxed for the query and for createObjectInternal and can never be null.
        Integer primaryKey = object.getId();
        RealmCustomField realmObject = null;
        if (update) {
            realmObject = realm.where(RealmCustomField.class).equalTo("id", primaryKey).findFirst();
        }
        if (realmObject == null) {
            // Without update, or when no object has this id, a new object is requested; only then
            // is id written, which is why the copy steps leave id out.
            realmObject = realm.createObjectInternal(RealmCustomField.class, primaryKey);
            ((com_landavik_user_RealmCustomFieldRealmProxyInterface) realmObject).realmSet$id(primaryKey);
        }
        return realmObject;
    }

    public static RealmCustomField copyOrUpdate(Realm realm, RealmCustomFieldColumnInfo columnInfo, RealmCustomField object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already stored here is returned as it is, with nothing copied and no cache
        // entry.
        if (isStoredIn(realm, object)) {
            return object;
        }
        // A source seen earlier in this call maps to the stored object from that first pass.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCustomField) cachedRealmObject;
        }
        RealmCustomField realmObject = storedObjectFor(realm, object, update);
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_user_RealmCustomFieldRealmProxyInterface target = (com_landavik_user_RealmCustomFieldRealmProxyInterface) realmObject;
        // label and value may be null and are copied as they are; locked and required copy the
        // source's booleans, so an update always overwrites all four.
        target.realmSet$label(object.getLabel());
        target.realmSet$value(object.getValue());
        target.realmSet$locked(object.getLocked());
        target.realmSet$required(object.getRequired());
        return realmObject;
    }

    public static long insert(Realm realm, RealmCustomField object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element must be a RealmCustomField or the cast throws ClassCastException; the returned
     * keys are discarded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmCustomField) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, RealmCustomField object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Like the insert loop, but an existing object with the same id is reused and overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmCustomField) objects.next(), cache, true);
        }
    }

    private static long write(Realm realm, RealmCustomField object, Map<RealmModel, Long> cache, boolean update) {
        // An already stored object yields its own key and is left untouched.
        if (isStoredIn(realm, object)) {
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmCustomField realmObject = storedObjectFor(realm, object, update);
        // The key is taken from the stored object and cached, so a repeated source in this call
        // returns it without writing again.
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_user_RealmCustomFieldRealmProxyInterface target = (com_landavik_user_RealmCustomFieldRealmProxyInterface) realmObject;
        target.realmSet$label(object.getLabel());
        target.realmSet$value(object.getValue());
        target.realmSet$locked(object.getLocked());
        target.realmSet$required(object.getRequired());
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmCustomField createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Keys absent from the JSON leave their fields at the values RealmCustomField's
        // constructor gives them.
        RealmCustomField object = new RealmCustomField();
        if (json.has("id")) {
            if (json.isNull("id")) {
                // id is an int, so an explicit null throws IllegalArgumentException; a missing id
                // key does not.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                object.setId(json.getInt("id"));
            }
        }
        if (json.has("label")) {
            if (json.isNull("label")) {
                object.setLabel(null);
            } else {
                object.setLabel(json.getString("label"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                object.setValue(null);
            } else {
                object.setValue(json.getString("value"));
            }
        }
        if (json.has("locked")) {
            if (json.isNull("locked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locked' to null.");
            } else {
                // JSONObject.getBoolean also accepts the strings "true" and "false" in any case,
                // so "locked": "TRUE" stores true.
                object.setLocked(json.getBoolean("locked"));
            }
        }
        if (json.has("required")) {
            if (json.isNull("required")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'required' to null.");
            } else {
                object.setRequired(json.getBoolean("required"));
            }
        }
        // update only selects copyToRealmOrUpdate over copyToRealm.
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmCustomField createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmCustomField object = new RealmCustomField();
        reader.beginObject();
        // Keys may come in any order; a repeated key keeps its last value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    object.setId(reader.nextInt());
                }
            } else if (name.equals("label")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setLabel(null);
                } else {
                    object.setLabel(reader.nextString());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setValue(null);
                } else {
                    object.setValue(reader.nextString());
                }
            } else if (name.equals("locked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the exception, so the reader stands after this
                    // value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locked' to null.");
                } else {
                    // JsonReader.nextBoolean accepts only a JSON boolean; the string "true" throws
                    // IllegalStateException here, though the JSONObject reader accepts it.
                    object.setLocked(reader.nextBoolean());
                }
            } else if (name.equals("required")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'required' to null.");
                } else {
                    object.setRequired(reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // This reader has no update flag and always uses copyToRealm.
        return realm.copyToRealm(object);
    }

    public static RealmCustomField createDetachedCopy(RealmCustomField realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 only the object at depth 0 is copied; any request at depth 1,
        // or with a null source, returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmCustomField unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmCustomField();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmCustomField) cachedObject.object;
            }
            // Reached before at a greater depth: the earlier unmanaged copy is reused and
            // refilled, and minDepth lowered so later visits at this depth return early.
            unmanagedObject = (RealmCustomField) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_user_RealmCustomFieldRealmProxyInterface source = (com_landavik_user_RealmCustomFieldRealmProxyInterface) realmObject;
        // The source is read through the proxy interface, so it must be a stored proxy; a plain
        // RealmCustomField fails the cast above.
        unmanagedObject.setId(source.realmGet$id());
        unmanagedObject.setLabel(source.realmGet$label());
        unmanagedObject.setValue(source.realmGet$value());
        unmanagedObject.setLocked(source.realmGet$locked());
        unmanagedObject.setRequired(source.realmGet$required());
        return unmanagedObject;
    }
}
