/*
 * Moves RealmUser objects between plain instances and objects held in a Realm, and names the
 * RealmUser schema. A proxy instance keeps its values in the inherited RealmUser fields, and every
 * realmGet$/realmSet$ pair forwards to the matching getter or setter. Its Realm and row come from
 * BaseRealm.objectContext when it is constructed. Copy-in runs isStoredIn, then the per-call
 * cache, then storedObjectFor to pick or create the target by id, then a field-by-field copy,
 * recursing into the RealmCustomField proxy with the same cache. The JSON readers build an
 * unmanaged RealmUser first and hand it to copyToRealm or copyToRealmOrUpdate.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.user.RealmCustomField;
import com.landavik.user.RealmUser;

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
 * Proxy of RealmUser in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_user_RealmUserRealmProxy extends RealmUser
        implements RealmObjectProxy, com_landavik_user_RealmUserRealmProxyInterface {

    /**
     * Adds nothing to ColumnInfo; the constructor just looks up the "RealmUser" entry in the given
     * schema, the same name that getExpectedObjectSchemaInfo builds.
     */
    static final class RealmUserColumnInfo extends ColumnInfo {
        RealmUserColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmUser"));
        }
    }

    /**
     * Set once at construction and never replaced; isStoredIn and objectKey read this object's
     * Realm and row through it.
     */
    private final ProxyState<RealmUser> proxyState;

    com_landavik_user_RealmUserRealmProxy() {
        // The Realm and row are taken from whatever BaseRealm.objectContext holds at this moment,
        // so the proxy must be constructed while that context is set. If the context gives no
        // Realm, isStoredIn later reports the object as not stored anywhere.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmUser>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int realmGet$id() {
        // Every accessor pair below forwards to the RealmUser getter or setter, so a stored
        // object's values live in its Java fields. A write through realmSet$ is seen at once
        // through the plain getter, and the reverse holds too.
        return this.getId();
    }

    @Override
    public void realmSet$id(int value) {
        this.setId(value);
    }

    @Override
    public String realmGet$email() {
        return this.getEmail();
    }

    @Override
    public void realmSet$email(String value) {
        this.setEmail(value);
    }

    @Override
    public String realmGet$password() {
        return this.getPassword();
    }

    @Override
    public void realmSet$password(String value) {
        this.setPassword(value);
    }

    @Override
    public String realmGet$loginToken() {
        return this.getLoginToken();
    }

    @Override
    public void realmSet$loginToken(String value) {
        this.setLoginToken(value);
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
    public String realmGet$phoneNumber() {
        return this.getPhoneNumber();
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        this.setPhoneNumber(value);
    }

    @Override
    public String realmGet$unverifiedPhoneNumber() {
        return this.getUnverifiedPhoneNumber();
    }

    @Override
    public void realmSet$unverifiedPhoneNumber(String value) {
        this.setUnverifiedPhoneNumber(value);
    }

    @Override
    public boolean realmGet$pushNotificationsEnabled() {
        return this.getPushNotificationsEnabled();
    }

    @Override
    public void realmSet$pushNotificationsEnabled(boolean value) {
        this.setPushNotificationsEnabled(value);
    }

    @Override
    public boolean realmGet$smsNotificationsEnabled() {
        return this.getSmsNotificationsEnabled();
    }

    @Override
    public void realmSet$smsNotificationsEnabled(boolean value) {
        this.setSmsNotificationsEnabled(value);
    }

    @Override
    public int realmGet$discountLevel() {
        return this.getDiscountLevel();
    }

    @Override
    public void realmSet$discountLevel(int value) {
        this.setDiscountLevel(value);
    }

    @Override
    public boolean realmGet$needsPhoneVerification() {
        return this.getNeedsPhoneVerification();
    }

    @Override
    public void realmSet$needsPhoneVerification(boolean value) {
        this.setNeedsPhoneVerification(value);
    }

    @Override
    public boolean realmGet$phoneNumberVerified() {
        return this.getPhoneNumberVerified();
    }

    @Override
    public void realmSet$phoneNumberVerified(boolean value) {
        this.setPhoneNumberVerified(value);
    }

    @Override
    public boolean realmGet$canEditEmail() {
        return this.getCanEditEmail();
    }

    @Override
    public void realmSet$canEditEmail(boolean value) {
        this.setCanEditEmail(value);
    }

    @Override
    public boolean realmGet$hasAcceptedTerms() {
        return this.getHasAcceptedTerms();
    }

    @Override
    public void realmSet$hasAcceptedTerms(boolean value) {
        this.setHasAcceptedTerms(value);
    }

    @Override
    public RealmList<RealmCustomField> realmGet$customFields() {
        return this.getCustomFields();
    }

    @Override
    public void realmSet$customFields(RealmList<RealmCustomField> value) {
        this.setCustomFields(value);
    }

    /**
     * Describes RealmUser with sixteen properties whose names must match the JSON keys and the
     * "id" query in storedObjectFor, so renaming a field means changing it in all of these places.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmUser");
        // Only id passes true. It is also the field storedObjectFor matches on, and the only field
        // set when an object is created.
        builder.addPersistedProperty("id", true);
        builder.addPersistedProperty("email", false);
        builder.addPersistedProperty("password", false);
        builder.addPersistedProperty("loginToken", false);
        builder.addPersistedProperty("firstName", false);
        builder.addPersistedProperty("lastName", false);
        builder.addPersistedProperty("phoneNumber", false);
        builder.addPersistedProperty("unverifiedPhoneNumber", false);
        builder.addPersistedProperty("pushNotificationsEnabled", false);
        builder.addPersistedProperty("smsNotificationsEnabled", false);
        builder.addPersistedProperty("discountLevel", false);
        builder.addPersistedProperty("needsPhoneVerification", false);
        builder.addPersistedProperty("phoneNumberVerified", false);
        builder.addPersistedProperty("canEditEmail", false);
        builder.addPersistedProperty("hasAcceptedTerms", false);
        builder.addPersistedProperty("customFields", false);
        return builder.build();
    }

    public static RealmUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmUserColumnInfo(schemaInfo);
    }

    /**
     * Decides whether copying can be skipped. A plain RealmUser that is not a proxy is never
     * counted as stored. A proxy counts as stored when its Realm's configuration path equals this
     * Realm's path, so two Realm instances opened on the same path are treated as one.
     */
    private static boolean isStoredIn(Realm realm, RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    private static long objectKey(RealmModel object) {
        // Precondition: the object must be a proxy, which a true isStoredIn or a result from
        // storedObjectFor ensures; a plain RealmUser fails the cast with ClassCastException.
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmUser storedObjectFor(Realm realm, RealmUser object, boolean update) {
        // The int id is boxed once and reused for the query, the creation call and the id setter.
        Integer primaryKey = object.getId();
        RealmUser realmObject = null;
        if (update) {
            // The lookup by id happens only when updating. With update false the query is skipped
            // and createObjectInternal is always called, even for an id that is already present.
            realmObject = realm.where(RealmUser.class).equalTo("id", primaryKey).findFirst();
        }
        if (realmObject == null) {
            // Example: with update true and user 7 present, the stored user 7 is returned as it
            // is. If id 7 is absent, or update is false, a new object is created and its id set to
            // 7 here, because the copy methods below never set id themselves.
            realmObject = realm.createObjectInternal(RealmUser.class, primaryKey);
            ((com_landavik_user_RealmUserRealmProxyInterface) realmObject).realmSet$id(primaryKey);
        }
        return realmObject;
    }

    /**
     * Returns the stored counterpart of object after writing all its values into it. The cache
     * maps each source object seen in this call graph to its stored copy, so an object reached
     * twice, or a cycle through the custom fields, resolves to one stored object.
     */
    public static RealmUser copyOrUpdate(Realm realm, RealmUserColumnInfo columnInfo, RealmUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (isStoredIn(realm, object)) {
            // Already in this Realm: it is returned as is and no fields are copied.
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmUser) cachedRealmObject;
        }
        RealmUser realmObject = storedObjectFor(realm, object, update);
        // The entry goes in before any field is copied, so a nested copy that reaches this same
        // source again gets the partly filled target instead of creating a second one.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_user_RealmUserRealmProxyInterface target = (com_landavik_user_RealmUserRealmProxyInterface) realmObject;
        // Every non-key field is overwritten, null included, so an update replaces the stored
        // values wholesale rather than merging only the fields set on the source.
        target.realmSet$email(object.getEmail());
        target.realmSet$password(object.getPassword());
        target.realmSet$loginToken(object.getLoginToken());
        target.realmSet$firstName(object.getFirstName());
        target.realmSet$lastName(object.getLastName());
        target.realmSet$phoneNumber(object.getPhoneNumber());
        target.realmSet$unverifiedPhoneNumber(object.getUnverifiedPhoneNumber());
        target.realmSet$pushNotificationsEnabled(object.getPushNotificationsEnabled());
        target.realmSet$smsNotificationsEnabled(object.getSmsNotificationsEnabled());
        target.realmSet$discountLevel(object.getDiscountLevel());
        target.realmSet$needsPhoneVerification(object.getNeedsPhoneVerification());
        target.realmSet$phoneNumberVerified(object.getPhoneNumberVerified());
        target.realmSet$canEditEmail(object.getCanEditEmail());
        target.realmSet$hasAcceptedTerms(object.getHasAcceptedTerms());
        RealmList<RealmCustomField> customFieldsList = object.getCustomFields();
        // A fresh list is always assigned. A null source list ends up as an empty list on the
        // stored object, and the source's own list is never attached to it.
        RealmList<RealmCustomField> customFieldsManagedList = new RealmList<RealmCustomField>();
        if (customFieldsList != null) {
            for (RealmCustomField customFieldsItem : customFieldsList) {
                RealmObjectProxy cacheCustomFields = cache.get(customFieldsItem);
                // Items already copied during this call come from the cache. Others go through the
                // RealmCustomField proxy with the same update flag, cache and flags, so a field
                // shared by two users is copied once per call.
                customFieldsManagedList.add(cacheCustomFields != null ? (RealmCustomField) cacheCustomFields
                        : com_landavik_user_RealmCustomFieldRealmProxy.copyOrUpdate(realm, (com_landavik_user_RealmCustomFieldRealmProxy.RealmCustomFieldColumnInfo) realm.getSchema().getColumnInfo(RealmCustomField.class), customFieldsItem, update, cache, flags));
            }
        }
        // Replaces the whole stored list. With update true, items that were on the stored user but
        // not on the source drop off the list; this code does not delete them.
        target.realmSet$customFields(customFieldsManagedList);
        return realmObject;
    }

    public static long insert(Realm realm, RealmUser object, Map<RealmModel, Long> cache) {
        // Returns the object key of the stored user. No lookup by id is made, so each call creates
        // a new object unless the source is already stored or already cached.
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // The iterator overloads drop the keys and cast every element to RealmUser. A sequence
            // mixing in other model types stops with ClassCastException at the first such element,
            // after the earlier ones have been written.
            write(realm, (RealmUser) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, RealmUser object, Map<RealmModel, Long> cache) {
        // Same as insert, except that an existing user with the same id is matched and
        // overwritten.
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmUser) objects.next(), cache, true);
        }
    }

    /**
     * Shared body of insert and insertOrUpdate. It mirrors copyOrUpdate step for step, but the
     * cache maps source objects to object keys and nested fields are resolved by key.
     */
    private static long write(Realm realm, RealmUser object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            // An already stored user is not rewritten; its existing key is returned.
            return objectKey(object);
        }
        // A source seen earlier in this call graph returns the key recorded for it, which also
        // ends cycles.
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmUser realmObject = storedObjectFor(realm, object, update);
        long key = objectKey(realmObject);
        // Recorded before the fields are filled, for the same reason as in copyOrUpdate: a nested
        // write that comes back to this source gets this key.
        cache.put(object, key);
        com_landavik_user_RealmUserRealmProxyInterface target = (com_landavik_user_RealmUserRealmProxyInterface) realmObject;
        target.realmSet$email(object.getEmail());
        target.realmSet$password(object.getPassword());
        target.realmSet$loginToken(object.getLoginToken());
        target.realmSet$firstName(object.getFirstName());
        target.realmSet$lastName(object.getLastName());
        target.realmSet$phoneNumber(object.getPhoneNumber());
        target.realmSet$unverifiedPhoneNumber(object.getUnverifiedPhoneNumber());
        target.realmSet$pushNotificationsEnabled(object.getPushNotificationsEnabled());
        target.realmSet$smsNotificationsEnabled(object.getSmsNotificationsEnabled());
        target.realmSet$discountLevel(object.getDiscountLevel());
        target.realmSet$needsPhoneVerification(object.getNeedsPhoneVerification());
        target.realmSet$phoneNumberVerified(object.getPhoneNumberVerified());
        target.realmSet$canEditEmail(object.getCanEditEmail());
        target.realmSet$hasAcceptedTerms(object.getHasAcceptedTerms());
        RealmList<RealmCustomField> customFieldsList = object.getCustomFields();
        RealmList<RealmCustomField> customFieldsManagedList = new RealmList<RealmCustomField>();
        if (customFieldsList != null) {
            for (RealmCustomField customFieldsItem : customFieldsList) {
                // Each item is written by the RealmCustomField proxy, which returns a key, and
                // realm.get turns that key back into the stored object for the list. Both calls
                // receive this method's cache, and update picks insertOrUpdate over insert.
                customFieldsManagedList.add(realm.get(RealmCustomField.class,
                        update ? com_landavik_user_RealmCustomFieldRealmProxy.insertOrUpdate(realm, customFieldsItem, cache) : com_landavik_user_RealmCustomFieldRealmProxy.insert(realm, customFieldsItem, cache)));
            }
        }
        target.realmSet$customFields(customFieldsManagedList);
        // The key was taken from storedObjectFor's result before any field was written.
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Starts from a new plain RealmUser, so a key missing from the JSON leaves that field at a
        // new RealmUser's value. On update, copyOrUpdate then writes that value over the stored
        // one. Example: {"id":7} with update true resets every other field of stored user 7.
        RealmUser object = new RealmUser();
        if (json.has("id")) {
            if (json.isNull("id")) {
                // A JSON null on id or on any boolean or int field throws IllegalArgumentException
                // before anything of the user is stored, while the string fields accept null.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                object.setId(json.getInt("id"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                object.setEmail(null);
            } else {
                object.setEmail(json.getString("email"));
            }
        }
        if (json.has("password")) {
            if (json.isNull("password")) {
                object.setPassword(null);
            } else {
                object.setPassword(json.getString("password"));
            }
        }
        if (json.has("loginToken")) {
            if (json.isNull("loginToken")) {
                object.setLoginToken(null);
            } else {
                object.setLoginToken(json.getString("loginToken"));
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
        if (json.has("phoneNumber")) {
            if (json.isNull("phoneNumber")) {
                object.setPhoneNumber(null);
            } else {
                object.setPhoneNumber(json.getString("phoneNumber"));
            }
        }
        if (json.has("unverifiedPhoneNumber")) {
            if (json.isNull("unverifiedPhoneNumber")) {
                object.setUnverifiedPhoneNumber(null);
            } else {
                object.setUnverifiedPhoneNumber(json.getString("unverifiedPhoneNumber"));
            }
        }
        if (json.has("pushNotificationsEnabled")) {
            if (json.isNull("pushNotificationsEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pushNotificationsEnabled' to null.");
            } else {
                object.setPushNotificationsEnabled(json.getBoolean("pushNotificationsEnabled"));
            }
        }
        if (json.has("smsNotificationsEnabled")) {
            if (json.isNull("smsNotificationsEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'smsNotificationsEnabled' to null.");
            } else {
                object.setSmsNotificationsEnabled(json.getBoolean("smsNotificationsEnabled"));
            }
        }
        if (json.has("discountLevel")) {
            if (json.isNull("discountLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discountLevel' to null.");
            } else {
                object.setDiscountLevel(json.getInt("discountLevel"));
            }
        }
        if (json.has("needsPhoneVerification")) {
            if (json.isNull("needsPhoneVerification")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'needsPhoneVerification' to null.");
            } else {
                object.setNeedsPhoneVerification(json.getBoolean("needsPhoneVerification"));
            }
        }
        if (json.has("phoneNumberVerified")) {
            if (json.isNull("phoneNumberVerified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumberVerified' to null.");
            } else {
                object.setPhoneNumberVerified(json.getBoolean("phoneNumberVerified"));
            }
        }
        if (json.has("canEditEmail")) {
            if (json.isNull("canEditEmail")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canEditEmail' to null.");
            } else {
                object.setCanEditEmail(json.getBoolean("canEditEmail"));
            }
        }
        if (json.has("hasAcceptedTerms")) {
            if (json.isNull("hasAcceptedTerms")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasAcceptedTerms' to null.");
            } else {
                object.setHasAcceptedTerms(json.getBoolean("hasAcceptedTerms"));
            }
        }
        if (json.has("customFields")) {
            if (json.isNull("customFields")) {
                // A null list is allowed here; copyOrUpdate later stores it as an empty list.
                object.setCustomFields(null);
            } else {
                // getJSONArray throws JSONException when customFields is present but is not an
                // array.
                JSONArray array = json.getJSONArray("customFields");
                RealmList<RealmCustomField> list = new RealmList<RealmCustomField>();
                for (int i = 0; i < array.length(); i++) {
                    // Each element is handed to the RealmCustomField proxy with the same update
                    // flag, before the user itself is copied in. getJSONObject throws
                    // JSONException for an element that is not an object.
                    list.add(com_landavik_user_RealmCustomFieldRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                object.setCustomFields(list);
            }
        }
        // update picks between copyToRealmOrUpdate and copyToRealm for the assembled user; the
        // custom fields were already passed on with that same flag above.
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmUser createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Unlike the JSONObject reader this takes no update flag, and the result always goes
        // through copyToRealm.
        RealmUser object = new RealmUser();
        // The reader must sit at the start of an object, or beginObject throws; on success the
        // object is consumed through its closing brace.
        reader.beginObject();
        // Keys are handled in stream order. If a key repeats, the later value wins, because each
        // branch just calls the setter again.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue before the exception, as it is for the
                // nullable fields, where consuming it leaves the reader on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    object.setId(reader.nextInt());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setEmail(null);
                } else {
                    object.setEmail(reader.nextString());
                }
            } else if (name.equals("password")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setPassword(null);
                } else {
                    object.setPassword(reader.nextString());
                }
            } else if (name.equals("loginToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setLoginToken(null);
                } else {
                    object.setLoginToken(reader.nextString());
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
            } else if (name.equals("phoneNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setPhoneNumber(null);
                } else {
                    object.setPhoneNumber(reader.nextString());
                }
            } else if (name.equals("unverifiedPhoneNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setUnverifiedPhoneNumber(null);
                } else {
                    object.setUnverifiedPhoneNumber(reader.nextString());
                }
            } else if (name.equals("pushNotificationsEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pushNotificationsEnabled' to null.");
                } else {
                    object.setPushNotificationsEnabled(reader.nextBoolean());
                }
            } else if (name.equals("smsNotificationsEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'smsNotificationsEnabled' to null.");
                } else {
                    object.setSmsNotificationsEnabled(reader.nextBoolean());
                }
            } else if (name.equals("discountLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discountLevel' to null.");
                } else {
                    object.setDiscountLevel(reader.nextInt());
                }
            } else if (name.equals("needsPhoneVerification")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'needsPhoneVerification' to null.");
                } else {
                    object.setNeedsPhoneVerification(reader.nextBoolean());
                }
            } else if (name.equals("phoneNumberVerified")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumberVerified' to null.");
                } else {
                    object.setPhoneNumberVerified(reader.nextBoolean());
                }
            } else if (name.equals("canEditEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canEditEmail' to null.");
                } else {
                    object.setCanEditEmail(reader.nextBoolean());
                }
            } else if (name.equals("hasAcceptedTerms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasAcceptedTerms' to null.");
                } else {
                    object.setHasAcceptedTerms(reader.nextBoolean());
                }
            } else if (name.equals("customFields")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setCustomFields(null);
                } else {
                    RealmList<RealmCustomField> list = new RealmList<RealmCustomField>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element must be an object, which the RealmCustomField proxy
                        // reads from this same reader before the next element is read.
                        list.add(com_landavik_user_RealmCustomFieldRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    object.setCustomFields(list);
                }
            } else {
                // Unknown keys are skipped whole, nested values included, so extra JSON properties
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The user is copied in only after its closing brace is read, so an exception from any
        // field above means no user is stored.
        return realm.copyToRealm(object);
    }

    /**
     * Builds an unmanaged copy of a stored user, following links down to maxDepth, with depth
     * counted from currentDepth. The cache maps each stored object to its copy and the shallowest
     * depth it was filled at. It is shared with the RealmCustomField proxy, so an object reached
     * twice gets one copy.
     */
    public static RealmUser createDetachedCopy(RealmUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example with maxDepth 1: the user at depth 0 is copied along with its custom fields at
        // depth 1, and those are at the limit, so nothing below them is followed. Past the limit,
        // or for a null object, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmUser unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmUser();
            // Cached before filling, so a cycle back to this user returns the same instance
            // instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmUser) cachedObject.object;
            }
            unmanagedObject = (RealmUser) cachedObject.object;
            // Reached now at a shallower depth than before, so the same instance is refilled and
            // its depth lowered, and links cut off at the deeper level are followed this time.
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_user_RealmUserRealmProxyInterface source = (com_landavik_user_RealmUserRealmProxyInterface) realmObject;
        unmanagedObject.setId(source.realmGet$id());
        unmanagedObject.setEmail(source.realmGet$email());
        unmanagedObject.setPassword(source.realmGet$password());
        unmanagedObject.setLoginToken(source.realmGet$loginToken());
        unmanagedObject.setFirstName(source.realmGet$firstName());
        unmanagedObject.setLastName(source.realmGet$lastName());
        unmanagedObject.setPhoneNumber(source.realmGet$phoneNumber());
        unmanagedObject.setUnverifiedPhoneNumber(source.realmGet$unverifiedPhoneNumber());
        unmanagedObject.setPushNotificationsEnabled(source.realmGet$pushNotificationsEnabled());
        unmanagedObject.setSmsNotificationsEnabled(source.realmGet$smsNotificationsEnabled());
        unmanagedObject.setDiscountLevel(source.realmGet$discountLevel());
        unmanagedObject.setNeedsPhoneVerification(source.realmGet$needsPhoneVerification());
        unmanagedObject.setPhoneNumberVerified(source.realmGet$phoneNumberVerified());
        unmanagedObject.setCanEditEmail(source.realmGet$canEditEmail());
        unmanagedObject.setHasAcceptedTerms(source.realmGet$hasAcceptedTerms());
        // At the depth limit the list is set to null rather than to an empty list, so a list that
        // was not copied stays distinguishable from one that has no items.
        if (currentDepth == maxDepth) {
            unmanagedObject.setCustomFields(null);
        } else {
            RealmList<RealmCustomField> managedCustomFieldsList = source.realmGet$customFields();
            // A null stored list becomes an empty unmanaged list.
            RealmList<RealmCustomField> unmanagedCustomFieldsList = new RealmList<RealmCustomField>();
            if (managedCustomFieldsList != null) {
                for (RealmCustomField item : managedCustomFieldsList) {
                    // The else branch plus the first check keep currentDepth + 1 at most maxDepth
                    // here, so no item comes back null for depth reasons.
                    unmanagedCustomFieldsList.add(com_landavik_user_RealmCustomFieldRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
                }
            }
            // A new list is assigned on every fill, so a refill at a shallower depth replaces the
            // list from the earlier, deeper pass.
            unmanagedObject.setCustomFields(unmanagedCustomFieldsList);
        }
        return unmanagedObject;
    }
}
