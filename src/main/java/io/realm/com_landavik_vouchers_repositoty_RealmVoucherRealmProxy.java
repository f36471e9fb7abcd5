/*
 * Makes RealmVoucher objects storable: each instance is bound at construction to one realm and
 * row, while its values live in fields RealmVoucher already has. copyOrUpdate and the two insert
 * and two insertOrUpdate forms all pick their target through storedObjectFor, which goes by the
 * id, and then copy amount, currency and validity across. isStoredIn lets objects already in the
 * same realm pass untouched, and per-call caches keyed by the source object keep one object from
 * being written twice. The JSON readers build a plain RealmVoucher and hand it to the realm's copy
 * methods, while createDetachedCopy goes the other way and fills a plain RealmVoucher from a
 * stored one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.vouchers.repositoty.RealmVoucher;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy of RealmVoucher in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_vouchers_repositoty_RealmVoucherRealmProxy extends RealmVoucher
        implements RealmObjectProxy, com_landavik_vouchers_repositoty_RealmVoucherRealmProxyInterface {

    /**
     * Column information comes from the schema entry named RealmVoucher, so that name must match
     * the one getExpectedObjectSchemaInfo registers.
     */
    static final class RealmVoucherColumnInfo extends ColumnInfo {
        RealmVoucherColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmVoucher"));
        }
    }

    /**
     * Binds this object to its realm and row; realmGet$proxyState exposes it so isStoredIn and
     * objectKey can read both.
     */
    private final ProxyState<RealmVoucher> proxyState;

    com_landavik_vouchers_repositoty_RealmVoucherRealmProxy() {
        // The realm and row are whatever BaseRealm.objectContext holds when the constructor runs,
        // and the field is final, so a proxy stays tied to the row being materialised at that
        // moment.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmVoucher>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Each accessor forwards to RealmVoucher's own getter or setter, so a stored voucher reads
     * back exactly what its model fields hold, with no conversion.
     */
    @Override
    public String realmGet$id() {
        return this.getId();
    }

    @Override
    public void realmSet$id(String value) {
        this.setId(value);
    }

    @Override
    public double realmGet$amount() {
        return this.getAmount();
    }

    @Override
    public void realmSet$amount(double value) {
        this.setAmount(value);
    }

    @Override
    public String realmGet$currency() {
        return this.getCurrency();
    }

    @Override
    public void realmSet$currency(String value) {
        this.setCurrency(value);
    }

    @Override
    public Date realmGet$validity() {
        return this.getValidity();
    }

    @Override
    public void realmSet$validity(Date value) {
        this.setValidity(value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Registers the four persisted properties in declaration order. The boolean is true only
        // for id, the field storedObjectFor looks stored objects up by.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmVoucher");
        builder.addPersistedProperty("id", true);
        builder.addPersistedProperty("amount", false);
        builder.addPersistedProperty("currency", false);
        builder.addPersistedProperty("validity", false);
        return builder.build();
    }

    public static RealmVoucherColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmVoucherColumnInfo(schemaInfo);
    }

    private static boolean isStoredIn(Realm realm, RealmModel object) {
        // A plain RealmVoucher, which is not a RealmObjectProxy, is never counted as stored.
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        // Realms are compared by configuration path, so a proxy from another Realm instance opened
        // on the same path still counts as stored here. A proxy whose state holds no realm does
        // not count.
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    /**
     * Valid only for a RealmObjectProxy; a plain model object makes the cast throw
     * ClassCastException.
     */
    private static long objectKey(RealmModel object) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmVoucher storedObjectFor(Realm realm, RealmVoucher object, boolean update) {
        String primaryKey = object.getId();
        RealmVoucher realmObject = null;
        // Only an update looks for an existing object. With update false no lookup is made, and
        // createObjectInternal is always asked for a new object with this key.
        if (update) {
            realmObject = realm.where(RealmVoucher.class).equalTo("id", primaryKey).findFirst();
        }
        if (realmObject == null) {
            // The id is also written through the proxy interface, so realmGet$id on the new object
            // returns it.
            realmObject = realm.createObjectInternal(RealmVoucher.class, primaryKey);
            ((com_landavik_vouchers_repositoty_RealmVoucherRealmProxyInterface) realmObject).realmSet$id(primaryKey);
        }
        return realmObject;
    }

    public static RealmVoucher copyOrUpdate(Realm realm, RealmVoucherColumnInfo columnInfo, RealmVoucher object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already in this realm is returned as it is, and nothing is copied.
        if (isStoredIn(realm, object)) {
            return object;
        }
        // The cache is keyed by the source object and shared across one copy call, so a source
        // seen earlier maps to the same stored object rather than a second write.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmVoucher) cachedRealmObject;
        }
        RealmVoucher realmObject = storedObjectFor(realm, object, update);
        // The entry is made before the fields are copied, so the mapping exists even if a field
        // copy fails partway through.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_vouchers_repositoty_RealmVoucherRealmProxyInterface target = (com_landavik_vouchers_repositoty_RealmVoucherRealmProxyInterface) realmObject;
        // The id is not copied here, because storedObjectFor already keyed the target by it.
        target.realmSet$amount(object.getAmount());
        target.realmSet$currency(object.getCurrency());
        target.realmSet$validity(object.getValidity());
        return realmObject;
    }

    public static long insert(Realm realm, RealmVoucher object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to RealmVoucher, so an element of another model type throws
     * ClassCastException there, after the earlier elements have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmVoucher) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, RealmVoucher object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmVoucher) objects.next(), cache, true);
        }
    }

    /**
     * Shared body of insert and insertOrUpdate. It takes the same steps as copyOrUpdate, but the
     * cache maps source objects to object keys and the key is returned. Example: the same
     * unmanaged voucher appearing twice in one iterator is written once, and the second visit
     * returns the cached key.
     */
    private static long write(Realm realm, RealmVoucher object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            // For an object already in this realm, the key comes straight from its row.
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmVoucher realmObject = storedObjectFor(realm, object, update);
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_vouchers_repositoty_RealmVoucherRealmProxyInterface target = (com_landavik_vouchers_repositoty_RealmVoucherRealmProxyInterface) realmObject;
        target.realmSet$amount(object.getAmount());
        target.realmSet$currency(object.getCurrency());
        target.realmSet$validity(object.getValidity());
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmVoucher createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        RealmVoucher object = new RealmVoucher();
        // An absent key leaves the field as a new RealmVoucher has it; an explicit null sets null
        // on the nullable fields.
        if (json.has("id")) {
            if (json.isNull("id")) {
                object.setId(null);
            } else {
                object.setId(json.getString("id"));
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                // amount is a primitive double, so a JSON null cannot be stored and is rejected
                // with IllegalArgumentException before anything is written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            } else {
                object.setAmount(json.getDouble("amount"));
            }
        }
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                object.setCurrency(null);
            } else {
                object.setCurrency(json.getString("currency"));
            }
        }
        if (json.has("validity")) {
            if (json.isNull("validity")) {
                object.setValidity(null);
            } else {
                // validity is read as a long count of epoch milliseconds; for example, 86400000 is
                // one day after the epoch.
                object.setValidity(new Date(json.getLong("validity")));
            }
        }
        // update selects copyToRealmOrUpdate over copyToRealm. The object built from the JSON is
        // not kept; the stored copy is returned.
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmVoucher createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmVoucher object = new RealmVoucher();
        // The reader must be positioned at the start of an object; beginObject and the matching
        // endObject consume its braces.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue so the reader stays aligned on the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setId(null);
                } else {
                    object.setId(reader.nextString());
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Same rule as the JSONObject reader: amount cannot take null.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                } else {
                    object.setAmount(reader.nextDouble());
                }
            } else if (name.equals("currency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setCurrency(null);
                } else {
                    object.setCurrency(reader.nextString());
                }
            } else if (name.equals("validity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setValidity(null);
                } else {
                    object.setValidity(new Date(reader.nextLong()));
                }
            } else {
                // An unknown name is skipped together with its whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This always uses copyToRealm; unlike the JSONObject reader there is no update option.
        return realm.copyToRealm(object);
    }

    public static RealmVoucher createDetachedCopy(RealmVoucher realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, no copy is made and null is returned. Example:
        // with maxDepth 0 only the top object, at depth 0, is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmVoucher unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmVoucher();
            // The depth is recorded so a later visit can tell whether this copy was made at a
            // shallower level.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmVoucher) cachedObject.object;
            }
            // Reached again nearer the top, the existing copy is refilled and its depth lowered.
            // Example: first copied at depth 2 and now reached at depth 1, minDepth becomes 1 and
            // the fields are copied again; a later visit at depth 3 returns it untouched.
            unmanagedObject = (RealmVoucher) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values are read through the proxy interface and written through the model's setters, so
        // the result is a plain RealmVoucher with no proxy state.
        com_landavik_vouchers_repositoty_RealmVoucherRealmProxyInterface source = (com_landavik_vouchers_repositoty_RealmVoucherRealmProxyInterface) realmObject;
        unmanagedObject.setId(source.realmGet$id());
        unmanagedObject.setAmount(source.realmGet$amount());
        unmanagedObject.setCurrency(source.realmGet$currency());
        unmanagedObject.setValidity(source.realmGet$validity());
        return unmanagedObject;
    }
}
