/*
 * Moves RealmCategoryRating data between plain models and stored objects: two strings, a RealmList
 * of Integer and a primitive boolean. copyOrUpdate and write return early for an object already in
 * the target Realm or already in the caller's cache. Otherwise they take a fresh stored object
 * from storedObjectFor, cache it, and copy the fields, putting ratings into a new list so nothing
 * is shared with the source list. The JSON readers fill an unmanaged model, reject a null
 * affectsDriverRating and pass the model to realm.copyToRealm. createDetachedCopy copies the
 * values back out with the same list handling.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.booking.repository.RealmCategoryRating;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy of RealmCategoryRating in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_booking_repository_RealmCategoryRatingRealmProxy extends RealmCategoryRating
        implements RealmObjectProxy, com_landavik_booking_repository_RealmCategoryRatingRealmProxyInterface {

    /**
     * Looked up by the same class name string getExpectedObjectSchemaInfo declares; renaming one
     * without the other would make this look up a different entry.
     */
    static final class RealmCategoryRatingColumnInfo extends ColumnInfo {
        RealmCategoryRatingColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmCategoryRating"));
        }
    }

    /**
     * Fixed at construction; isStoredIn and objectKey read its Realm and row.
     */
    private final ProxyState<RealmCategoryRating> proxyState;

    /**
     * Only io.realm code can call this, and only while BaseRealm.objectContext holds the Realm and
     * row for the new object; a null context throws NullPointerException.
     */
    com_landavik_booking_repository_RealmCategoryRatingRealmProxy() {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmCategoryRating>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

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
     * Returns the model's own list object; the copy and detach paths copy its elements into a new
     * RealmList instead of storing it directly.
     */
    @Override
    public RealmList<Integer> realmGet$ratings() {
        return this.getRatings();
    }

    @Override
    public void realmSet$ratings(RealmList<Integer> value) {
        this.setRatings(value);
    }

    @Override
    public boolean realmGet$affectsDriverRating() {
        return this.getAffectsDriverRating();
    }

    @Override
    public void realmSet$affectsDriverRating(boolean value) {
        this.setAffectsDriverRating(value);
    }

    /**
     * None of the four properties is declared with true, matching storedObjectFor, which never
     * searches for an existing object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmCategoryRating");
        builder.addPersistedProperty("id", false);
        builder.addPersistedProperty("name", false);
        builder.addPersistedProperty("ratings", false);
        builder.addPersistedProperty("affectsDriverRating", false);
        return builder.build();
    }

    public static RealmCategoryRatingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmCategoryRatingColumnInfo(schemaInfo);
    }

    /**
     * True only for a proxy whose ProxyState Realm shares the target's configuration path.
     * Example: an unmanaged rating gives false and gets copied; a rating read from this Realm
     * gives true and is returned or keyed as it is.
     */
    private static boolean isStoredIn(Realm realm, RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    /**
     * Throws ClassCastException on a plain model, so it is used only on objects isStoredIn
     * accepted or storedObjectFor returned.
     */
    private static long objectKey(RealmModel object) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmCategoryRating storedObjectFor(Realm realm, RealmCategoryRating object, boolean update) {
        // Always creates a new stored object with a null primary key value, so update never
        // matches an earlier rating; only the caller's cache merges a repeated instance within one
        // call.
        return realm.createObjectInternal(RealmCategoryRating.class, null);
    }

    /**
     * Returns object itself if it already lives in this Realm, and the first copy if the same
     * unmanaged instance was copied earlier in this graph. A parent passes its own cache, so a
     * rating listed twice under one config is stored once.
     */
    public static RealmCategoryRating copyOrUpdate(Realm realm, RealmCategoryRatingColumnInfo columnInfo, RealmCategoryRating object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (isStoredIn(realm, object)) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCategoryRating) cachedRealmObject;
        }
        RealmCategoryRating realmObject = storedObjectFor(realm, object, update);
        // Cached before the fields are copied, so a nested copy meeting this instance again reuses
        // this object.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_booking_repository_RealmCategoryRatingRealmProxyInterface target = (com_landavik_booking_repository_RealmCategoryRatingRealmProxyInterface) realmObject;
        target.realmSet$id(object.getId());
        target.realmSet$name(object.getName());
        // A new list keeps the stored object from sharing the caller's list. Example: null is
        // stored as [] and [5, null, 3] as [5, null, 3].
        RealmList<Integer> ratingsValues = new RealmList<Integer>();
        if (object.getRatings() != null) {
            ratingsValues.addAll(object.getRatings());
        }
        target.realmSet$ratings(ratingsValues);
        target.realmSet$affectsDriverRating(object.getAffectsDriverRating());
        return realmObject;
    }

    /**
     * Returns the new row's key; a parent resolves it with realm.get.
     */
    public static long insert(Realm realm, RealmCategoryRating object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to RealmCategoryRating, so a different model throws ClassCastException
     * after the earlier elements were written; keys are discarded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmCategoryRating) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, RealmCategoryRating object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmCategoryRating) objects.next(), cache, true);
        }
    }

    /**
     * Same sequence as copyOrUpdate with a key cache: the key is read and cached before the fields
     * are set, so a repeated instance returns that key without writing again.
     */
    private static long write(Realm realm, RealmCategoryRating object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmCategoryRating realmObject = storedObjectFor(realm, object, update);
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_booking_repository_RealmCategoryRatingRealmProxyInterface target = (com_landavik_booking_repository_RealmCategoryRatingRealmProxyInterface) realmObject;
        target.realmSet$id(object.getId());
        target.realmSet$name(object.getName());
        RealmList<Integer> ratingsValues = new RealmList<Integer>();
        if (object.getRatings() != null) {
            ratingsValues.addAll(object.getRatings());
        }
        target.realmSet$ratings(ratingsValues);
        target.realmSet$affectsDriverRating(object.getAffectsDriverRating());
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmCategoryRating createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // A key absent from the JSON leaves the model's default; only present keys are applied.
        RealmCategoryRating object = new RealmCategoryRating();
        if (json.has("id")) {
            if (json.isNull("id")) {
                object.setId(null);
            } else {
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
        // An explicit null sets the list to null; an empty array gives an empty list.
        if (json.has("ratings")) {
            if (json.isNull("ratings")) {
                object.setRatings(null);
            } else {
                JSONArray array = json.getJSONArray("ratings");
                RealmList<Integer> list = new RealmList<Integer>();
                for (int i = 0; i < array.length(); i++) {
                    // Null slots stay null Integers; getInt coerces, so "4" becomes 4 and 4.7
                    // becomes 4.
                    list.add(array.isNull(i) ? null : array.getInt(i));
                }
                object.setRatings(list);
            }
        }
        if (json.has("affectsDriverRating")) {
            // Throws IllegalArgumentException before copyToRealm is reached, so nothing of this
            // rating is stored.
            if (json.isNull("affectsDriverRating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'affectsDriverRating' to null.");
            } else {
                // getBoolean accepts true and false, or the strings "true" and "false" in any
                // case.
                object.setAffectsDriverRating(json.getBoolean("affectsDriverRating"));
            }
        }
        // Callers get the result of copyToRealm, not the model filled above.
        return realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmCategoryRating createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmCategoryRating object = new RealmCategoryRating();
        // The reader must be positioned at an object start, else beginObject throws
        // IllegalStateException; endObject below leaves the reader after this object, which
        // RealmClientConfig's array loop depends on.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names come in stream order, so a later duplicate key overwrites an earlier value.
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setId(null);
                } else {
                    object.setId(reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setName(null);
                } else {
                    object.setName(reader.nextString());
                }
            } else if (name.equals("ratings")) {
                // A null clears the list; otherwise every array element is read until hasNext
                // turns false, and endArray consumes the closing bracket.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setRatings(null);
                } else {
                    RealmList<Integer> list = new RealmList<Integer>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                            list.add(null);
                        } else {
                            // nextInt parses a numeric string such as "4", but 4.5 throws
                            // NumberFormatException because it is not an exact int.
                            list.add(reader.nextInt());
                        }
                    }
                    reader.endArray();
                    object.setRatings(list);
                }
            } else if (name.equals("affectsDriverRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed, then the read aborts; copyToRealm is never reached.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'affectsDriverRating' to null.");
                } else {
                    // nextBoolean takes only a boolean token; the string "true" throws
                    // IllegalStateException.
                    object.setAffectsDriverRating(reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped with their whole value.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(object);
    }

    /**
     * Null beyond maxDepth or for null input. A revisit shallower than the recorded minDepth
     * refills the same detached instance and lowers minDepth, so all references share one copy;
     * with no links in this class, the refill rewrites the same values.
     */
    public static RealmCategoryRating createDetachedCopy(RealmCategoryRating realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmCategoryRating unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmCategoryRating();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmCategoryRating) cachedObject.object;
            }
            unmanagedObject = (RealmCategoryRating) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_booking_repository_RealmCategoryRatingRealmProxyInterface source = (com_landavik_booking_repository_RealmCategoryRatingRealmProxyInterface) realmObject;
        unmanagedObject.setId(source.realmGet$id());
        unmanagedObject.setName(source.realmGet$name());
        // A new list, so edits to the detached rating's list leave the stored list untouched; a
        // stored null list comes out as [].
        RealmList<Integer> unmanagedRatingsValues = new RealmList<Integer>();
        if (source.realmGet$ratings() != null) {
            unmanagedRatingsValues.addAll(source.realmGet$ratings());
        }
        unmanagedObject.setRatings(unmanagedRatingsValues);
        unmanagedObject.setAffectsDriverRating(source.realmGet$affectsDriverRating());
        return unmanagedObject;
    }
}
