/*
 * Copies RealmProduct graphs, which hold a product, a sub-product and a list of options, into and
 * out of a Realm. copyOrUpdate and write first create the stored product, then store each linked
 * object through its own proxy class with the same cache and update flag, so a child shared by
 * several parents is stored once per call. The JSON readers store the children first through their
 * own proxies' readers, then store the parent with copyToRealm. createDetachedCopy walks the links
 * one level at a time down to maxDepth, sharing its cache with the children's copy methods.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.booking.repository.RealmOrderOption;
import com.landavik.booking.repository.RealmOrderProduct;
import com.landavik.booking.repository.RealmOrderSubProduct;
import com.landavik.booking.repository.RealmProduct;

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
 * Proxy of RealmProduct in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_booking_repository_RealmProductRealmProxy extends RealmProduct
        implements RealmObjectProxy, com_landavik_booking_repository_RealmProductRealmProxyInterface {

    /**
     * Looks up the object schema registered as "RealmProduct"; the name must match the one given
     * to the builder in getExpectedObjectSchemaInfo.
     */
    static final class RealmProductColumnInfo extends ColumnInfo {
        RealmProductColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmProduct"));
        }
    }

    /**
     * Binds this proxy to its realm and row. It is set once and is read by isStoredIn and
     * objectKey.
     */
    private final ProxyState<RealmProduct> proxyState;

    com_landavik_booking_repository_RealmProductRealmProxy() {
        // Takes the realm and row from BaseRealm.objectContext at construction, so a proxy must
        // only be created while that context describes the object being bound.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmProduct>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The link and list accessors read and write the inherited fields directly, with no copying.
     */
    @Override
    public RealmOrderProduct realmGet$product() {
        return this.product;
    }

    @Override
    public void realmSet$product(RealmOrderProduct value) {
        this.product = value;
    }

    @Override
    public RealmOrderSubProduct realmGet$subProduct() {
        return this.subProduct;
    }

    @Override
    public void realmSet$subProduct(RealmOrderSubProduct value) {
        this.subProduct = value;
    }

    @Override
    public RealmList<RealmOrderOption> realmGet$options() {
        return this.options;
    }

    @Override
    public void realmSet$options(RealmList<RealmOrderOption> value) {
        this.options = value;
    }

    /**
     * Each of the two links and the list is added as one persisted property under its field name.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmProduct");
        builder.addPersistedProperty("product", false);
        builder.addPersistedProperty("subProduct", false);
        builder.addPersistedProperty("options", false);
        return builder.build();
    }

    public static RealmProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmProductColumnInfo(schemaInfo);
    }

    /**
     * Gives true only for a proxy whose realm has the same configuration path as realm; a plain
     * model object, or a proxy with no realm, gives false.
     */
    private static boolean isStoredIn(Realm realm, RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    /**
     * Precondition: object is a proxy, either one already stored or one made by storedObjectFor;
     * any other object makes the cast throw ClassCastException.
     */
    private static long objectKey(RealmModel object) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmProduct storedObjectFor(Realm realm, RealmProduct object, boolean update) {
        // Always asks the realm for a new object of this class, with null as the second argument;
        // callers cast the result to the proxy interface.
        return realm.createObjectInternal(RealmProduct.class, null);
    }

    public static RealmProduct copyOrUpdate(Realm realm, RealmProductColumnInfo columnInfo, RealmProduct object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already stored in this realm is returned as it is, and its links are not
        // followed.
        if (isStoredIn(realm, object)) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmProduct) cachedRealmObject;
        }
        RealmProduct realmObject = storedObjectFor(realm, object, update);
        // The entry is cached before any link is followed, so if the link graph leads back to this
        // source object it resolves to this stored copy instead of recursing again.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_booking_repository_RealmProductRealmProxyInterface target = (com_landavik_booking_repository_RealmProductRealmProxyInterface) realmObject;
        RealmOrderProduct productObj = object.product;
        if (productObj == null) {
            target.realmSet$product(null);
        } else {
            // A child already copied in this call is linked directly. Otherwise the child's own
            // proxy copies it, using the column info the schema holds for the child's class and
            // passing cache, update and flags down.
            RealmObjectProxy cacheProduct = cache.get(productObj);
            target.realmSet$product(cacheProduct != null ? (RealmOrderProduct) cacheProduct
                    : com_landavik_booking_repository_RealmOrderProductRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmOrderProductRealmProxy.RealmOrderProductColumnInfo) realm.getSchema().getColumnInfo(RealmOrderProduct.class), productObj, update, cache, flags));
        }
        RealmOrderSubProduct subProductObj = object.subProduct;
        if (subProductObj == null) {
            target.realmSet$subProduct(null);
        } else {
            RealmObjectProxy cacheSubProduct = cache.get(subProductObj);
            target.realmSet$subProduct(cacheSubProduct != null ? (RealmOrderSubProduct) cacheSubProduct
                    : com_landavik_booking_repository_RealmOrderSubProductRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmOrderSubProductRealmProxy.RealmOrderSubProductColumnInfo) realm.getSchema().getColumnInfo(RealmOrderSubProduct.class), subProductObj, update, cache, flags));
        }
        // A new list is always set, so a null source list is stored as an empty one. Each item
        // goes through the cache, so an item listed twice, for example [a, a], yields the same
        // stored option twice.
        RealmList<RealmOrderOption> optionsList = object.options;
        RealmList<RealmOrderOption> optionsManagedList = new RealmList<RealmOrderOption>();
        if (optionsList != null) {
            for (RealmOrderOption optionsItem : optionsList) {
                RealmObjectProxy cacheOptions = cache.get(optionsItem);
                optionsManagedList.add(cacheOptions != null ? (RealmOrderOption) cacheOptions
                        : com_landavik_booking_repository_RealmOrderOptionRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmOrderOptionRealmProxy.RealmOrderOptionColumnInfo) realm.getSchema().getColumnInfo(RealmOrderOption.class), optionsItem, update, cache, flags));
            }
        }
        target.realmSet$options(optionsManagedList);
        return realmObject;
    }

    /**
     * Stores the whole graph and returns the product's key; linked objects are written through
     * their proxies' insert methods.
     */
    public static long insert(Realm realm, RealmProduct object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element must be a RealmProduct. The cache is shared across elements, so children common
     * to several products are written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmProduct) objects.next(), cache, false);
        }
    }

    /**
     * Works the same as insert, but children go through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, RealmProduct object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmProduct) objects.next(), cache, true);
        }
    }

    private static long write(Realm realm, RealmProduct object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        // The key is cached before any child is written, so a child that leads back to this source
        // resolves to this key.
        RealmProduct realmObject = storedObjectFor(realm, object, update);
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_booking_repository_RealmProductRealmProxyInterface target = (com_landavik_booking_repository_RealmProductRealmProxyInterface) realmObject;
        RealmOrderProduct productObj = object.product;
        // update chooses between the child proxy's insertOrUpdate and insert. The key that call
        // returns is turned back into a stored object with realm.get so it can be linked.
        target.realmSet$product(productObj == null ? null : realm.get(RealmOrderProduct.class,
                update ? com_landavik_booking_repository_RealmOrderProductRealmProxy.insertOrUpdate(realm, productObj, cache) : com_landavik_booking_repository_RealmOrderProductRealmProxy.insert(realm, productObj, cache)));
        RealmOrderSubProduct subProductObj = object.subProduct;
        target.realmSet$subProduct(subProductObj == null ? null : realm.get(RealmOrderSubProduct.class,
                update ? com_landavik_booking_repository_RealmOrderSubProductRealmProxy.insertOrUpdate(realm, subProductObj, cache) : com_landavik_booking_repository_RealmOrderSubProductRealmProxy.insert(realm, subProductObj, cache)));
        // As in copyOrUpdate, a null source list becomes an empty stored list, and because the
        // cache is shared a repeated item is written once.
        RealmList<RealmOrderOption> optionsList = object.options;
        RealmList<RealmOrderOption> optionsManagedList = new RealmList<RealmOrderOption>();
        if (optionsList != null) {
            for (RealmOrderOption optionsItem : optionsList) {
                optionsManagedList.add(realm.get(RealmOrderOption.class,
                        update ? com_landavik_booking_repository_RealmOrderOptionRealmProxy.insertOrUpdate(realm, optionsItem, cache) : com_landavik_booking_repository_RealmOrderOptionRealmProxy.insert(realm, optionsItem, cache)));
            }
        }
        target.realmSet$options(optionsManagedList);
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Children named in the JSON are stored by their own proxies' readers before this product,
        // so they are already in realm when it is copied in. A key absent from the JSON leaves
        // that field as a new RealmProduct has it.
        RealmProduct object = new RealmProduct();
        if (json.has("product")) {
            if (json.isNull("product")) {
                // An explicit JSON null clears the link instead of throwing.
                object.product = null;
            } else {
                object.product = com_landavik_booking_repository_RealmOrderProductRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("product"), update);
            }
        }
        if (json.has("subProduct")) {
            if (json.isNull("subProduct")) {
                object.subProduct = null;
            } else {
                object.subProduct = com_landavik_booking_repository_RealmOrderSubProductRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("subProduct"), update);
            }
        }
        if (json.has("options")) {
            if (json.isNull("options")) {
                object.options = null;
            } else {
                // Each array element must be a JSON object, or getJSONObject throws JSONException;
                // elements are stored in array order.
                JSONArray array = json.getJSONArray("options");
                RealmList<RealmOrderOption> list = new RealmList<RealmOrderOption>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_landavik_booking_repository_RealmOrderOptionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                object.options = list;
            }
        }
        return realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmProduct createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Nested objects are read and stored by their proxies' stream readers as they are met, and
        // the parent is stored last, after endObject.
        RealmProduct object = new RealmProduct();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("product")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.product = null;
                } else {
                    // This relies on the nested reader consuming the child object through its
                    // closing brace, so the loop resumes at the next key.
                    object.product = com_landavik_booking_repository_RealmOrderProductRealmProxy.createUsingJsonStream(realm, reader);
                }
            } else if (name.equals("subProduct")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.subProduct = null;
                } else {
                    object.subProduct = com_landavik_booking_repository_RealmOrderSubProductRealmProxy.createUsingJsonStream(realm, reader);
                }
            } else if (name.equals("options")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.options = null;
                } else {
                    RealmList<RealmOrderOption> list = new RealmList<RealmOrderOption>();
                    // Array elements are handed to the option reader one at a time until the array
                    // ends, keeping their order in the list.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        list.add(com_landavik_booking_repository_RealmOrderOptionRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    object.options = list;
                }
            } else {
                // The value of any other key is skipped whole.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(object);
    }

    /**
     * Returns null past maxDepth or for a null object; otherwise it builds an unmanaged
     * RealmProduct and records it in cache at currentDepth.
     */
    public static RealmProduct createDetachedCopy(RealmProduct realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmProduct unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmProduct();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmProduct) cachedObject.object;
            }
            // The object was reached first at a greater depth, so the code reuses that copy,
            // lowers its depth and copies again with the looser limit.
            unmanagedObject = (RealmProduct) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_booking_repository_RealmProductRealmProxyInterface source = (com_landavik_booking_repository_RealmProductRealmProxyInterface) realmObject;
        // Links are copied one level deeper, so at currentDepth == maxDepth the children's own
        // depth check returns null. Example with maxDepth 0: the copy has a null product and
        // subProduct.
        unmanagedObject.product = com_landavik_booking_repository_RealmOrderProductRealmProxy.createDetachedCopy(source.realmGet$product(), currentDepth + 1, maxDepth, cache);
        unmanagedObject.subProduct = com_landavik_booking_repository_RealmOrderSubProductRealmProxy.createDetachedCopy(source.realmGet$subProduct(), currentDepth + 1, maxDepth, cache);
        // At the depth limit options is set to null rather than to an empty list; with maxDepth 0
        // all three fields of the copy are null.
        if (currentDepth == maxDepth) {
            unmanagedObject.options = null;
        } else {
            RealmList<RealmOrderOption> managedOptionsList = source.realmGet$options();
            // Below the limit a new list is always set, so a null source list becomes empty, and
            // each item is copied at currentDepth + 1.
            RealmList<RealmOrderOption> unmanagedOptionsList = new RealmList<RealmOrderOption>();
            if (managedOptionsList != null) {
                for (RealmOrderOption item : managedOptionsList) {
                    unmanagedOptionsList.add(com_landavik_booking_repository_RealmOrderOptionRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
                }
            }
            unmanagedObject.options = unmanagedOptionsList;
        }
        return unmanagedObject;
    }
}
