/*
 * Links BookingPayment to a Realm. The instance side exposes the proxy state and mirrors each
 * field through realmGet$/realmSet$ pairs. The static side maps plain objects, JSON objects and
 * JSON streams to stored objects and back. Every write path uses storedObjectFor to find or create
 * the target, then copies the non-key fields. copyOrUpdate and write share isStoredIn and a
 * per-call cache keyed by the source object, so an object met twice in one call is stored once.
 * getExpectedObjectSchemaInfo and BookingPaymentColumnInfo must agree on the class name
 * BookingPayment.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.booking.repository.BookingPayment;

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
 * Proxy of BookingPayment in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_booking_repository_BookingPaymentRealmProxy extends BookingPayment
        implements RealmObjectProxy, com_landavik_booking_repository_BookingPaymentRealmProxyInterface {

    /**
     * Looks up the object schema by the same name the schema builder registers, so the two names
     * must stay equal.
     */
    static final class BookingPaymentColumnInfo extends ColumnInfo {
        BookingPaymentColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("BookingPayment"));
        }
    }

    /**
     * Ties this object to its realm and row; isStoredIn and objectKey read both.
     */
    private final ProxyState<BookingPayment> proxyState;

    com_landavik_booking_repository_BookingPaymentRealmProxy() {
        // The realm and row come from BaseRealm.objectContext, so this constructor works only
        // while that context holds them for the object being created.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<BookingPayment>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * There is no row lookup here: each getter and setter pair works on the inherited field, so a
     * value set on a stored object is also visible through plain field access.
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
     * paymentId is a primitive int with no null state, so the JSON readers reject a null for it.
     */
    @Override
    public int realmGet$paymentId() {
        return this.paymentId;
    }

    @Override
    public void realmSet$paymentId(int value) {
        this.paymentId = value;
    }

    @Override
    public String realmGet$label() {
        return this.label;
    }

    @Override
    public void realmSet$label(String value) {
        this.label = value;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$brand() {
        return this.brand;
    }

    @Override
    public void realmSet$brand(String value) {
        this.brand = value;
    }

    @Override
    public String realmGet$lastFour() {
        return this.lastFour;
    }

    @Override
    public void realmSet$lastFour(String value) {
        this.lastFour = value;
    }

    @Override
    public String realmGet$emailAddress() {
        return this.emailAddress;
    }

    @Override
    public void realmSet$emailAddress(String value) {
        this.emailAddress = value;
    }

    /**
     * isDefault is a primitive boolean and, like paymentId, cannot be null.
     */
    @Override
    public boolean realmGet$isDefault() {
        return this.isDefault;
    }

    @Override
    public void realmSet$isDefault(boolean value) {
        this.isDefault = value;
    }

    /**
     * Properties are listed in field order. The second argument marks the primary key, and only id
     * sets it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BookingPayment");
        // id is the primary key that storedObjectFor queries on and hands to createObjectInternal.
        builder.addPersistedProperty("id", true);
        builder.addPersistedProperty("paymentId", false);
        builder.addPersistedProperty("label", false);
        builder.addPersistedProperty("type", false);
        builder.addPersistedProperty("brand", false);
        builder.addPersistedProperty("lastFour", false);
        builder.addPersistedProperty("emailAddress", false);
        builder.addPersistedProperty("isDefault", false);
        return builder.build();
    }

    public static BookingPaymentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BookingPaymentColumnInfo(schemaInfo);
    }

    /**
     * An object counts as stored here only when it is a proxy whose realm has the same
     * configuration path. An unmanaged BookingPayment, or one from another realm file, returns
     * false and gets copied.
     */
    private static boolean isStoredIn(Realm realm, RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        // A proxy without a realm gives false instead of failing on the path lookup.
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    /**
     * Precondition: the object is a proxy with a row, as isStoredIn or storedObjectFor has already
     * made sure.
     */
    private static long objectKey(RealmModel object) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static BookingPayment storedObjectFor(Realm realm, BookingPayment object, boolean update) {
        String primaryKey = object.id;
        BookingPayment realmObject = null;
        // Only update mode looks for an existing object; in insert mode a new object is always
        // created with the given id.
        if (update) {
            realmObject = realm.where(BookingPayment.class).equalTo("id", primaryKey).findFirst();
        }
        if (realmObject == null) {
            // A new object gets the primary key at creation and again through realmSet$id, so its
            // id field holds it; the copy methods below leave id out.
            realmObject = realm.createObjectInternal(BookingPayment.class, primaryKey);
            ((com_landavik_booking_repository_BookingPaymentRealmProxyInterface) realmObject).realmSet$id(primaryKey);
        }
        return realmObject;
    }

    public static BookingPayment copyOrUpdate(Realm realm, BookingPaymentColumnInfo columnInfo, BookingPayment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already in this realm is returned unchanged, with no copy and no cache entry.
        if (isStoredIn(realm, object)) {
            return object;
        }
        // The cache holds copies made earlier in the same call chain. The caller owns it and
        // passes the same map to every step.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BookingPayment) cachedRealmObject;
        }
        BookingPayment realmObject = storedObjectFor(realm, object, update);
        // The copy is cached before its fields are filled, so any path that reaches the same
        // source again during the fill gets this object back instead of a second copy.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_booking_repository_BookingPaymentRealmProxyInterface target = (com_landavik_booking_repository_BookingPaymentRealmProxyInterface) realmObject;
        // id is not copied here because storedObjectFor already set it. Example: an update with an
        // id already stored overwrites that object's paymentId through isDefault.
        target.realmSet$paymentId(object.paymentId);
        target.realmSet$label(object.label);
        target.realmSet$type(object.type);
        target.realmSet$brand(object.brand);
        target.realmSet$lastFour(object.lastFour);
        target.realmSet$emailAddress(object.emailAddress);
        target.realmSet$isDefault(object.isDefault);
        return realmObject;
    }

    public static long insert(Realm realm, BookingPayment object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Every element must be a BookingPayment; another model type fails the cast.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // The key each write returns is dropped here; only the cache keeps it.
            write(realm, (BookingPayment) objects.next(), cache, false);
        }
    }

    /**
     * Works like insert but in update mode, so an existing id is written over instead of added as
     * a new object.
     */
    public static long insertOrUpdate(Realm realm, BookingPayment object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (BookingPayment) objects.next(), cache, true);
        }
    }

    /**
     * Shared by the insert methods. It takes the same steps as copyOrUpdate, but returns the row
     * key and caches keys instead of objects.
     */
    private static long write(Realm realm, BookingPayment object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            // An object already stored here answers with its own row key, and nothing is written.
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        BookingPayment realmObject = storedObjectFor(realm, object, update);
        // The key is taken and cached before the fields are copied, in the same order as
        // copyOrUpdate.
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_booking_repository_BookingPaymentRealmProxyInterface target = (com_landavik_booking_repository_BookingPaymentRealmProxyInterface) realmObject;
        target.realmSet$paymentId(object.paymentId);
        target.realmSet$label(object.label);
        target.realmSet$type(object.type);
        target.realmSet$brand(object.brand);
        target.realmSet$lastFour(object.lastFour);
        target.realmSet$emailAddress(object.emailAddress);
        target.realmSet$isDefault(object.isDefault);
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static BookingPayment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // A plain object is filled first and then copied in, so the realm receives one complete
        // object.
        BookingPayment object = new BookingPayment();
        // A missing key leaves the field at its BookingPayment default; a present null sets a
        // nullable field to null.
        if (json.has("id")) {
            if (json.isNull("id")) {
                object.id = null;
            } else {
                object.id = json.getString("id");
            }
        }
        if (json.has("paymentId")) {
            if (json.isNull("paymentId")) {
                // A null for the primitive paymentId throws IllegalArgumentException before
                // anything is stored; a non-numeric value makes getInt throw JSONException.
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentId' to null.");
            } else {
                object.paymentId = json.getInt("paymentId");
            }
        }
        if (json.has("label")) {
            if (json.isNull("label")) {
                object.label = null;
            } else {
                object.label = json.getString("label");
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                object.type = null;
            } else {
                object.type = json.getString("type");
            }
        }
        if (json.has("brand")) {
            if (json.isNull("brand")) {
                object.brand = null;
            } else {
                object.brand = json.getString("brand");
            }
        }
        if (json.has("lastFour")) {
            if (json.isNull("lastFour")) {
                object.lastFour = null;
            } else {
                object.lastFour = json.getString("lastFour");
            }
        }
        if (json.has("emailAddress")) {
            if (json.isNull("emailAddress")) {
                object.emailAddress = null;
            } else {
                object.emailAddress = json.getString("emailAddress");
            }
        }
        if (json.has("isDefault")) {
            if (json.isNull("isDefault")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
            } else {
                object.isDefault = json.getBoolean("isDefault");
            }
        }
        // update picks copyToRealmOrUpdate, which writes over an object with the same primary key;
        // otherwise copyToRealm is used.
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static BookingPayment createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        BookingPayment object = new BookingPayment();
        // The reader must be positioned at an object. Names are matched exactly and may come in
        // any order.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the field is cleared, which keeps the
                    // reader in step.
                    reader.skipValue();
                    object.id = null;
                } else {
                    object.id = reader.nextString();
                }
            } else if (name.equals("paymentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed, then IllegalArgumentException stops the read and
                    // leaves the reader inside the object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentId' to null.");
                } else {
                    object.paymentId = reader.nextInt();
                }
            } else if (name.equals("label")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.label = null;
                } else {
                    object.label = reader.nextString();
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.type = null;
                } else {
                    object.type = reader.nextString();
                }
            } else if (name.equals("brand")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.brand = null;
                } else {
                    object.brand = reader.nextString();
                }
            } else if (name.equals("lastFour")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.lastFour = null;
                } else {
                    object.lastFour = reader.nextString();
                }
            } else if (name.equals("emailAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.emailAddress = null;
                } else {
                    object.emailAddress = reader.nextString();
                }
            } else if (name.equals("isDefault")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
                } else {
                    object.isDefault = reader.nextBoolean();
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra keys do not
                // fail the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The stream variant has no update flag and always uses copyToRealm.
        return realm.copyToRealm(object);
    }

    public static BookingPayment createDetachedCopy(BookingPayment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth, or a null object, gives null. Example: with maxDepth 0, the top
        // object at depth 0 is copied and anything at depth 1 is cut off.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BookingPayment unmanagedObject;
        if (cachedObject == null) {
            // The empty copy is cached before its fields are filled, so a path back to the same
            // stored object reuses it.
            unmanagedObject = new BookingPayment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (BookingPayment) cachedObject.object;
            }
            // When the object is reached again at a smaller depth, the same copy is refilled and
            // its recorded depth lowered. Example: an object cached at depth 2 and met again at
            // depth 1 gets minDepth 1.
            unmanagedObject = (BookingPayment) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_booking_repository_BookingPaymentRealmProxyInterface source = (com_landavik_booking_repository_BookingPaymentRealmProxyInterface) realmObject;
        // Values are read through the accessors, so the source may be any BookingPayment proxy.
        unmanagedObject.id = source.realmGet$id();
        unmanagedObject.paymentId = source.realmGet$paymentId();
        unmanagedObject.label = source.realmGet$label();
        unmanagedObject.type = source.realmGet$type();
        unmanagedObject.brand = source.realmGet$brand();
        unmanagedObject.lastFour = source.realmGet$lastFour();
        unmanagedObject.emailAddress = source.realmGet$emailAddress();
        unmanagedObject.isDefault = source.realmGet$isDefault();
        return unmanagedObject;
    }
}
