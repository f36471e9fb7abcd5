/*
 * Routes each per-class persistence operation of a Realm schema to the proxy type that handles one
 * model class. Twenty-five model classes are registered in a read-only set. Each overridden method
 * tests the incoming class or object against that same list and forwards to the matching proxy's
 * static method, passing realm, column info, caches and flags through unchanged. A proxied
 * instance is mapped back to its model class through its superclass, so managed and unmanaged
 * objects reach the same branch. A class outside the list ends in the missing-proxy exception,
 * except in hasPrimaryKeyImpl, which answers false.
 */
package io.realm;

import android.util.JsonReader;

import com.landavik.booking.repository.BookingPayment;
import com.landavik.booking.repository.RealmAddress;
import com.landavik.booking.repository.RealmBooking;
import com.landavik.booking.repository.RealmCampaignRegion;
import com.landavik.booking.repository.RealmCancellationReason;
import com.landavik.booking.repository.RealmCategoryRating;
import com.landavik.booking.repository.RealmClientConfig;
import com.landavik.booking.repository.RealmCoordinate;
import com.landavik.booking.repository.RealmDeliveryCompanyInfo;
import com.landavik.booking.repository.RealmDriver;
import com.landavik.booking.repository.RealmOrderAttribute;
import com.landavik.booking.repository.RealmOrderOption;
import com.landavik.booking.repository.RealmOrderProduct;
import com.landavik.booking.repository.RealmOrderSubProduct;
import com.landavik.booking.repository.RealmPartialBooking;
import com.landavik.booking.repository.RealmPassengerOption;
import com.landavik.booking.repository.RealmPayment;
import com.landavik.booking.repository.RealmPolylineLookup;
import com.landavik.booking.repository.RealmPriceRoundingRules;
import com.landavik.booking.repository.RealmProduct;
import com.landavik.booking.repository.RealmVehicleInfo;
import com.landavik.user.RealmContactInfo;
import com.landavik.user.RealmCustomField;
import com.landavik.user.RealmUser;
import com.landavik.vouchers.repositoty.RealmVoucher;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package-private, so only code inside io.realm can reach it. Every dispatch chain below must list
 * the same 25 classes. Adding a model means adding it to MODEL_CLASSES, to the schema map, and to
 * a branch in each chain. A chain that lacks it sends that class to the missing-proxy exception,
 * or to false in hasPrimaryKeyImpl.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The one shared set of model classes for this module. It is filled once in the static block
     * and then handed out as-is by getModelClasses, so every caller sees the same instance.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 25 matches the number of add calls that follow. The order of
        // those calls has no effect, since a HashSet keeps no insertion order and the set is only
        // read as a whole.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(25);
        // These entries are the classes the dispatch chains test with equals. A class missing here
        // but present in a chain could still be dispatched, but it would not be reported as part
        // of the module.
        modelClasses.add(RealmDriver.class);
        modelClasses.add(RealmOrderAttribute.class);
        modelClasses.add(RealmPartialBooking.class);
        modelClasses.add(RealmOrderProduct.class);
        modelClasses.add(RealmOrderOption.class);
        modelClasses.add(RealmAddress.class);
        modelClasses.add(RealmPayment.class);
        modelClasses.add(RealmVehicleInfo.class);
        modelClasses.add(RealmBooking.class);
        modelClasses.add(RealmProduct.class);
        // BookingPayment is the only registered model whose simple name has no Realm prefix. It is
        // still handled exactly like the others in every chain.
        modelClasses.add(BookingPayment.class);
        modelClasses.add(RealmPolylineLookup.class);
        modelClasses.add(RealmDeliveryCompanyInfo.class);
        modelClasses.add(RealmOrderSubProduct.class);
        modelClasses.add(RealmCoordinate.class);
        modelClasses.add(RealmCategoryRating.class);
        modelClasses.add(RealmClientConfig.class);
        modelClasses.add(RealmPassengerOption.class);
        modelClasses.add(RealmCancellationReason.class);
        modelClasses.add(RealmPriceRoundingRules.class);
        modelClasses.add(RealmCampaignRegion.class);
        // The last four classes come from the user and vouchers packages rather than the booking
        // repository package. They are registered and dispatched the same way, so one module spans
        // all three packages.
        modelClasses.add(RealmUser.class);
        modelClasses.add(RealmCustomField.class);
        modelClasses.add(RealmContactInfo.class);
        modelClasses.add(RealmVoucher.class);
        // The set is wrapped only after all adds, so the static block is the only place it
        // changes. Any later add or remove on MODEL_CLASSES throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the expected schema description for the whole module by asking each model's proxy for
     * its own object schema. The keys are the same 25 classes as MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh map is made on every call. A caller may alter the returned map without affecting
        // later calls or the proxies' own schema info.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(25);
        // Each value comes from a static call on the proxy for that class, so the schema shape of
        // RealmDriver is defined by its proxy, not here.
        infoMap.put(RealmDriver.class, com_landavik_booking_repository_RealmDriverRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmOrderAttribute.class, com_landavik_booking_repository_RealmOrderAttributeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPartialBooking.class, com_landavik_booking_repository_RealmPartialBookingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmOrderProduct.class, com_landavik_booking_repository_RealmOrderProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmOrderOption.class, com_landavik_booking_repository_RealmOrderOptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAddress.class, com_landavik_booking_repository_RealmAddressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPayment.class, com_landavik_booking_repository_RealmPaymentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmVehicleInfo.class, com_landavik_booking_repository_RealmVehicleInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmBooking.class, com_landavik_booking_repository_RealmBookingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmProduct.class, com_landavik_booking_repository_RealmProductRealmProxy.getExpectedObjectSchemaInfo());
        // The proxy for BookingPayment follows the same package-plus-class naming as the others.
        // Only the model's own name lacks the prefix.
        infoMap.put(BookingPayment.class, com_landavik_booking_repository_BookingPaymentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPolylineLookup.class, com_landavik_booking_repository_RealmPolylineLookupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmDeliveryCompanyInfo.class, com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmOrderSubProduct.class, com_landavik_booking_repository_RealmOrderSubProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCoordinate.class, com_landavik_booking_repository_RealmCoordinateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCategoryRating.class, com_landavik_booking_repository_RealmCategoryRatingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmClientConfig.class, com_landavik_booking_repository_RealmClientConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPassengerOption.class, com_landavik_booking_repository_RealmPassengerOptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCancellationReason.class, com_landavik_booking_repository_RealmCancellationReasonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPriceRoundingRules.class, com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCampaignRegion.class, com_landavik_booking_repository_RealmCampaignRegionRealmProxy.getExpectedObjectSchemaInfo());
        // Proxies for classes outside the booking repository package carry their own package path
        // in the proxy name, as for RealmUser here.
        infoMap.put(RealmUser.class, com_landavik_user_RealmUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCustomField.class, com_landavik_user_RealmCustomFieldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmContactInfo.class, com_landavik_user_RealmContactInfoRealmProxy.getExpectedObjectSchemaInfo());
        // Last entry. The map now holds 25 pairs, one per class in MODEL_CLASSES, with no
        // duplicate keys.
        infoMap.put(RealmVoucher.class, com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Produces the column lookup for one model class from a schema snapshot. The inherited
     * checkClass runs first, then an exact equals test picks the proxy whose createColumnInfo
     * reads that class's columns out of schemaInfo. Because the test is equality, a proxy subclass
     * passed in matches no branch and ends at the exception, so callers must pass the model class
     * itself.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass comes from RealmProxyMediator and runs before any branch. Whatever it rejects
        // never reaches the proxies.
        checkClass(clazz);

        // The branches are mutually exclusive equality tests, so their order affects only how many
        // comparisons run before a match, never which proxy is picked.
        if (clazz.equals(RealmDriver.class)) {
            return com_landavik_booking_repository_RealmDriverRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmOrderAttribute.class)) {
            return com_landavik_booking_repository_RealmOrderAttributeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmPartialBooking.class)) {
            return com_landavik_booking_repository_RealmPartialBookingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmOrderProduct.class)) {
            return com_landavik_booking_repository_RealmOrderProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmOrderOption.class)) {
            return com_landavik_booking_repository_RealmOrderOptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmAddress.class)) {
            return com_landavik_booking_repository_RealmAddressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmPayment.class)) {
            return com_landavik_booking_repository_RealmPaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmVehicleInfo.class)) {
            return com_landavik_booking_repository_RealmVehicleInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmBooking.class)) {
            // For RealmBooking this returns the proxy's own column info type. copyOrUpdate later
            // casts the schema's stored value back to RealmBookingColumnInfo, so the two must come
            // from the same proxy.
            return com_landavik_booking_repository_RealmBookingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmProduct.class)) {
            return com_landavik_booking_repository_RealmProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BookingPayment.class)) {
            return com_landavik_booking_repository_BookingPaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmPolylineLookup.class)) {
            return com_landavik_booking_repository_RealmPolylineLookupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmDeliveryCompanyInfo.class)) {
            return com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmOrderSubProduct.class)) {
            return com_landavik_booking_repository_RealmOrderSubProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmCoordinate.class)) {
            return com_landavik_booking_repository_RealmCoordinateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmCategoryRating.class)) {
            return com_landavik_booking_repository_RealmCategoryRatingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmClientConfig.class)) {
            return com_landavik_booking_repository_RealmClientConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmPassengerOption.class)) {
            return com_landavik_booking_repository_RealmPassengerOptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmCancellationReason.class)) {
            return com_landavik_booking_repository_RealmCancellationReasonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmPriceRoundingRules.class)) {
            return com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmCampaignRegion.class)) {
            return com_landavik_booking_repository_RealmCampaignRegionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmUser.class)) {
            // The three user-package models and the voucher model close the chain. Their column
            // info comes from proxies in the same io.realm package as this class.
            return com_landavik_user_RealmUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmCustomField.class)) {
            return com_landavik_user_RealmCustomFieldRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmContactInfo.class)) {
            return com_landavik_user_RealmContactInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmVoucher.class)) {
            return com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class that passed checkClass but has no branch. It throws the
            // exception object built by the base class instead of returning null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the bare class name with no package. It is the inverse of
     * getClazzImpl: RealmVoucher.class gives "RealmVoucher", and getClazzImpl("RealmVoucher")
     * gives RealmVoucher.class back. A name changed in one chain must change in the other or the
     * round trip breaks.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The same inherited check as in createColumnInfo runs first, so a rejected class never
        // reaches the string table.
        checkClass(clazz);

        if (clazz.equals(RealmDriver.class)) {
            // The returned text equals the class's simple name exactly. The package is dropped, so
            // two models with the same simple name in different packages could not both be told
            // apart by this string.
            return "RealmDriver";
        } else if (clazz.equals(RealmOrderAttribute.class)) {
            return "RealmOrderAttribute";
        } else if (clazz.equals(RealmPartialBooking.class)) {
            return "RealmPartialBooking";
        } else if (clazz.equals(RealmOrderProduct.class)) {
            return "RealmOrderProduct";
        } else if (clazz.equals(RealmOrderOption.class)) {
            return "RealmOrderOption";
        } else if (clazz.equals(RealmAddress.class)) {
            return "RealmAddress";
        } else if (clazz.equals(RealmPayment.class)) {
            return "RealmPayment";
        } else if (clazz.equals(RealmVehicleInfo.class)) {
            return "RealmVehicleInfo";
        } else if (clazz.equals(RealmBooking.class)) {
            return "RealmBooking";
        } else if (clazz.equals(RealmProduct.class)) {
            return "RealmProduct";
        } else if (clazz.equals(BookingPayment.class)) {
            // Returns "BookingPayment" with no prefix, matching that class's actual simple name
            // rather than a naming pattern.
            return "BookingPayment";
        } else if (clazz.equals(RealmPolylineLookup.class)) {
            return "RealmPolylineLookup";
        } else if (clazz.equals(RealmDeliveryCompanyInfo.class)) {
            return "RealmDeliveryCompanyInfo";
        } else if (clazz.equals(RealmOrderSubProduct.class)) {
            return "RealmOrderSubProduct";
        } else if (clazz.equals(RealmCoordinate.class)) {
            return "RealmCoordinate";
        } else if (clazz.equals(RealmCategoryRating.class)) {
            return "RealmCategoryRating";
        } else if (clazz.equals(RealmClientConfig.class)) {
            return "RealmClientConfig";
        } else if (clazz.equals(RealmPassengerOption.class)) {
            return "RealmPassengerOption";
        } else if (clazz.equals(RealmCancellationReason.class)) {
            return "RealmCancellationReason";
        } else if (clazz.equals(RealmPriceRoundingRules.class)) {
            return "RealmPriceRoundingRules";
        } else if (clazz.equals(RealmCampaignRegion.class)) {
            return "RealmCampaignRegion";
        } else if (clazz.equals(RealmUser.class)) {
            // From here on the names belong to classes in the user and vouchers packages, yet they
            // are still returned without package, like the booking models.
            return "RealmUser";
        } else if (clazz.equals(RealmCustomField.class)) {
            return "RealmCustomField";
        } else if (clazz.equals(RealmContactInfo.class)) {
            return "RealmContactInfo";
        } else if (clazz.equals(RealmVoucher.class)) {
            return "RealmVoucher";
        } else {
            // An unknown class throws rather than returning an empty or null name, so callers
            // never receive a name for a class outside the module.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Turns a bare class name back into its model class. It uses case-sensitive String.equals, so
     * "realmdriver" or "RealmDriver " with a trailing space matches nothing and reaches the
     * exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The inherited name check runs before the comparisons.
        checkClassName(className);

        // Each literal here must equal the string the matching branch of getSimpleClassNameImpl
        // returns, for example "RealmDriver" both ways.
        if (className.equals("RealmDriver")) {
            return RealmDriver.class;
        } else if (className.equals("RealmOrderAttribute")) {
            return RealmOrderAttribute.class;
        } else if (className.equals("RealmPartialBooking")) {
            return RealmPartialBooking.class;
        } else if (className.equals("RealmOrderProduct")) {
            return RealmOrderProduct.class;
        } else if (className.equals("RealmOrderOption")) {
            return RealmOrderOption.class;
        } else if (className.equals("RealmAddress")) {
            return RealmAddress.class;
        } else if (className.equals("RealmPayment")) {
            return RealmPayment.class;
        } else if (className.equals("RealmVehicleInfo")) {
            return RealmVehicleInfo.class;
        } else if (className.equals("RealmBooking")) {
            return RealmBooking.class;
        } else if (className.equals("RealmProduct")) {
            return RealmProduct.class;
        } else if (className.equals("BookingPayment")) {
            // "BookingPayment" is matched without a prefix, in line with what
            // getSimpleClassNameImpl returns for that class.
            return BookingPayment.class;
        } else if (className.equals("RealmPolylineLookup")) {
            return RealmPolylineLookup.class;
        } else if (className.equals("RealmDeliveryCompanyInfo")) {
            return RealmDeliveryCompanyInfo.class;
        } else if (className.equals("RealmOrderSubProduct")) {
            return RealmOrderSubProduct.class;
        } else if (className.equals("RealmCoordinate")) {
            return RealmCoordinate.class;
        } else if (className.equals("RealmCategoryRating")) {
            return RealmCategoryRating.class;
        } else if (className.equals("RealmClientConfig")) {
            return RealmClientConfig.class;
        } else if (className.equals("RealmPassengerOption")) {
            return RealmPassengerOption.class;
        } else if (className.equals("RealmCancellationReason")) {
            return RealmCancellationReason.class;
        } else if (className.equals("RealmPriceRoundingRules")) {
            return RealmPriceRoundingRules.class;
        } else if (className.equals("RealmCampaignRegion")) {
            return RealmCampaignRegion.class;
        } else if (className.equals("RealmUser")) {
            // The user and voucher models are looked up by simple name only, the same as the
            // booking models. No package text is expected in className.
            return RealmUser.class;
        } else if (className.equals("RealmCustomField")) {
            return RealmCustomField.class;
        } else if (className.equals("RealmContactInfo")) {
            return RealmContactInfo.class;
        } else if (className.equals("RealmVoucher")) {
            return RealmVoucher.class;
        } else {
            // The String overload of the exception is used because no Class object exists for a
            // name that matched nothing.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports whether a model declares a primary key. Fifteen classes answer true. The other ten
     * answer false: RealmOrderProduct, RealmOrderOption, RealmProduct, RealmOrderSubProduct,
     * RealmCoordinate, RealmCategoryRating, RealmPassengerOption, RealmCancellationReason,
     * RealmPriceRoundingRules and RealmCampaignRegion. There is no checkClass and no exception, so
     * any class outside the module also answers false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The test is isAssignableFrom rather than equals, so a proxy subclass of RealmDriver
        // answers true just like RealmDriver itself. Callers may pass either the model class or a
        // proxy's class.
        if (RealmDriver.class.isAssignableFrom(clazz)) {
            return true;
        } else if (RealmOrderAttribute.class.isAssignableFrom(clazz)) {
            return true;
        } else if (RealmPartialBooking.class.isAssignableFrom(clazz)) {
            // RealmOrderProduct and RealmOrderOption have no branch between RealmPartialBooking
            // and RealmAddress. Both fall through to the final false.
            return true;
        } else if (RealmAddress.class.isAssignableFrom(clazz)) {
            return true;
        } else if (RealmPayment.class.isAssignableFrom(clazz)) {
            return true;
        } else if (RealmVehicleInfo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (RealmBooking.class.isAssignableFrom(clazz)) {
            // RealmProduct is skipped after RealmBooking, so it answers false. BookingPayment,
            // next, answers true.
            return true;
        } else if (BookingPayment.class.isAssignableFrom(clazz)) {
            return true;
        } else if (RealmPolylineLookup.class.isAssignableFrom(clazz)) {
            return true;
        } else if (RealmDeliveryCompanyInfo.class.isAssignableFrom(clazz)) {
            // RealmOrderSubProduct, RealmCoordinate and RealmCategoryRating have no branch before
            // RealmClientConfig, so all three answer false.
            return true;
        } else if (RealmClientConfig.class.isAssignableFrom(clazz)) {
            // RealmPassengerOption, RealmCancellationReason, RealmPriceRoundingRules and
            // RealmCampaignRegion are skipped before RealmUser, so they answer false.
            return true;
        } else if (RealmUser.class.isAssignableFrom(clazz)) {
            return true;
        } else if (RealmCustomField.class.isAssignableFrom(clazz)) {
            return true;
        } else if (RealmContactInfo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (RealmVoucher.class.isAssignableFrom(clazz)) {
            return true;
        } else {
            // This single false covers the ten keyless models and every class outside the module
            // alike. The result alone cannot tell those cases apart.
            return false;
        }
    }

    /**
     * Creates a proxy object bound to an existing row. The proxies are built with no-argument
     * constructors, so the realm, row, column info, default-value flag and excluded fields reach
     * them only through the context object taken from BaseRealm.objectContext. The context is
     * filled, one proxy is constructed, and the context is cleared again whatever the outcome.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and used for both set and clear, so the clear in
        // finally always acts on the same object that set filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before any constructor runs. An
            // exception from either step still lands in the finally block and the context is
            // emptied.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check sits inside the try, so a rejected class also leaves the context
            // cleared.
            checkClass(clazz);

            if (clazz.equals(RealmDriver.class)) {
                // clazz.cast turns the proxy into the caller's type E. This works because each
                // proxy is a subclass of the model class it is paired with.
                return clazz.cast(new com_landavik_booking_repository_RealmDriverRealmProxy());
            } else if (clazz.equals(RealmOrderAttribute.class)) {
                return clazz.cast(new com_landavik_booking_repository_RealmOrderAttributeRealmProxy());
            } else if (clazz.equals(RealmPartialBooking.class)) {
                return clazz.cast(new com_landavik_booking_repository_RealmPartialBookingRealmProxy());
            } else if (clazz.equals(RealmOrderProduct.class)) {
                return clazz.cast(new com_landavik_booking_repository_RealmOrderProductRealmProxy());
            } else if (clazz.equals(RealmOrderOption.class)) {
                return clazz.cast(new com_landavik_booking_repository_RealmOrderOptionRealmProxy());
            } else if (clazz.equals(RealmAddress.class)) {
                return clazz.cast(new com_landavik_booking_repository_RealmAddressRealmProxy());
            } else if (clazz.equals(RealmPayment.class)) {
                return clazz.cast(new com_landavik_booking_repository_RealmPaymentRealmProxy());
            } else if (clazz.equals(RealmVehicleInfo.class)) {
                return clazz.cast(new com_landavik_booking_repository_RealmVehicleInfoRealmProxy());
            } else if (clazz.equals(RealmBooking.class)) {
                return clazz.cast(new com_landavik_booking_repository_RealmBookingRealmProxy());
            } else if (clazz.equals(RealmProduct.class)) {
                return clazz.cast(new com_landavik_booking_repository_RealmProductRealmProxy());
            } else if (clazz.equals(BookingPayment.class)) {
                return clazz.cast(new com_landavik_booking_repository_BookingPaymentRealmProxy());
            } else if (clazz.equals(RealmPolylineLookup.class)) {
                return clazz.cast(new com_landavik_booking_repository_RealmPolylineLookupRealmProxy());
            } else if (clazz.equals(RealmDeliveryCompanyInfo.class)) {
                return clazz.cast(new com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy());
            } else if (clazz.equals(RealmOrderSubProduct.class)) {
                return clazz.cast(new com_landavik_booking_repository_RealmOrderSubProductRealmProxy());
            } else if (clazz.equals(RealmCoordinate.class)) {
                return clazz.cast(new com_landavik_booking_repository_RealmCoordinateRealmProxy());
            } else if (clazz.equals(RealmCategoryRating.class)) {
                return clazz.cast(new com_landavik_booking_repository_RealmCategoryRatingRealmProxy());
            } else if (clazz.equals(RealmClientConfig.class)) {
                return clazz.cast(new com_landavik_booking_repository_RealmClientConfigRealmProxy());
            } else if (clazz.equals(RealmPassengerOption.class)) {
                return clazz.cast(new com_landavik_booking_repository_RealmPassengerOptionRealmProxy());
            } else if (clazz.equals(RealmCancellationReason.class)) {
                return clazz.cast(new com_landavik_booking_repository_RealmCancellationReasonRealmProxy());
            } else if (clazz.equals(RealmPriceRoundingRules.class)) {
                return clazz.cast(new com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy());
            } else if (clazz.equals(RealmCampaignRegion.class)) {
                return clazz.cast(new com_landavik_booking_repository_RealmCampaignRegionRealmProxy());
            } else if (clazz.equals(RealmUser.class)) {
                return clazz.cast(new com_landavik_user_RealmUserRealmProxy());
            } else if (clazz.equals(RealmCustomField.class)) {
                return clazz.cast(new com_landavik_user_RealmCustomFieldRealmProxy());
            } else if (clazz.equals(RealmContactInfo.class)) {
                return clazz.cast(new com_landavik_user_RealmContactInfoRealmProxy());
            } else if (clazz.equals(RealmVoucher.class)) {
                return clazz.cast(new com_landavik_vouchers_repositoty_RealmVoucherRealmProxy());
            } else {
                // An unknown class throws here. The finally block still clears the values set
                // above, so nothing from this call is left in the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit drops the references to realm, row and column info. The next
            // newInstance through the same context then starts from an empty state instead of
            // leftovers from this call.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared read-only set itself, not a copy. Callers that need to change it must
     * make their own copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates an existing one when update is true. The model
     * class is resolved from obj, that class's column info is fetched from realm.getSchema() and
     * cast to the proxy's typed column info, and everything is forwarded with the same cache and
     * flags. There is no checkClass here, so an unknown class is detected only by the final else.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy)
            ? obj.getClass().getSuperclass()
            : obj.getClass());

        // Example: a managed RealmBooking proxy resolves through its superclass to
        // RealmBooking.class, and an unmanaged RealmBooking resolves to the same class directly.
        // Both take the RealmBooking branch.
        if (clazz.equals(RealmDriver.class)) {
            // The cast to RealmDriverColumnInfo depends on the schema's entry for RealmDriver
            // having been built by this proxy's createColumnInfo. Column info from another proxy
            // here would fail with a ClassCastException.
            return clazz.cast(com_landavik_booking_repository_RealmDriverRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmDriverRealmProxy.RealmDriverColumnInfo) realm.getSchema().getColumnInfo(RealmDriver.class), (RealmDriver) obj, update, cache, flags));
        } else if (clazz.equals(RealmOrderAttribute.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmOrderAttributeRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmOrderAttributeRealmProxy.RealmOrderAttributeColumnInfo) realm.getSchema().getColumnInfo(RealmOrderAttribute.class), (RealmOrderAttribute) obj, update, cache, flags));
        } else if (clazz.equals(RealmPartialBooking.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPartialBookingRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmPartialBookingRealmProxy.RealmPartialBookingColumnInfo) realm.getSchema().getColumnInfo(RealmPartialBooking.class), (RealmPartialBooking) obj, update, cache, flags));
        } else if (clazz.equals(RealmOrderProduct.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmOrderProductRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmOrderProductRealmProxy.RealmOrderProductColumnInfo) realm.getSchema().getColumnInfo(RealmOrderProduct.class), (RealmOrderProduct) obj, update, cache, flags));
        } else if (clazz.equals(RealmOrderOption.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmOrderOptionRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmOrderOptionRealmProxy.RealmOrderOptionColumnInfo) realm.getSchema().getColumnInfo(RealmOrderOption.class), (RealmOrderOption) obj, update, cache, flags));
        } else if (clazz.equals(RealmAddress.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmAddressRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmAddressRealmProxy.RealmAddressColumnInfo) realm.getSchema().getColumnInfo(RealmAddress.class), (RealmAddress) obj, update, cache, flags));
        } else if (clazz.equals(RealmPayment.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPaymentRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmPaymentRealmProxy.RealmPaymentColumnInfo) realm.getSchema().getColumnInfo(RealmPayment.class), (RealmPayment) obj, update, cache, flags));
        } else if (clazz.equals(RealmVehicleInfo.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmVehicleInfoRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmVehicleInfoRealmProxy.RealmVehicleInfoColumnInfo) realm.getSchema().getColumnInfo(RealmVehicleInfo.class), (RealmVehicleInfo) obj, update, cache, flags));
        } else if (clazz.equals(RealmBooking.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmBookingRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmBookingRealmProxy.RealmBookingColumnInfo) realm.getSchema().getColumnInfo(RealmBooking.class), (RealmBooking) obj, update, cache, flags));
        } else if (clazz.equals(RealmProduct.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmProductRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmProductRealmProxy.RealmProductColumnInfo) realm.getSchema().getColumnInfo(RealmProduct.class), (RealmProduct) obj, update, cache, flags));
        } else if (clazz.equals(BookingPayment.class)) {
            // For BookingPayment the column info type is BookingPaymentColumnInfo. It follows the
            // class name without a prefix, as the rest of that class's naming does.
            return clazz.cast(com_landavik_booking_repository_BookingPaymentRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_BookingPaymentRealmProxy.BookingPaymentColumnInfo) realm.getSchema().getColumnInfo(BookingPayment.class), (BookingPayment) obj, update, cache, flags));
        } else if (clazz.equals(RealmPolylineLookup.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPolylineLookupRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmPolylineLookupRealmProxy.RealmPolylineLookupColumnInfo) realm.getSchema().getColumnInfo(RealmPolylineLookup.class), (RealmPolylineLookup) obj, update, cache, flags));
        } else if (clazz.equals(RealmDeliveryCompanyInfo.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.RealmDeliveryCompanyInfoColumnInfo) realm.getSchema().getColumnInfo(RealmDeliveryCompanyInfo.class), (RealmDeliveryCompanyInfo) obj, update, cache, flags));
        } else if (clazz.equals(RealmOrderSubProduct.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmOrderSubProductRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmOrderSubProductRealmProxy.RealmOrderSubProductColumnInfo) realm.getSchema().getColumnInfo(RealmOrderSubProduct.class), (RealmOrderSubProduct) obj, update, cache, flags));
        } else if (clazz.equals(RealmCoordinate.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmCoordinateRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmCoordinateRealmProxy.RealmCoordinateColumnInfo) realm.getSchema().getColumnInfo(RealmCoordinate.class), (RealmCoordinate) obj, update, cache, flags));
        } else if (clazz.equals(RealmCategoryRating.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmCategoryRatingRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmCategoryRatingRealmProxy.RealmCategoryRatingColumnInfo) realm.getSchema().getColumnInfo(RealmCategoryRating.class), (RealmCategoryRating) obj, update, cache, flags));
        } else if (clazz.equals(RealmClientConfig.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmClientConfigRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmClientConfigRealmProxy.RealmClientConfigColumnInfo) realm.getSchema().getColumnInfo(RealmClientConfig.class), (RealmClientConfig) obj, update, cache, flags));
        } else if (clazz.equals(RealmPassengerOption.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPassengerOptionRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmPassengerOptionRealmProxy.RealmPassengerOptionColumnInfo) realm.getSchema().getColumnInfo(RealmPassengerOption.class), (RealmPassengerOption) obj, update, cache, flags));
        } else if (clazz.equals(RealmCancellationReason.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmCancellationReasonRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmCancellationReasonRealmProxy.RealmCancellationReasonColumnInfo) realm.getSchema().getColumnInfo(RealmCancellationReason.class), (RealmCancellationReason) obj, update, cache, flags));
        } else if (clazz.equals(RealmPriceRoundingRules.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.RealmPriceRoundingRulesColumnInfo) realm.getSchema().getColumnInfo(RealmPriceRoundingRules.class), (RealmPriceRoundingRules) obj, update, cache, flags));
        } else if (clazz.equals(RealmCampaignRegion.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmCampaignRegionRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmCampaignRegionRealmProxy.RealmCampaignRegionColumnInfo) realm.getSchema().getColumnInfo(RealmCampaignRegion.class), (RealmCampaignRegion) obj, update, cache, flags));
        } else if (clazz.equals(RealmUser.class)) {
            // User-package models take the same path. The column info for RealmUser comes from the
            // same realm's schema as the booking models.
            return clazz.cast(com_landavik_user_RealmUserRealmProxy.copyOrUpdate(realm, (com_landavik_user_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), (RealmUser) obj, update, cache, flags));
        } else if (clazz.equals(RealmCustomField.class)) {
            return clazz.cast(com_landavik_user_RealmCustomFieldRealmProxy.copyOrUpdate(realm, (com_landavik_user_RealmCustomFieldRealmProxy.RealmCustomFieldColumnInfo) realm.getSchema().getColumnInfo(RealmCustomField.class), (RealmCustomField) obj, update, cache, flags));
        } else if (clazz.equals(RealmContactInfo.class)) {
            return clazz.cast(com_landavik_user_RealmContactInfoRealmProxy.copyOrUpdate(realm, (com_landavik_user_RealmContactInfoRealmProxy.RealmContactInfoColumnInfo) realm.getSchema().getColumnInfo(RealmContactInfo.class), (RealmContactInfo) obj, update, cache, flags));
        } else if (clazz.equals(RealmVoucher.class)) {
            // The result is cast back to E by clazz.cast, which succeeds because the proxy returns
            // an instance of the resolved model class or its subclass.
            return clazz.cast(com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.copyOrUpdate(realm, (com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.RealmVoucherColumnInfo) realm.getSchema().getColumnInfo(RealmVoucher.class), (RealmVoucher) obj, update, cache, flags));
        } else {
            // Reached when obj's resolved class is not one of the 25. No write has been attempted
            // by this method before the throw.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object and returns the long value produced by the proxy's insert. The cache maps
     * already handled objects to their long values and is passed down unchanged, so nested objects
     * written during the same call share one map.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A proxy instance is resolved to its superclass and anything else to its own class. The
        // same rule is used by copyOrUpdate, insertOrUpdate and both collection variants.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(RealmDriver.class)) {
            // No column info is fetched at this level, unlike copyOrUpdate. The proxy's insert
            // receives only realm, object and cache.
            return com_landavik_booking_repository_RealmDriverRealmProxy.insert(realm, (RealmDriver) object, cache);
        } else if (clazz.equals(RealmOrderAttribute.class)) {
            return com_landavik_booking_repository_RealmOrderAttributeRealmProxy.insert(realm, (RealmOrderAttribute) object, cache);
        } else if (clazz.equals(RealmPartialBooking.class)) {
            return com_landavik_booking_repository_RealmPartialBookingRealmProxy.insert(realm, (RealmPartialBooking) object, cache);
        } else if (clazz.equals(RealmOrderProduct.class)) {
            return com_landavik_booking_repository_RealmOrderProductRealmProxy.insert(realm, (RealmOrderProduct) object, cache);
        } else if (clazz.equals(RealmOrderOption.class)) {
            return com_landavik_booking_repository_RealmOrderOptionRealmProxy.insert(realm, (RealmOrderOption) object, cache);
        } else if (clazz.equals(RealmAddress.class)) {
            return com_landavik_booking_repository_RealmAddressRealmProxy.insert(realm, (RealmAddress) object, cache);
        } else if (clazz.equals(RealmPayment.class)) {
            return com_landavik_booking_repository_RealmPaymentRealmProxy.insert(realm, (RealmPayment) object, cache);
        } else if (clazz.equals(RealmVehicleInfo.class)) {
            return com_landavik_booking_repository_RealmVehicleInfoRealmProxy.insert(realm, (RealmVehicleInfo) object, cache);
        } else if (clazz.equals(RealmBooking.class)) {
            return com_landavik_booking_repository_RealmBookingRealmProxy.insert(realm, (RealmBooking) object, cache);
        } else if (clazz.equals(RealmProduct.class)) {
            return com_landavik_booking_repository_RealmProductRealmProxy.insert(realm, (RealmProduct) object, cache);
        } else if (clazz.equals(BookingPayment.class)) {
            // BookingPayment dispatches like every other model. Its cast uses the unprefixed class
            // name.
            return com_landavik_booking_repository_BookingPaymentRealmProxy.insert(realm, (BookingPayment) object, cache);
        } else if (clazz.equals(RealmPolylineLookup.class)) {
            return com_landavik_booking_repository_RealmPolylineLookupRealmProxy.insert(realm, (RealmPolylineLookup) object, cache);
        } else if (clazz.equals(RealmDeliveryCompanyInfo.class)) {
            return com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.insert(realm, (RealmDeliveryCompanyInfo) object, cache);
        } else if (clazz.equals(RealmOrderSubProduct.class)) {
            return com_landavik_booking_repository_RealmOrderSubProductRealmProxy.insert(realm, (RealmOrderSubProduct) object, cache);
        } else if (clazz.equals(RealmCoordinate.class)) {
            return com_landavik_booking_repository_RealmCoordinateRealmProxy.insert(realm, (RealmCoordinate) object, cache);
        } else if (clazz.equals(RealmCategoryRating.class)) {
            return com_landavik_booking_repository_RealmCategoryRatingRealmProxy.insert(realm, (RealmCategoryRating) object, cache);
        } else if (clazz.equals(RealmClientConfig.class)) {
            return com_landavik_booking_repository_RealmClientConfigRealmProxy.insert(realm, (RealmClientConfig) object, cache);
        } else if (clazz.equals(RealmPassengerOption.class)) {
            return com_landavik_booking_repository_RealmPassengerOptionRealmProxy.insert(realm, (RealmPassengerOption) object, cache);
        } else if (clazz.equals(RealmCancellationReason.class)) {
            return com_landavik_booking_repository_RealmCancellationReasonRealmProxy.insert(realm, (RealmCancellationReason) object, cache);
        } else if (clazz.equals(RealmPriceRoundingRules.class)) {
            return com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.insert(realm, (RealmPriceRoundingRules) object, cache);
        } else if (clazz.equals(RealmCampaignRegion.class)) {
            return com_landavik_booking_repository_RealmCampaignRegionRealmProxy.insert(realm, (RealmCampaignRegion) object, cache);
        } else if (clazz.equals(RealmUser.class)) {
            return com_landavik_user_RealmUserRealmProxy.insert(realm, (RealmUser) object, cache);
        } else if (clazz.equals(RealmCustomField.class)) {
            return com_landavik_user_RealmCustomFieldRealmProxy.insert(realm, (RealmCustomField) object, cache);
        } else if (clazz.equals(RealmContactInfo.class)) {
            return com_landavik_user_RealmContactInfoRealmProxy.insert(realm, (RealmContactInfo) object, cache);
        } else if (clazz.equals(RealmVoucher.class)) {
            return com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.insert(realm, (RealmVoucher) object, cache);
        } else {
            // Unlike newInstance or createColumnInfo, this path does no checkClass first. An
            // unknown class is detected only when every branch has failed.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection through one proxy. All elements are expected to be of the same
     * model class as the first. An empty collection does nothing and throws nothing. Nothing is
     * returned, so the long values from the first element's insert are not handed back to the
     * caller.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is created even for an empty collection and is sized to the element count. The
        // same map is shared by the single-element call and the iterator call, so objects written
        // while handling the first element are already in it for the rest.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            // The first element decides which proxy handles the whole collection.
            object = iterator.next();
            // The class is resolved once, from the first element only. Later elements are never
            // inspected by this method, so one proxy's insert handles every one of them.
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(RealmDriver.class)) {
                // The first element goes through the single-object insert, and its returned long
                // is discarded here.
                com_landavik_booking_repository_RealmDriverRealmProxy.insert(realm, (RealmDriver) object, cache);
            } else if (clazz.equals(RealmOrderAttribute.class)) {
                com_landavik_booking_repository_RealmOrderAttributeRealmProxy.insert(realm, (RealmOrderAttribute) object, cache);
            } else if (clazz.equals(RealmPartialBooking.class)) {
                com_landavik_booking_repository_RealmPartialBookingRealmProxy.insert(realm, (RealmPartialBooking) object, cache);
            } else if (clazz.equals(RealmOrderProduct.class)) {
                com_landavik_booking_repository_RealmOrderProductRealmProxy.insert(realm, (RealmOrderProduct) object, cache);
            } else if (clazz.equals(RealmOrderOption.class)) {
                com_landavik_booking_repository_RealmOrderOptionRealmProxy.insert(realm, (RealmOrderOption) object, cache);
            } else if (clazz.equals(RealmAddress.class)) {
                com_landavik_booking_repository_RealmAddressRealmProxy.insert(realm, (RealmAddress) object, cache);
            } else if (clazz.equals(RealmPayment.class)) {
                com_landavik_booking_repository_RealmPaymentRealmProxy.insert(realm, (RealmPayment) object, cache);
            } else if (clazz.equals(RealmVehicleInfo.class)) {
                com_landavik_booking_repository_RealmVehicleInfoRealmProxy.insert(realm, (RealmVehicleInfo) object, cache);
            } else if (clazz.equals(RealmBooking.class)) {
                com_landavik_booking_repository_RealmBookingRealmProxy.insert(realm, (RealmBooking) object, cache);
            } else if (clazz.equals(RealmProduct.class)) {
                com_landavik_booking_repository_RealmProductRealmProxy.insert(realm, (RealmProduct) object, cache);
            } else if (clazz.equals(BookingPayment.class)) {
                com_landavik_booking_repository_BookingPaymentRealmProxy.insert(realm, (BookingPayment) object, cache);
            } else if (clazz.equals(RealmPolylineLookup.class)) {
                com_landavik_booking_repository_RealmPolylineLookupRealmProxy.insert(realm, (RealmPolylineLookup) object, cache);
            } else if (clazz.equals(RealmDeliveryCompanyInfo.class)) {
                com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.insert(realm, (RealmDeliveryCompanyInfo) object, cache);
            } else if (clazz.equals(RealmOrderSubProduct.class)) {
                com_landavik_booking_repository_RealmOrderSubProductRealmProxy.insert(realm, (RealmOrderSubProduct) object, cache);
            } else if (clazz.equals(RealmCoordinate.class)) {
                com_landavik_booking_repository_RealmCoordinateRealmProxy.insert(realm, (RealmCoordinate) object, cache);
            } else if (clazz.equals(RealmCategoryRating.class)) {
                com_landavik_booking_repository_RealmCategoryRatingRealmProxy.insert(realm, (RealmCategoryRating) object, cache);
            } else if (clazz.equals(RealmClientConfig.class)) {
                com_landavik_booking_repository_RealmClientConfigRealmProxy.insert(realm, (RealmClientConfig) object, cache);
            } else if (clazz.equals(RealmPassengerOption.class)) {
                com_landavik_booking_repository_RealmPassengerOptionRealmProxy.insert(realm, (RealmPassengerOption) object, cache);
            } else if (clazz.equals(RealmCancellationReason.class)) {
                com_landavik_booking_repository_RealmCancellationReasonRealmProxy.insert(realm, (RealmCancellationReason) object, cache);
            } else if (clazz.equals(RealmPriceRoundingRules.class)) {
                com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.insert(realm, (RealmPriceRoundingRules) object, cache);
            } else if (clazz.equals(RealmCampaignRegion.class)) {
                com_landavik_booking_repository_RealmCampaignRegionRealmProxy.insert(realm, (RealmCampaignRegion) object, cache);
            } else if (clazz.equals(RealmUser.class)) {
                com_landavik_user_RealmUserRealmProxy.insert(realm, (RealmUser) object, cache);
            } else if (clazz.equals(RealmCustomField.class)) {
                com_landavik_user_RealmCustomFieldRealmProxy.insert(realm, (RealmCustomField) object, cache);
            } else if (clazz.equals(RealmContactInfo.class)) {
                com_landavik_user_RealmContactInfoRealmProxy.insert(realm, (RealmContactInfo) object, cache);
            } else if (clazz.equals(RealmVoucher.class)) {
                com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.insert(realm, (RealmVoucher) object, cache);
            } else {
                // An unknown first class throws before any later element is consumed. The iterator
                // is left positioned just after the first element.
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already advanced past the first element, so the proxy's iterator
            // overload sees only the rest. Example: three RealmBooking objects give one
            // single-object insert for the first and one iterator insert that handles the
            // remaining two. A one-element collection skips this block entirely.
            if (iterator.hasNext()) {
                // The class resolved from the first element is reused here rather than resolved
                // again, so both chains always take the same model's branch.
                if (clazz.equals(RealmDriver.class)) {
                    com_landavik_booking_repository_RealmDriverRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmOrderAttribute.class)) {
                    com_landavik_booking_repository_RealmOrderAttributeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPartialBooking.class)) {
                    com_landavik_booking_repository_RealmPartialBookingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmOrderProduct.class)) {
                    com_landavik_booking_repository_RealmOrderProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmOrderOption.class)) {
                    com_landavik_booking_repository_RealmOrderOptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddress.class)) {
                    com_landavik_booking_repository_RealmAddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPayment.class)) {
                    com_landavik_booking_repository_RealmPaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmVehicleInfo.class)) {
                    com_landavik_booking_repository_RealmVehicleInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmBooking.class)) {
                    com_landavik_booking_repository_RealmBookingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProduct.class)) {
                    com_landavik_booking_repository_RealmProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BookingPayment.class)) {
                    com_landavik_booking_repository_BookingPaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPolylineLookup.class)) {
                    com_landavik_booking_repository_RealmPolylineLookupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDeliveryCompanyInfo.class)) {
                    com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmOrderSubProduct.class)) {
                    com_landavik_booking_repository_RealmOrderSubProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCoordinate.class)) {
                    com_landavik_booking_repository_RealmCoordinateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCategoryRating.class)) {
                    com_landavik_booking_repository_RealmCategoryRatingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmClientConfig.class)) {
                    com_landavik_booking_repository_RealmClientConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPassengerOption.class)) {
                    com_landavik_booking_repository_RealmPassengerOptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCancellationReason.class)) {
                    com_landavik_booking_repository_RealmCancellationReasonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPriceRoundingRules.class)) {
                    com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCampaignRegion.class)) {
                    com_landavik_booking_repository_RealmCampaignRegionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmUser.class)) {
                    // The user-package proxies also provide the iterator overload, so these
                    // classes get the same two-step handling as the booking models.
                    com_landavik_user_RealmUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomField.class)) {
                    com_landavik_user_RealmCustomFieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmContactInfo.class)) {
                    com_landavik_user_RealmContactInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmVoucher.class)) {
                    com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Only a class with no branch can reach this. Such a class already threw in
                    // the first chain, so for any listed model the two chains always agree.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts one object or updates its existing row, returning the long produced by the proxy's
     * insertOrUpdate. Class resolution and cache handling are the same as in insert; only the
     * proxy method differs.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // The parameter is named obj here rather than object, but the resolution rule is the same
        // as in the other methods.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(RealmDriver.class)) {
            return com_landavik_booking_repository_RealmDriverRealmProxy.insertOrUpdate(realm, (RealmDriver) obj, cache);
        } else if (clazz.equals(RealmOrderAttribute.class)) {
            return com_landavik_booking_repository_RealmOrderAttributeRealmProxy.insertOrUpdate(realm, (RealmOrderAttribute) obj, cache);
        } else if (clazz.equals(RealmPartialBooking.class)) {
            return com_landavik_booking_repository_RealmPartialBookingRealmProxy.insertOrUpdate(realm, (RealmPartialBooking) obj, cache);
        } else if (clazz.equals(RealmOrderProduct.class)) {
            return com_landavik_booking_repository_RealmOrderProductRealmProxy.insertOrUpdate(realm, (RealmOrderProduct) obj, cache);
        } else if (clazz.equals(RealmOrderOption.class)) {
            return com_landavik_booking_repository_RealmOrderOptionRealmProxy.insertOrUpdate(realm, (RealmOrderOption) obj, cache);
        } else if (clazz.equals(RealmAddress.class)) {
            return com_landavik_booking_repository_RealmAddressRealmProxy.insertOrUpdate(realm, (RealmAddress) obj, cache);
        } else if (clazz.equals(RealmPayment.class)) {
            return com_landavik_booking_repository_RealmPaymentRealmProxy.insertOrUpdate(realm, (RealmPayment) obj, cache);
        } else if (clazz.equals(RealmVehicleInfo.class)) {
            return com_landavik_booking_repository_RealmVehicleInfoRealmProxy.insertOrUpdate(realm, (RealmVehicleInfo) obj, cache);
        } else if (clazz.equals(RealmBooking.class)) {
            // A RealmBooking, whether managed or not, reaches its proxy's insertOrUpdate with the
            // shared cache. Related objects it references are written through that same map.
            return com_landavik_booking_repository_RealmBookingRealmProxy.insertOrUpdate(realm, (RealmBooking) obj, cache);
        } else if (clazz.equals(RealmProduct.class)) {
            return com_landavik_booking_repository_RealmProductRealmProxy.insertOrUpdate(realm, (RealmProduct) obj, cache);
        } else if (clazz.equals(BookingPayment.class)) {
            return com_landavik_booking_repository_BookingPaymentRealmProxy.insertOrUpdate(realm, (BookingPayment) obj, cache);
        } else if (clazz.equals(RealmPolylineLookup.class)) {
            return com_landavik_booking_repository_RealmPolylineLookupRealmProxy.insertOrUpdate(realm, (RealmPolylineLookup) obj, cache);
        } else if (clazz.equals(RealmDeliveryCompanyInfo.class)) {
            return com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.insertOrUpdate(realm, (RealmDeliveryCompanyInfo) obj, cache);
        } else if (clazz.equals(RealmOrderSubProduct.class)) {
            return com_landavik_booking_repository_RealmOrderSubProductRealmProxy.insertOrUpdate(realm, (RealmOrderSubProduct) obj, cache);
        } else if (clazz.equals(RealmCoordinate.class)) {
            return com_landavik_booking_repository_RealmCoordinateRealmProxy.insertOrUpdate(realm, (RealmCoordinate) obj, cache);
        } else if (clazz.equals(RealmCategoryRating.class)) {
            return com_landavik_booking_repository_RealmCategoryRatingRealmProxy.insertOrUpdate(realm, (RealmCategoryRating) obj, cache);
        } else if (clazz.equals(RealmClientConfig.class)) {
            return com_landavik_booking_repository_RealmClientConfigRealmProxy.insertOrUpdate(realm, (RealmClientConfig) obj, cache);
        } else if (clazz.equals(RealmPassengerOption.class)) {
            return com_landavik_booking_repository_RealmPassengerOptionRealmProxy.insertOrUpdate(realm, (RealmPassengerOption) obj, cache);
        } else if (clazz.equals(RealmCancellationReason.class)) {
            return com_landavik_booking_repository_RealmCancellationReasonRealmProxy.insertOrUpdate(realm, (RealmCancellationReason) obj, cache);
        } else if (clazz.equals(RealmPriceRoundingRules.class)) {
            return com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.insertOrUpdate(realm, (RealmPriceRoundingRules) obj, cache);
        } else if (clazz.equals(RealmCampaignRegion.class)) {
            return com_landavik_booking_repository_RealmCampaignRegionRealmProxy.insertOrUpdate(realm, (RealmCampaignRegion) obj, cache);
        } else if (clazz.equals(RealmUser.class)) {
            return com_landavik_user_RealmUserRealmProxy.insertOrUpdate(realm, (RealmUser) obj, cache);
        } else if (clazz.equals(RealmCustomField.class)) {
            return com_landavik_user_RealmCustomFieldRealmProxy.insertOrUpdate(realm, (RealmCustomField) obj, cache);
        } else if (clazz.equals(RealmContactInfo.class)) {
            return com_landavik_user_RealmContactInfoRealmProxy.insertOrUpdate(realm, (RealmContactInfo) obj, cache);
        } else if (clazz.equals(RealmVoucher.class)) {
            return com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.insertOrUpdate(realm, (RealmVoucher) obj, cache);
        } else {
            // An unknown class throws here without a prior checkClass, matching insert.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, with the same structure as the collection insert: one map
     * sized to the collection, the first element handled alone, and the rest passed as an iterator
     * to the same proxy. An empty collection returns at once.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // As in the insert variant, the cache exists before the empty check and is shared by both
        // calls below.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            // The first element decides which proxy handles the whole collection.
            object = iterator.next();
            // One class lookup covers the whole batch. An element of a different model later in
            // the collection still goes to the first element's proxy.
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(RealmDriver.class)) {
                // The first element uses the single-object insertOrUpdate. Its long result is not
                // kept.
                com_landavik_booking_repository_RealmDriverRealmProxy.insertOrUpdate(realm, (RealmDriver) object, cache);
            } else if (clazz.equals(RealmOrderAttribute.class)) {
                com_landavik_booking_repository_RealmOrderAttributeRealmProxy.insertOrUpdate(realm, (RealmOrderAttribute) object, cache);
            } else if (clazz.equals(RealmPartialBooking.class)) {
                com_landavik_booking_repository_RealmPartialBookingRealmProxy.insertOrUpdate(realm, (RealmPartialBooking) object, cache);
            } else if (clazz.equals(RealmOrderProduct.class)) {
                com_landavik_booking_repository_RealmOrderProductRealmProxy.insertOrUpdate(realm, (RealmOrderProduct) object, cache);
            } else if (clazz.equals(RealmOrderOption.class)) {
                com_landavik_booking_repository_RealmOrderOptionRealmProxy.insertOrUpdate(realm, (RealmOrderOption) object, cache);
            } else if (clazz.equals(RealmAddress.class)) {
                com_landavik_booking_repository_RealmAddressRealmProxy.insertOrUpdate(realm, (RealmAddress) object, cache);
            } else if (clazz.equals(RealmPayment.class)) {
                com_landavik_booking_repository_RealmPaymentRealmProxy.insertOrUpdate(realm, (RealmPayment) object, cache);
            } else if (clazz.equals(RealmVehicleInfo.class)) {
                com_landavik_booking_repository_RealmVehicleInfoRealmProxy.insertOrUpdate(realm, (RealmVehicleInfo) object, cache);
            } else if (clazz.equals(RealmBooking.class)) {
                com_landavik_booking_repository_RealmBookingRealmProxy.insertOrUpdate(realm, (RealmBooking) object, cache);
            } else if (clazz.equals(RealmProduct.class)) {
                com_landavik_booking_repository_RealmProductRealmProxy.insertOrUpdate(realm, (RealmProduct) object, cache);
            } else if (clazz.equals(BookingPayment.class)) {
                com_landavik_booking_repository_BookingPaymentRealmProxy.insertOrUpdate(realm, (BookingPayment) object, cache);
            } else if (clazz.equals(RealmPolylineLookup.class)) {
                com_landavik_booking_repository_RealmPolylineLookupRealmProxy.insertOrUpdate(realm, (RealmPolylineLookup) object, cache);
            } else if (clazz.equals(RealmDeliveryCompanyInfo.class)) {
                com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.insertOrUpdate(realm, (RealmDeliveryCompanyInfo) object, cache);
            } else if (clazz.equals(RealmOrderSubProduct.class)) {
                com_landavik_booking_repository_RealmOrderSubProductRealmProxy.insertOrUpdate(realm, (RealmOrderSubProduct) object, cache);
            } else if (clazz.equals(RealmCoordinate.class)) {
                com_landavik_booking_repository_RealmCoordinateRealmProxy.insertOrUpdate(realm, (RealmCoordinate) object, cache);
            } else if (clazz.equals(RealmCategoryRating.class)) {
                com_landavik_booking_repository_RealmCategoryRatingRealmProxy.insertOrUpdate(realm, (RealmCategoryRating) object, cache);
            } else if (clazz.equals(RealmClientConfig.class)) {
                com_landavik_booking_repository_RealmClientConfigRealmProxy.insertOrUpdate(realm, (RealmClientConfig) object, cache);
            } else if (clazz.equals(RealmPassengerOption.class)) {
                com_landavik_booking_repository_RealmPassengerOptionRealmProxy.insertOrUpdate(realm, (RealmPassengerOption) object, cache);
            } else if (clazz.equals(RealmCancellationReason.class)) {
                com_landavik_booking_repository_RealmCancellationReasonRealmProxy.insertOrUpdate(realm, (RealmCancellationReason) object, cache);
            } else if (clazz.equals(RealmPriceRoundingRules.class)) {
                com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.insertOrUpdate(realm, (RealmPriceRoundingRules) object, cache);
            } else if (clazz.equals(RealmCampaignRegion.class)) {
                com_landavik_booking_repository_RealmCampaignRegionRealmProxy.insertOrUpdate(realm, (RealmCampaignRegion) object, cache);
            } else if (clazz.equals(RealmUser.class)) {
                com_landavik_user_RealmUserRealmProxy.insertOrUpdate(realm, (RealmUser) object, cache);
            } else if (clazz.equals(RealmCustomField.class)) {
                com_landavik_user_RealmCustomFieldRealmProxy.insertOrUpdate(realm, (RealmCustomField) object, cache);
            } else if (clazz.equals(RealmContactInfo.class)) {
                com_landavik_user_RealmContactInfoRealmProxy.insertOrUpdate(realm, (RealmContactInfo) object, cache);
            } else if (clazz.equals(RealmVoucher.class)) {
                com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.insertOrUpdate(realm, (RealmVoucher) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With two or more elements, the proxy's iterator overload receives an iterator
            // already past element one. For a single-element collection this block is skipped.
            if (iterator.hasNext()) {
                if (clazz.equals(RealmDriver.class)) {
                    com_landavik_booking_repository_RealmDriverRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmOrderAttribute.class)) {
                    com_landavik_booking_repository_RealmOrderAttributeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPartialBooking.class)) {
                    com_landavik_booking_repository_RealmPartialBookingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmOrderProduct.class)) {
                    com_landavik_booking_repository_RealmOrderProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmOrderOption.class)) {
                    com_landavik_booking_repository_RealmOrderOptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddress.class)) {
                    com_landavik_booking_repository_RealmAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPayment.class)) {
                    com_landavik_booking_repository_RealmPaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmVehicleInfo.class)) {
                    com_landavik_booking_repository_RealmVehicleInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmBooking.class)) {
                    com_landavik_booking_repository_RealmBookingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProduct.class)) {
                    com_landavik_booking_repository_RealmProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BookingPayment.class)) {
                    com_landavik_booking_repository_BookingPaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPolylineLookup.class)) {
                    com_landavik_booking_repository_RealmPolylineLookupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDeliveryCompanyInfo.class)) {
                    com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmOrderSubProduct.class)) {
                    com_landavik_booking_repository_RealmOrderSubProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCoordinate.class)) {
                    com_landavik_booking_repository_RealmCoordinateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCategoryRating.class)) {
                    com_landavik_booking_repository_RealmCategoryRatingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmClientConfig.class)) {
                    com_landavik_booking_repository_RealmClientConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPassengerOption.class)) {
                    com_landavik_booking_repository_RealmPassengerOptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCancellationReason.class)) {
                    com_landavik_booking_repository_RealmCancellationReasonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPriceRoundingRules.class)) {
                    com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCampaignRegion.class)) {
                    com_landavik_booking_repository_RealmCampaignRegionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUser.class)) {
                    // Example: a list of two RealmUser objects leads to one single-object call for
                    // the first and one iterator call that handles the second.
                    com_landavik_user_RealmUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomField.class)) {
                    com_landavik_user_RealmCustomFieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmContactInfo.class)) {
                    com_landavik_user_RealmContactInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmVoucher.class)) {
                    com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Reachable only by a class with no branch, which would already have thrown in
                    // the first chain.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of clazz from a JSONObject. checkClass runs first, then an exact
     * equals test chooses the proxy that reads the JSON. The update flag is forwarded as given.
     * Any JSONException from the proxy propagates to the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Validation comes before dispatch, so an invalid class is rejected before any JSON is
        // read.
        checkClass(clazz);

        // Because equality is exact, a proxy subclass passed as clazz matches no branch. Callers
        // pass the model class.
        if (clazz.equals(RealmDriver.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmDriverRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmOrderAttribute.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmOrderAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPartialBooking.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPartialBookingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmOrderProduct.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmOrderProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmOrderOption.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmOrderOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAddress.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPayment.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmVehicleInfo.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmVehicleInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmBooking.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmBookingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmProduct.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BookingPayment.class)) {
            // BookingPayment JSON goes to its own proxy, like all other models, with the same
            // update flag.
            return clazz.cast(com_landavik_booking_repository_BookingPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPolylineLookup.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPolylineLookupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDeliveryCompanyInfo.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmOrderSubProduct.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmOrderSubProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCoordinate.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmCoordinateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCategoryRating.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmCategoryRatingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmClientConfig.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmClientConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPassengerOption.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPassengerOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCancellationReason.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmCancellationReasonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPriceRoundingRules.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCampaignRegion.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmCampaignRegionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmUser.class)) {
            // User-package models are parsed by their own proxies; this method does not inspect
            // json at all.
            return clazz.cast(com_landavik_user_RealmUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCustomField.class)) {
            return clazz.cast(com_landavik_user_RealmCustomFieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmContactInfo.class)) {
            return clazz.cast(com_landavik_user_RealmContactInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmVoucher.class)) {
            return clazz.cast(com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unknown class throws before json is touched, so the caller's JSONObject is left
            // as it was passed.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new object of clazz by reading from a streaming JsonReader. Unlike the JSONObject
     * form, it takes no update flag. checkClass runs first, and any IOException from the proxy's
     * reading propagates.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class is checked before the reader is handed on, so a rejected class leaves the
        // reader's position untouched.
        checkClass(clazz);

        if (clazz.equals(RealmDriver.class)) {
            // The proxy consumes from reader for this one object. Where the reader stands
            // afterwards depends on that proxy, not on this method.
            return clazz.cast(com_landavik_booking_repository_RealmDriverRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmOrderAttribute.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmOrderAttributeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPartialBooking.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPartialBookingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmOrderProduct.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmOrderProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmOrderOption.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmOrderOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAddress.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmAddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPayment.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmVehicleInfo.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmVehicleInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmBooking.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmBookingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmProduct.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BookingPayment.class)) {
            return clazz.cast(com_landavik_booking_repository_BookingPaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPolylineLookup.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPolylineLookupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmDeliveryCompanyInfo.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmOrderSubProduct.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmOrderSubProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCoordinate.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmCoordinateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCategoryRating.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmCategoryRatingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmClientConfig.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmClientConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPassengerOption.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPassengerOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCancellationReason.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmCancellationReasonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPriceRoundingRules.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCampaignRegion.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmCampaignRegionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmUser.class)) {
            // User and voucher models are read the same way, each by its own proxy.
            return clazz.cast(com_landavik_user_RealmUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCustomField.class)) {
            return clazz.cast(com_landavik_user_RealmCustomFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmContactInfo.class)) {
            return clazz.cast(com_landavik_user_RealmContactInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmVoucher.class)) {
            return clazz.cast(com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Thrown for an unknown class without reading from the stream.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object. Each proxy's createDetachedCopy is called with
     * 0 as the starting depth of the top object and maxDepth as the limit, with the cache passed
     * through for objects already copied in this call. The class is always taken from the
     * superclass, so realmObject must be a proxy instance.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(RealmDriver.class)) {
            // Passing 0 here makes realmObject the root of the copy. Deeper levels are counted
            // from this value up toward maxDepth.
            return clazz.cast(com_landavik_booking_repository_RealmDriverRealmProxy.createDetachedCopy((RealmDriver) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmOrderAttribute.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmOrderAttributeRealmProxy.createDetachedCopy((RealmOrderAttribute) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPartialBooking.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPartialBookingRealmProxy.createDetachedCopy((RealmPartialBooking) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmOrderProduct.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmOrderProductRealmProxy.createDetachedCopy((RealmOrderProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmOrderOption.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmOrderOptionRealmProxy.createDetachedCopy((RealmOrderOption) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmAddress.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmAddressRealmProxy.createDetachedCopy((RealmAddress) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPayment.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPaymentRealmProxy.createDetachedCopy((RealmPayment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmVehicleInfo.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmVehicleInfoRealmProxy.createDetachedCopy((RealmVehicleInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmBooking.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmBookingRealmProxy.createDetachedCopy((RealmBooking) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmProduct.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmProductRealmProxy.createDetachedCopy((RealmProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BookingPayment.class)) {
            // BookingPayment is copied by its own proxy, with the same starting depth and limit as
            // every other model.
            return clazz.cast(com_landavik_booking_repository_BookingPaymentRealmProxy.createDetachedCopy((BookingPayment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPolylineLookup.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPolylineLookupRealmProxy.createDetachedCopy((RealmPolylineLookup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmDeliveryCompanyInfo.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxy.createDetachedCopy((RealmDeliveryCompanyInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmOrderSubProduct.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmOrderSubProductRealmProxy.createDetachedCopy((RealmOrderSubProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCoordinate.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmCoordinateRealmProxy.createDetachedCopy((RealmCoordinate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCategoryRating.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmCategoryRatingRealmProxy.createDetachedCopy((RealmCategoryRating) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmClientConfig.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmClientConfigRealmProxy.createDetachedCopy((RealmClientConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPassengerOption.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPassengerOptionRealmProxy.createDetachedCopy((RealmPassengerOption) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCancellationReason.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmCancellationReasonRealmProxy.createDetachedCopy((RealmCancellationReason) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPriceRoundingRules.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.createDetachedCopy((RealmPriceRoundingRules) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCampaignRegion.class)) {
            return clazz.cast(com_landavik_booking_repository_RealmCampaignRegionRealmProxy.createDetachedCopy((RealmCampaignRegion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUser.class)) {
            // A RealmUser copy follows the same rule. Objects it references are copied through the
            // same cache map the caller supplied.
            return clazz.cast(com_landavik_user_RealmUserRealmProxy.createDetachedCopy((RealmUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCustomField.class)) {
            return clazz.cast(com_landavik_user_RealmCustomFieldRealmProxy.createDetachedCopy((RealmCustomField) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmContactInfo.class)) {
            return clazz.cast(com_landavik_user_RealmContactInfoRealmProxy.createDetachedCopy((RealmContactInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmVoucher.class)) {
            return clazz.cast(com_landavik_vouchers_repositoty_RealmVoucherRealmProxy.createDetachedCopy((RealmVoucher) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for a proxy whose superclass is not one of the 25 models, or for a non-proxy
            // object as noted above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model is embedded. All 25 listed classes return false, so the module has
     * no embedded models. There is no checkClass; an unknown class throws instead of returning
     * false, unlike hasPrimaryKeyImpl.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Exact equals is used, so a proxy subclass matches nothing and throws. Callers must pass
        // the model class.
        if (clazz.equals(RealmDriver.class)) {
            return false;
        } else if (clazz.equals(RealmOrderAttribute.class)) {
            return false;
        } else if (clazz.equals(RealmPartialBooking.class)) {
            return false;
        } else if (clazz.equals(RealmOrderProduct.class)) {
            return false;
        } else if (clazz.equals(RealmOrderOption.class)) {
            return false;
        } else if (clazz.equals(RealmAddress.class)) {
            return false;
        } else if (clazz.equals(RealmPayment.class)) {
            return false;
        } else if (clazz.equals(RealmVehicleInfo.class)) {
            return false;
        } else if (clazz.equals(RealmBooking.class)) {
            return false;
        } else if (clazz.equals(RealmProduct.class)) {
            return false;
        } else if (clazz.equals(BookingPayment.class)) {
            return false;
        } else if (clazz.equals(RealmPolylineLookup.class)) {
            return false;
        } else if (clazz.equals(RealmDeliveryCompanyInfo.class)) {
            return false;
        } else if (clazz.equals(RealmOrderSubProduct.class)) {
            return false;
        } else if (clazz.equals(RealmCoordinate.class)) {
            return false;
        } else if (clazz.equals(RealmCategoryRating.class)) {
            return false;
        } else if (clazz.equals(RealmClientConfig.class)) {
            return false;
        } else if (clazz.equals(RealmPassengerOption.class)) {
            return false;
        } else if (clazz.equals(RealmCancellationReason.class)) {
            return false;
        } else if (clazz.equals(RealmPriceRoundingRules.class)) {
            return false;
        } else if (clazz.equals(RealmCampaignRegion.class)) {
            return false;
        } else if (clazz.equals(RealmUser.class)) {
            return false;
        } else if (clazz.equals(RealmCustomField.class)) {
            return false;
        } else if (clazz.equals(RealmContactInfo.class)) {
            return false;
        } else if (clazz.equals(RealmVoucher.class)) {
            // Last of the 25 false branches. Every model in MODEL_CLASSES is covered, so false
            // here is never a default.
            return false;
        } else {
            // The only way this method fails is for a class outside the module.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Would copy an unmanaged source into a managed embedded target. Since isEmbedded is false for
     * every model, each branch throws the not-embedded exception with the model's fully qualified
     * name. This method therefore never returns normally, and realm, unmanagedSource, cache and
     * flags are never used.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class is taken from managedTarget's superclass, which assumes managedTarget is a
        // proxy. A non-proxy target falls through to the missing-proxy exception at the end.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedTarget.getClass().getSuperclass();

        if (clazz.equals(RealmDriver.class)) {
            // The exception carries the package-qualified name, unlike getSimpleClassNameImpl,
            // which returns only "RealmDriver".
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmDriver");
        } else if (clazz.equals(RealmOrderAttribute.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmOrderAttribute");
        } else if (clazz.equals(RealmPartialBooking.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmPartialBooking");
        } else if (clazz.equals(RealmOrderProduct.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmOrderProduct");
        } else if (clazz.equals(RealmOrderOption.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmOrderOption");
        } else if (clazz.equals(RealmAddress.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmAddress");
        } else if (clazz.equals(RealmPayment.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmPayment");
        } else if (clazz.equals(RealmVehicleInfo.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmVehicleInfo");
        } else if (clazz.equals(RealmBooking.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmBooking");
        } else if (clazz.equals(RealmProduct.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmProduct");
        } else if (clazz.equals(BookingPayment.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.BookingPayment");
        } else if (clazz.equals(RealmPolylineLookup.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmPolylineLookup");
        } else if (clazz.equals(RealmDeliveryCompanyInfo.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmDeliveryCompanyInfo");
        } else if (clazz.equals(RealmOrderSubProduct.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmOrderSubProduct");
        } else if (clazz.equals(RealmCoordinate.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmCoordinate");
        } else if (clazz.equals(RealmCategoryRating.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmCategoryRating");
        } else if (clazz.equals(RealmClientConfig.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmClientConfig");
        } else if (clazz.equals(RealmPassengerOption.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmPassengerOption");
        } else if (clazz.equals(RealmCancellationReason.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmCancellationReason");
        } else if (clazz.equals(RealmPriceRoundingRules.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmPriceRoundingRules");
        } else if (clazz.equals(RealmCampaignRegion.class)) {
            throw getNotEmbeddedClassException("com.landavik.booking.repository.RealmCampaignRegion");
        } else if (clazz.equals(RealmUser.class)) {
            // User-package models report names under their own package, so the message shows where
            // the class really lives.
            throw getNotEmbeddedClassException("com.landavik.user.RealmUser");
        } else if (clazz.equals(RealmCustomField.class)) {
            throw getNotEmbeddedClassException("com.landavik.user.RealmCustomField");
        } else if (clazz.equals(RealmContactInfo.class)) {
            throw getNotEmbeddedClassException("com.landavik.user.RealmContactInfo");
        } else if (clazz.equals(RealmVoucher.class)) {
            // The voucher model's qualified name uses its package path exactly as it appears in
            // the import.
            throw getNotEmbeddedClassException("com.landavik.vouchers.repositoty.RealmVoucher");
        } else {
            // Only a target whose superclass is outside the 25 models reaches this instead of the
            // not-embedded exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers true on every call, with no check of any state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
