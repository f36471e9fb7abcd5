/*
 * Moves RealmClientConfig, the root of a graph, between plain models and stored objects. Its links
 * fan out to lists of RealmPassengerOption, RealmCampaignRegion, RealmCategoryRating and
 * RealmCancellationReason, plus one RealmPriceRoundingRules, and every path hands those to the
 * child proxies with the same realm, update flag and cache. storedObjectFor is the only place id
 * acts as a key: with update it reuses the config stored under that id. copyOrUpdate links stored
 * children, write links child row keys resolved through realm.get, the JSON readers store children
 * before the config, and createDetachedCopy walks links back out one depth level at a time.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.landavik.booking.repository.RealmCampaignRegion;
import com.landavik.booking.repository.RealmCancellationReason;
import com.landavik.booking.repository.RealmCategoryRating;
import com.landavik.booking.repository.RealmClientConfig;
import com.landavik.booking.repository.RealmPassengerOption;
import com.landavik.booking.repository.RealmPriceRoundingRules;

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
 * Proxy of RealmClientConfig in the shape the in-memory Realm stand-in (stubs/io/realm) needs: an instance is
 * an object stored in a Realm, whose values are kept in the model's own fields. The static methods
 * copy an object graph in (copyOrUpdate, insert, insertOrUpdate, the JSON readers), detach a
 * stored one (createDetachedCopy) and describe the schema; DefaultRealmModuleMediator calls them.
 */
@SuppressWarnings("all")
public class com_landavik_booking_repository_RealmClientConfigRealmProxy extends RealmClientConfig
        implements RealmObjectProxy, com_landavik_booking_repository_RealmClientConfigRealmProxyInterface {

    /**
     * Looked up by the class name string getExpectedObjectSchemaInfo declares; child proxies get
     * their own ColumnInfo from realm.getSchema() inside copyOrUpdate, not from this one.
     */
    static final class RealmClientConfigColumnInfo extends ColumnInfo {
        RealmClientConfigColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo.getObjectSchemaInfo("RealmClientConfig"));
        }
    }

    /**
     * Fixed at construction; isStoredIn and objectKey read its Realm and row.
     */
    private final ProxyState<RealmClientConfig> proxyState;

    /**
     * Package-private and run only while BaseRealm.objectContext holds the Realm and row for the
     * new object; both are copied into proxyState, and a null context throws NullPointerException.
     */
    com_landavik_booking_repository_RealmClientConfigRealmProxy() {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<RealmClientConfig>(context.getRealm(), context.getRow());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * id is the field storedObjectFor searches on; copyOrUpdate and write never call realmSet$id,
     * so an updated config keeps the id it was found by, and a new one gets its id from
     * storedObjectFor.
     */
    @Override
    public int realmGet$id() {
        return this.getId();
    }

    @Override
    public void realmSet$id(int value) {
        this.setId(value);
    }

    @Override
    public boolean realmGet$environmentalCarEnabled() {
        return this.getEnvironmentalCarEnabled();
    }

    @Override
    public void realmSet$environmentalCarEnabled(boolean value) {
        this.setEnvironmentalCarEnabled(value);
    }

    @Override
    public boolean realmGet$stationWagonEnabled() {
        return this.getStationWagonEnabled();
    }

    @Override
    public void realmSet$stationWagonEnabled(boolean value) {
        this.setStationWagonEnabled(value);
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
    public String realmGet$defaultCurrency() {
        return this.getDefaultCurrency();
    }

    @Override
    public void realmSet$defaultCurrency(String value) {
        this.setDefaultCurrency(value);
    }

    /**
     * Primitive int, so both JSON readers throw on a null for it, while a nullable string such as
     * defaultCurrency simply becomes null.
     */
    @Override
    public int realmGet$feedbackMaxIntervalInDays() {
        return this.getFeedbackMaxIntervalInDays();
    }

    @Override
    public void realmSet$feedbackMaxIntervalInDays(int value) {
        this.setFeedbackMaxIntervalInDays(value);
    }

    @Override
    public boolean realmGet$facebookSignInEnabled() {
        return this.getFacebookSignInEnabled();
    }

    @Override
    public void realmSet$facebookSignInEnabled(boolean value) {
        this.setFacebookSignInEnabled(value);
    }

    @Override
    public boolean realmGet$googleSignInEnabled() {
        return this.getGoogleSignInEnabled();
    }

    @Override
    public void realmSet$googleSignInEnabled(boolean value) {
        this.setGoogleSignInEnabled(value);
    }

    @Override
    public boolean realmGet$creditCardPaymentsEnabled() {
        return this.getCreditCardPaymentsEnabled();
    }

    @Override
    public void realmSet$creditCardPaymentsEnabled(boolean value) {
        this.setCreditCardPaymentsEnabled(value);
    }

    @Override
    public String realmGet$creditCardPaymentsProvider() {
        return this.getCreditCardPaymentsProvider();
    }

    @Override
    public void realmSet$creditCardPaymentsProvider(String value) {
        this.setCreditCardPaymentsProvider(value);
    }

    @Override
    public boolean realmGet$payPalPaymentsEnabled() {
        return this.getPayPalPaymentsEnabled();
    }

    @Override
    public void realmSet$payPalPaymentsEnabled(boolean value) {
        this.setPayPalPaymentsEnabled(value);
    }

    @Override
    public boolean realmGet$fixedPriceEnabled() {
        return this.getFixedPriceEnabled();
    }

    @Override
    public void realmSet$fixedPriceEnabled(boolean value) {
        this.setFixedPriceEnabled(value);
    }

    @Override
    public boolean realmGet$timeSelectionEnabled() {
        return this.getTimeSelectionEnabled();
    }

    @Override
    public void realmSet$timeSelectionEnabled(boolean value) {
        this.setTimeSelectionEnabled(value);
    }

    /**
     * Returns the model's own list; the copy and detach paths copy its strings into a new
     * RealmList rather than storing this list.
     */
    @Override
    public RealmList<String> realmGet$orderAttributes() {
        return this.getOrderAttributes();
    }

    @Override
    public void realmSet$orderAttributes(RealmList<String> value) {
        this.setOrderAttributes(value);
    }

    @Override
    public String realmGet$contactPhone() {
        return this.getContactPhone();
    }

    @Override
    public void realmSet$contactPhone(String value) {
        this.setContactPhone(value);
    }

    @Override
    public String realmGet$contactEmail() {
        return this.getContactEmail();
    }

    @Override
    public void realmSet$contactEmail(String value) {
        this.setContactEmail(value);
    }

    @Override
    public String realmGet$brand() {
        return this.getBrand();
    }

    @Override
    public void realmSet$brand(String value) {
        this.setBrand(value);
    }

    @Override
    public String realmGet$coreBrand() {
        return this.getCoreBrand();
    }

    @Override
    public void realmSet$coreBrand(String value) {
        this.setCoreBrand(value);
    }

    @Override
    public boolean realmGet$openDestinationEnabled() {
        return this.getOpenDestinationEnabled();
    }

    @Override
    public void realmSet$openDestinationEnabled(boolean value) {
        this.setOpenDestinationEnabled(value);
    }

    @Override
    public boolean realmGet$taxiCardsEnabled() {
        return this.getTaxiCardsEnabled();
    }

    @Override
    public void realmSet$taxiCardsEnabled(boolean value) {
        this.setTaxiCardsEnabled(value);
    }

    @Override
    public boolean realmGet$campaignsEnabled() {
        return this.getCampaignsEnabled();
    }

    @Override
    public void realmSet$campaignsEnabled(boolean value) {
        this.setCampaignsEnabled(value);
    }

    /**
     * Each bounding-box side is a primitive double copied as it is; a JSON null for any of them
     * throws, and an absent key keeps the model's default.
     */
    @Override
    public double realmGet$mapBoundingBoxSouthLatitude() {
        return this.getMapBoundingBoxSouthLatitude();
    }

    @Override
    public void realmSet$mapBoundingBoxSouthLatitude(double value) {
        this.setMapBoundingBoxSouthLatitude(value);
    }

    @Override
    public double realmGet$mapBoundingBoxNorthLatitude() {
        return this.getMapBoundingBoxNorthLatitude();
    }

    @Override
    public void realmSet$mapBoundingBoxNorthLatitude(double value) {
        this.setMapBoundingBoxNorthLatitude(value);
    }

    @Override
    public double realmGet$mapBoundingBoxWestLongitude() {
        return this.getMapBoundingBoxWestLongitude();
    }

    @Override
    public void realmSet$mapBoundingBoxWestLongitude(double value) {
        this.setMapBoundingBoxWestLongitude(value);
    }

    @Override
    public double realmGet$mapBoundingBoxEastLongitude() {
        return this.getMapBoundingBoxEastLongitude();
    }

    @Override
    public void realmSet$mapBoundingBoxEastLongitude(double value) {
        this.setMapBoundingBoxEastLongitude(value);
    }

    @Override
    public boolean realmGet$appVersionOutdated() {
        return this.getAppVersionOutdated();
    }

    @Override
    public void realmSet$appVersionOutdated(boolean value) {
        this.setAppVersionOutdated(value);
    }

    /**
     * A list of linked objects, unlike orderAttributes; every copy path sends each element through
     * the RealmPassengerOption proxy before it enters a new list.
     */
    @Override
    public RealmList<RealmPassengerOption> realmGet$passengerOptions() {
        return this.getPassengerOptions();
    }

    @Override
    public void realmSet$passengerOptions(RealmList<RealmPassengerOption> value) {
        this.setPassengerOptions(value);
    }

    @Override
    public String realmGet$faqUrl() {
        return this.getFaqUrl();
    }

    @Override
    public void realmSet$faqUrl(String value) {
        this.setFaqUrl(value);
    }

    @Override
    public boolean realmGet$anonymousAccountsEnabled() {
        return this.getAnonymousAccountsEnabled();
    }

    @Override
    public void realmSet$anonymousAccountsEnabled(boolean value) {
        this.setAnonymousAccountsEnabled(value);
    }

    @Override
    public boolean realmGet$travelerSelectionEnabled() {
        return this.getTravelerSelectionEnabled();
    }

    @Override
    public void realmSet$travelerSelectionEnabled(boolean value) {
        this.setTravelerSelectionEnabled(value);
    }

    @Override
    public boolean realmGet$viaAddressEnabled() {
        return this.getViaAddressEnabled();
    }

    @Override
    public void realmSet$viaAddressEnabled(boolean value) {
        this.setViaAddressEnabled(value);
    }

    @Override
    public String realmGet$businessSignUpUrl() {
        return this.getBusinessSignUpUrl();
    }

    @Override
    public void realmSet$businessSignUpUrl(String value) {
        this.setBusinessSignUpUrl(value);
    }

    @Override
    public boolean realmGet$requireFleetAvailability() {
        return this.getRequireFleetAvailability();
    }

    @Override
    public void realmSet$requireFleetAvailability(boolean value) {
        this.setRequireFleetAvailability(value);
    }

    @Override
    public RealmList<RealmCampaignRegion> realmGet$campaignRegions() {
        return this.getCampaignRegions();
    }

    @Override
    public void realmSet$campaignRegions(RealmList<RealmCampaignRegion> value) {
        this.setCampaignRegions(value);
    }

    @Override
    public RealmList<RealmCategoryRating> realmGet$categoryRatings() {
        return this.getCategoryRatings();
    }

    @Override
    public void realmSet$categoryRatings(RealmList<RealmCategoryRating> value) {
        this.setCategoryRatings(value);
    }

    @Override
    public String realmGet$termsUrl() {
        return this.getTermsUrl();
    }

    @Override
    public void realmSet$termsUrl(String value) {
        this.setTermsUrl(value);
    }

    @Override
    public RealmList<RealmCancellationReason> realmGet$cancelReasons() {
        return this.getCancelReasons();
    }

    @Override
    public void realmSet$cancelReasons(RealmList<RealmCancellationReason> value) {
        this.setCancelReasons(value);
    }

    @Override
    public String realmGet$travelTermsAndConditionUrl() {
        return this.getTravelTermsAndConditionUrl();
    }

    @Override
    public void realmSet$travelTermsAndConditionUrl(String value) {
        this.setTravelTermsAndConditionUrl(value);
    }

    /**
     * The single to-one link; null stays null, while a value goes through the
     * RealmPriceRoundingRules proxy on every copy path.
     */
    @Override
    public RealmPriceRoundingRules realmGet$priceRoundingRules() {
        return this.getPriceRoundingRules();
    }

    @Override
    public void realmSet$priceRoundingRules(RealmPriceRoundingRules value) {
        this.setPriceRoundingRules(value);
    }

    /**
     * id is the only property declared with true, and the only one storedObjectFor uses to find an
     * existing object; the names match the keys the JSON readers accept.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmClientConfig");
        builder.addPersistedProperty("id", true);
        builder.addPersistedProperty("environmentalCarEnabled", false);
        builder.addPersistedProperty("stationWagonEnabled", false);
        builder.addPersistedProperty("smsNotificationsEnabled", false);
        builder.addPersistedProperty("defaultCurrency", false);
        builder.addPersistedProperty("feedbackMaxIntervalInDays", false);
        builder.addPersistedProperty("facebookSignInEnabled", false);
        builder.addPersistedProperty("googleSignInEnabled", false);
        builder.addPersistedProperty("creditCardPaymentsEnabled", false);
        builder.addPersistedProperty("creditCardPaymentsProvider", false);
        builder.addPersistedProperty("payPalPaymentsEnabled", false);
        builder.addPersistedProperty("fixedPriceEnabled", false);
        builder.addPersistedProperty("timeSelectionEnabled", false);
        builder.addPersistedProperty("orderAttributes", false);
        builder.addPersistedProperty("contactPhone", false);
        builder.addPersistedProperty("contactEmail", false);
        builder.addPersistedProperty("brand", false);
        builder.addPersistedProperty("coreBrand", false);
        builder.addPersistedProperty("openDestinationEnabled", false);
        builder.addPersistedProperty("taxiCardsEnabled", false);
        builder.addPersistedProperty("campaignsEnabled", false);
        builder.addPersistedProperty("mapBoundingBoxSouthLatitude", false);
        builder.addPersistedProperty("mapBoundingBoxNorthLatitude", false);
        builder.addPersistedProperty("mapBoundingBoxWestLongitude", false);
        builder.addPersistedProperty("mapBoundingBoxEastLongitude", false);
        builder.addPersistedProperty("appVersionOutdated", false);
        builder.addPersistedProperty("passengerOptions", false);
        builder.addPersistedProperty("faqUrl", false);
        builder.addPersistedProperty("anonymousAccountsEnabled", false);
        builder.addPersistedProperty("travelerSelectionEnabled", false);
        builder.addPersistedProperty("viaAddressEnabled", false);
        builder.addPersistedProperty("businessSignUpUrl", false);
        builder.addPersistedProperty("requireFleetAvailability", false);
        builder.addPersistedProperty("campaignRegions", false);
        builder.addPersistedProperty("categoryRatings", false);
        builder.addPersistedProperty("termsUrl", false);
        builder.addPersistedProperty("cancelReasons", false);
        builder.addPersistedProperty("travelTermsAndConditionUrl", false);
        builder.addPersistedProperty("priceRoundingRules", false);
        return builder.build();
    }

    public static RealmClientConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmClientConfigColumnInfo(schemaInfo);
    }

    /**
     * True only for a proxy whose ProxyState has a Realm at the target's configuration path. An
     * unmanaged config is copied, and a config already read from this Realm is returned or keyed
     * as it is. One from a Realm at another path is copied like an unmanaged one, all its links
     * included.
     */
    private static boolean isStoredIn(Realm realm, RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return objectRealm != null && objectRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath());
    }

    /**
     * The cast throws ClassCastException for a plain model, so callers use this only after
     * isStoredIn returned true or on a result of storedObjectFor.
     */
    private static long objectKey(RealmModel object) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** The stored object to write into: for an update the one with the same primary key, else a new one. */
    private static RealmClientConfig storedObjectFor(Realm realm, RealmClientConfig object, boolean update) {
        Integer primaryKey = object.getId();
        RealmClientConfig realmObject = null;
        // Only an update searches, taking the first stored config whose id equals the key.
        // Example: with config 1 stored, copying an unmanaged config with id 1 and update true
        // returns that stored object, whose fields are then overwritten; with update false,
        // createObjectInternal is asked for key 1 regardless.
        if (update) {
            realmObject = realm.where(RealmClientConfig.class).equalTo("id", primaryKey).findFirst();
        }
        // No match, or no update, means a new stored object; the key goes both to
        // createObjectInternal and through realmSet$id, because the field copies in copyOrUpdate
        // and write skip id.
        if (realmObject == null) {
            realmObject = realm.createObjectInternal(RealmClientConfig.class, primaryKey);
            ((com_landavik_booking_repository_RealmClientConfigRealmProxyInterface) realmObject).realmSet$id(primaryKey);
        }
        return realmObject;
    }

    /**
     * Returns object itself if it already lives in this Realm, and the earlier copy if this
     * unmanaged instance was met before in the graph; otherwise every field is copied into the
     * object storedObjectFor chose. On update all fields of the existing config are overwritten,
     * and each list is replaced by a new one rather than merged with the old one.
     */
    public static RealmClientConfig copyOrUpdate(Realm realm, RealmClientConfigColumnInfo columnInfo, RealmClientConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (isStoredIn(realm, object)) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmClientConfig) cachedRealmObject;
        }
        RealmClientConfig realmObject = storedObjectFor(realm, object, update);
        // Cached before any link is followed, so a nested copy that meets this same instance again
        // returns this stored config instead of building a second one.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_landavik_booking_repository_RealmClientConfigRealmProxyInterface target = (com_landavik_booking_repository_RealmClientConfigRealmProxyInterface) realmObject;
        // Scalars are copied in field order; id is absent here because storedObjectFor already
        // settled it.
        target.realmSet$environmentalCarEnabled(object.getEnvironmentalCarEnabled());
        target.realmSet$stationWagonEnabled(object.getStationWagonEnabled());
        target.realmSet$smsNotificationsEnabled(object.getSmsNotificationsEnabled());
        target.realmSet$defaultCurrency(object.getDefaultCurrency());
        target.realmSet$feedbackMaxIntervalInDays(object.getFeedbackMaxIntervalInDays());
        target.realmSet$facebookSignInEnabled(object.getFacebookSignInEnabled());
        target.realmSet$googleSignInEnabled(object.getGoogleSignInEnabled());
        target.realmSet$creditCardPaymentsEnabled(object.getCreditCardPaymentsEnabled());
        target.realmSet$creditCardPaymentsProvider(object.getCreditCardPaymentsProvider());
        target.realmSet$payPalPaymentsEnabled(object.getPayPalPaymentsEnabled());
        target.realmSet$fixedPriceEnabled(object.getFixedPriceEnabled());
        target.realmSet$timeSelectionEnabled(object.getTimeSelectionEnabled());
        // A new list keeps the stored config from sharing the caller's list; a null source list is
        // stored as an empty one, so null becomes [] and ["a", null] stays ["a", null].
        RealmList<String> orderAttributesValues = new RealmList<String>();
        if (object.getOrderAttributes() != null) {
            orderAttributesValues.addAll(object.getOrderAttributes());
        }
        target.realmSet$orderAttributes(orderAttributesValues);
        target.realmSet$contactPhone(object.getContactPhone());
        target.realmSet$contactEmail(object.getContactEmail());
        target.realmSet$brand(object.getBrand());
        target.realmSet$coreBrand(object.getCoreBrand());
        target.realmSet$openDestinationEnabled(object.getOpenDestinationEnabled());
        target.realmSet$taxiCardsEnabled(object.getTaxiCardsEnabled());
        target.realmSet$campaignsEnabled(object.getCampaignsEnabled());
        target.realmSet$mapBoundingBoxSouthLatitude(object.getMapBoundingBoxSouthLatitude());
        target.realmSet$mapBoundingBoxNorthLatitude(object.getMapBoundingBoxNorthLatitude());
        target.realmSet$mapBoundingBoxWestLongitude(object.getMapBoundingBoxWestLongitude());
        target.realmSet$mapBoundingBoxEastLongitude(object.getMapBoundingBoxEastLongitude());
        target.realmSet$appVersionOutdated(object.getAppVersionOutdated());
        // Each element is looked up in the shared cache first, so an option already copied in this
        // graph is linked again rather than copied twice; a null list is stored as an empty one.
        RealmList<RealmPassengerOption> passengerOptionsList = object.getPassengerOptions();
        RealmList<RealmPassengerOption> passengerOptionsManagedList = new RealmList<RealmPassengerOption>();
        if (passengerOptionsList != null) {
            for (RealmPassengerOption passengerOptionsItem : passengerOptionsList) {
                RealmObjectProxy cachePassengerOptions = cache.get(passengerOptionsItem);
                // The child's column info is fetched by class from the schema and cast to the
                // child proxy's ColumnInfo type; update, cache and flags pass through unchanged.
                passengerOptionsManagedList.add(cachePassengerOptions != null ? (RealmPassengerOption) cachePassengerOptions
                        : com_landavik_booking_repository_RealmPassengerOptionRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmPassengerOptionRealmProxy.RealmPassengerOptionColumnInfo) realm.getSchema().getColumnInfo(RealmPassengerOption.class), passengerOptionsItem, update, cache, flags));
            }
        }
        // Replaces whatever options an updated config linked before; dropped options are unlinked,
        // not deleted, by this method.
        target.realmSet$passengerOptions(passengerOptionsManagedList);
        target.realmSet$faqUrl(object.getFaqUrl());
        target.realmSet$anonymousAccountsEnabled(object.getAnonymousAccountsEnabled());
        target.realmSet$travelerSelectionEnabled(object.getTravelerSelectionEnabled());
        target.realmSet$viaAddressEnabled(object.getViaAddressEnabled());
        target.realmSet$businessSignUpUrl(object.getBusinessSignUpUrl());
        target.realmSet$requireFleetAvailability(object.getRequireFleetAvailability());
        // Regions follow the same cache-then-copy rule, and this list also replaces any regions an
        // updated config linked before.
        RealmList<RealmCampaignRegion> campaignRegionsList = object.getCampaignRegions();
        RealmList<RealmCampaignRegion> campaignRegionsManagedList = new RealmList<RealmCampaignRegion>();
        if (campaignRegionsList != null) {
            for (RealmCampaignRegion campaignRegionsItem : campaignRegionsList) {
                RealmObjectProxy cacheCampaignRegions = cache.get(campaignRegionsItem);
                campaignRegionsManagedList.add(cacheCampaignRegions != null ? (RealmCampaignRegion) cacheCampaignRegions
                        : com_landavik_booking_repository_RealmCampaignRegionRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmCampaignRegionRealmProxy.RealmCampaignRegionColumnInfo) realm.getSchema().getColumnInfo(RealmCampaignRegion.class), campaignRegionsItem, update, cache, flags));
            }
        }
        target.realmSet$campaignRegions(campaignRegionsManagedList);
        // RealmCategoryRating's storedObjectFor always creates, so even with update each rating
        // becomes a new stored object; ratings from an earlier copy stay stored but are no longer
        // linked from this config.
        RealmList<RealmCategoryRating> categoryRatingsList = object.getCategoryRatings();
        RealmList<RealmCategoryRating> categoryRatingsManagedList = new RealmList<RealmCategoryRating>();
        if (categoryRatingsList != null) {
            for (RealmCategoryRating categoryRatingsItem : categoryRatingsList) {
                RealmObjectProxy cacheCategoryRatings = cache.get(categoryRatingsItem);
                categoryRatingsManagedList.add(cacheCategoryRatings != null ? (RealmCategoryRating) cacheCategoryRatings
                        : com_landavik_booking_repository_RealmCategoryRatingRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmCategoryRatingRealmProxy.RealmCategoryRatingColumnInfo) realm.getSchema().getColumnInfo(RealmCategoryRating.class), categoryRatingsItem, update, cache, flags));
            }
        }
        target.realmSet$categoryRatings(categoryRatingsManagedList);
        target.realmSet$termsUrl(object.getTermsUrl());
        // The same unmanaged reason listed twice becomes one stored object linked twice, because
        // the second element hits the cache.
        RealmList<RealmCancellationReason> cancelReasonsList = object.getCancelReasons();
        RealmList<RealmCancellationReason> cancelReasonsManagedList = new RealmList<RealmCancellationReason>();
        if (cancelReasonsList != null) {
            for (RealmCancellationReason cancelReasonsItem : cancelReasonsList) {
                RealmObjectProxy cacheCancelReasons = cache.get(cancelReasonsItem);
                cancelReasonsManagedList.add(cacheCancelReasons != null ? (RealmCancellationReason) cacheCancelReasons
                        : com_landavik_booking_repository_RealmCancellationReasonRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmCancellationReasonRealmProxy.RealmCancellationReasonColumnInfo) realm.getSchema().getColumnInfo(RealmCancellationReason.class), cancelReasonsItem, update, cache, flags));
            }
        }
        target.realmSet$cancelReasons(cancelReasonsManagedList);
        target.realmSet$travelTermsAndConditionUrl(object.getTravelTermsAndConditionUrl());
        // A null link is stored as null; otherwise the cached copy is reused or the
        // RealmPriceRoundingRules proxy copies it with the same update flag.
        RealmPriceRoundingRules priceRoundingRulesObj = object.getPriceRoundingRules();
        if (priceRoundingRulesObj == null) {
            target.realmSet$priceRoundingRules(null);
        } else {
            RealmObjectProxy cachePriceRoundingRules = cache.get(priceRoundingRulesObj);
            target.realmSet$priceRoundingRules(cachePriceRoundingRules != null ? (RealmPriceRoundingRules) cachePriceRoundingRules
                    : com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.copyOrUpdate(realm, (com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.RealmPriceRoundingRulesColumnInfo) realm.getSchema().getColumnInfo(RealmPriceRoundingRules.class), priceRoundingRulesObj, update, cache, flags));
        }
        return realmObject;
    }

    /**
     * Insert without update: even with a config already stored under the same id, storedObjectFor
     * requests a new object for that key.
     */
    public static long insert(Realm realm, RealmClientConfig object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element must be a RealmClientConfig, or the cast throws ClassCastException after
     * earlier elements and their children were written; the row keys are discarded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmClientConfig) objects.next(), cache, false);
        }
    }

    /**
     * With update, a config already stored under the same id is overwritten in place and its key
     * is returned.
     */
    public static long insertOrUpdate(Realm realm, RealmClientConfig object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (RealmClientConfig) objects.next(), cache, true);
        }
    }

    /**
     * Mirrors copyOrUpdate for the insert paths. The cache maps unmanaged instances to row keys,
     * and children go through their proxies' insert or insertOrUpdate, chosen by update. Each
     * returned key is turned back into a stored object with realm.get before it enters a new list.
     */
    private static long write(Realm realm, RealmClientConfig object, Map<RealmModel, Long> cache, boolean update) {
        if (isStoredIn(realm, object)) {
            return objectKey(object);
        }
        Long cachedKey = cache.get(object);
        if (cachedKey != null) {
            return cachedKey;
        }
        RealmClientConfig realmObject = storedObjectFor(realm, object, update);
        // The key is cached before any field or child is written, so a child path that returns to
        // this instance gets this key instead of a second config.
        long key = objectKey(realmObject);
        cache.put(object, key);
        com_landavik_booking_repository_RealmClientConfigRealmProxyInterface target = (com_landavik_booking_repository_RealmClientConfigRealmProxyInterface) realmObject;
        target.realmSet$environmentalCarEnabled(object.getEnvironmentalCarEnabled());
        target.realmSet$stationWagonEnabled(object.getStationWagonEnabled());
        target.realmSet$smsNotificationsEnabled(object.getSmsNotificationsEnabled());
        target.realmSet$defaultCurrency(object.getDefaultCurrency());
        target.realmSet$feedbackMaxIntervalInDays(object.getFeedbackMaxIntervalInDays());
        target.realmSet$facebookSignInEnabled(object.getFacebookSignInEnabled());
        target.realmSet$googleSignInEnabled(object.getGoogleSignInEnabled());
        target.realmSet$creditCardPaymentsEnabled(object.getCreditCardPaymentsEnabled());
        target.realmSet$creditCardPaymentsProvider(object.getCreditCardPaymentsProvider());
        target.realmSet$payPalPaymentsEnabled(object.getPayPalPaymentsEnabled());
        target.realmSet$fixedPriceEnabled(object.getFixedPriceEnabled());
        target.realmSet$timeSelectionEnabled(object.getTimeSelectionEnabled());
        // As in copyOrUpdate, a null string list is stored as an empty one.
        RealmList<String> orderAttributesValues = new RealmList<String>();
        if (object.getOrderAttributes() != null) {
            orderAttributesValues.addAll(object.getOrderAttributes());
        }
        target.realmSet$orderAttributes(orderAttributesValues);
        target.realmSet$contactPhone(object.getContactPhone());
        target.realmSet$contactEmail(object.getContactEmail());
        target.realmSet$brand(object.getBrand());
        target.realmSet$coreBrand(object.getCoreBrand());
        target.realmSet$openDestinationEnabled(object.getOpenDestinationEnabled());
        target.realmSet$taxiCardsEnabled(object.getTaxiCardsEnabled());
        target.realmSet$campaignsEnabled(object.getCampaignsEnabled());
        target.realmSet$mapBoundingBoxSouthLatitude(object.getMapBoundingBoxSouthLatitude());
        target.realmSet$mapBoundingBoxNorthLatitude(object.getMapBoundingBoxNorthLatitude());
        target.realmSet$mapBoundingBoxWestLongitude(object.getMapBoundingBoxWestLongitude());
        target.realmSet$mapBoundingBoxEastLongitude(object.getMapBoundingBoxEastLongitude());
        target.realmSet$appVersionOutdated(object.getAppVersionOutdated());
        RealmList<RealmPassengerOption> passengerOptionsList = object.getPassengerOptions();
        RealmList<RealmPassengerOption> passengerOptionsManagedList = new RealmList<RealmPassengerOption>();
        if (passengerOptionsList != null) {
            for (RealmPassengerOption passengerOptionsItem : passengerOptionsList) {
                // No cache check here: the child's insert consults the shared key cache itself, as
                // the write methods of RealmCancellationReason and RealmCategoryRating do, and
                // realm.get resolves the returned key to the stored option.
                passengerOptionsManagedList.add(realm.get(RealmPassengerOption.class,
                        update ? com_landavik_booking_repository_RealmPassengerOptionRealmProxy.insertOrUpdate(realm, passengerOptionsItem, cache) : com_landavik_booking_repository_RealmPassengerOptionRealmProxy.insert(realm, passengerOptionsItem, cache)));
            }
        }
        // Set only after every option has been written, so the list holds objects resolved from
        // keys, never the caller's unmanaged ones.
        target.realmSet$passengerOptions(passengerOptionsManagedList);
        target.realmSet$faqUrl(object.getFaqUrl());
        target.realmSet$anonymousAccountsEnabled(object.getAnonymousAccountsEnabled());
        target.realmSet$travelerSelectionEnabled(object.getTravelerSelectionEnabled());
        target.realmSet$viaAddressEnabled(object.getViaAddressEnabled());
        target.realmSet$businessSignUpUrl(object.getBusinessSignUpUrl());
        target.realmSet$requireFleetAvailability(object.getRequireFleetAvailability());
        RealmList<RealmCampaignRegion> campaignRegionsList = object.getCampaignRegions();
        RealmList<RealmCampaignRegion> campaignRegionsManagedList = new RealmList<RealmCampaignRegion>();
        if (campaignRegionsList != null) {
            for (RealmCampaignRegion campaignRegionsItem : campaignRegionsList) {
                campaignRegionsManagedList.add(realm.get(RealmCampaignRegion.class,
                        update ? com_landavik_booking_repository_RealmCampaignRegionRealmProxy.insertOrUpdate(realm, campaignRegionsItem, cache) : com_landavik_booking_repository_RealmCampaignRegionRealmProxy.insert(realm, campaignRegionsItem, cache)));
            }
        }
        target.realmSet$campaignRegions(campaignRegionsManagedList);
        RealmList<RealmCategoryRating> categoryRatingsList = object.getCategoryRatings();
        RealmList<RealmCategoryRating> categoryRatingsManagedList = new RealmList<RealmCategoryRating>();
        if (categoryRatingsList != null) {
            for (RealmCategoryRating categoryRatingsItem : categoryRatingsList) {
                // Through RealmCategoryRating's write each rating gets a fresh stored object even
                // with update, since its storedObjectFor always creates.
                categoryRatingsManagedList.add(realm.get(RealmCategoryRating.class,
                        update ? com_landavik_booking_repository_RealmCategoryRatingRealmProxy.insertOrUpdate(realm, categoryRatingsItem, cache) : com_landavik_booking_repository_RealmCategoryRatingRealmProxy.insert(realm, categoryRatingsItem, cache)));
            }
        }
        target.realmSet$categoryRatings(categoryRatingsManagedList);
        target.realmSet$termsUrl(object.getTermsUrl());
        RealmList<RealmCancellationReason> cancelReasonsList = object.getCancelReasons();
        RealmList<RealmCancellationReason> cancelReasonsManagedList = new RealmList<RealmCancellationReason>();
        if (cancelReasonsList != null) {
            for (RealmCancellationReason cancelReasonsItem : cancelReasonsList) {
                // Example: two elements referring to one unmanaged reason produce one insert; the
                // second call returns the cached key, and realm.get yields the same stored object.
                cancelReasonsManagedList.add(realm.get(RealmCancellationReason.class,
                        update ? com_landavik_booking_repository_RealmCancellationReasonRealmProxy.insertOrUpdate(realm, cancelReasonsItem, cache) : com_landavik_booking_repository_RealmCancellationReasonRealmProxy.insert(realm, cancelReasonsItem, cache)));
            }
        }
        target.realmSet$cancelReasons(cancelReasonsManagedList);
        target.realmSet$travelTermsAndConditionUrl(object.getTravelTermsAndConditionUrl());
        RealmPriceRoundingRules priceRoundingRulesObj = object.getPriceRoundingRules();
        // Null stays null; otherwise the child's insert or insertOrUpdate returns a key that
        // realm.get resolves before linking.
        target.realmSet$priceRoundingRules(priceRoundingRulesObj == null ? null : realm.get(RealmPriceRoundingRules.class,
                update ? com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.insertOrUpdate(realm, priceRoundingRulesObj, cache) : com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.insert(realm, priceRoundingRulesObj, cache)));
        return key;
    }

    /** Stores the object described by the JSON object (keys are the field names; dates are milliseconds). */
    public static RealmClientConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Builds an unmanaged config from the JSON, processing keys in this fixed order rather
        // than the JSON's, then stores it. Absent keys keep the model's defaults. A null on a
        // primitive field throws IllegalArgumentException, and a null on a string, list or link
        // sets it to null.
        RealmClientConfig object = new RealmClientConfig();
        if (json.has("id")) {
            if (json.isNull("id")) {
                // Since id is read first, this throws before any other field is set or child
                // stored; a JSON object without id keeps the model's default id and is stored
                // under it.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getInt coerces, so "7" becomes 7 and 7.9 becomes 7.
                object.setId(json.getInt("id"));
            }
        }
        if (json.has("environmentalCarEnabled")) {
            if (json.isNull("environmentalCarEnabled")) {
                // A null here throws before the nested lists further down are read, so no child
                // objects have been stored yet.
                throw new IllegalArgumentException("Trying to set non-nullable field 'environmentalCarEnabled' to null.");
            } else {
                object.setEnvironmentalCarEnabled(json.getBoolean("environmentalCarEnabled"));
            }
        }
        if (json.has("stationWagonEnabled")) {
            if (json.isNull("stationWagonEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stationWagonEnabled' to null.");
            } else {
                object.setStationWagonEnabled(json.getBoolean("stationWagonEnabled"));
            }
        }
        if (json.has("smsNotificationsEnabled")) {
            if (json.isNull("smsNotificationsEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'smsNotificationsEnabled' to null.");
            } else {
                object.setSmsNotificationsEnabled(json.getBoolean("smsNotificationsEnabled"));
            }
        }
        if (json.has("defaultCurrency")) {
            if (json.isNull("defaultCurrency")) {
                object.setDefaultCurrency(null);
            } else {
                // getString coerces, so a number such as 978 is stored as "978".
                object.setDefaultCurrency(json.getString("defaultCurrency"));
            }
        }
        if (json.has("feedbackMaxIntervalInDays")) {
            if (json.isNull("feedbackMaxIntervalInDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'feedbackMaxIntervalInDays' to null.");
            } else {
                // Also read with getInt, so the string "30" is accepted as 30.
                object.setFeedbackMaxIntervalInDays(json.getInt("feedbackMaxIntervalInDays"));
            }
        }
        if (json.has("facebookSignInEnabled")) {
            if (json.isNull("facebookSignInEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'facebookSignInEnabled' to null.");
            } else {
                object.setFacebookSignInEnabled(json.getBoolean("facebookSignInEnabled"));
            }
        }
        if (json.has("googleSignInEnabled")) {
            if (json.isNull("googleSignInEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'googleSignInEnabled' to null.");
            } else {
                object.setGoogleSignInEnabled(json.getBoolean("googleSignInEnabled"));
            }
        }
        if (json.has("creditCardPaymentsEnabled")) {
            if (json.isNull("creditCardPaymentsEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creditCardPaymentsEnabled' to null.");
            } else {
                object.setCreditCardPaymentsEnabled(json.getBoolean("creditCardPaymentsEnabled"));
            }
        }
        // A nullable string: JSON null and an absent key are both accepted, but only null
        // overwrites the model's default.
        if (json.has("creditCardPaymentsProvider")) {
            if (json.isNull("creditCardPaymentsProvider")) {
                object.setCreditCardPaymentsProvider(null);
            } else {
                object.setCreditCardPaymentsProvider(json.getString("creditCardPaymentsProvider"));
            }
        }
        if (json.has("payPalPaymentsEnabled")) {
            if (json.isNull("payPalPaymentsEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'payPalPaymentsEnabled' to null.");
            } else {
                object.setPayPalPaymentsEnabled(json.getBoolean("payPalPaymentsEnabled"));
            }
        }
        if (json.has("fixedPriceEnabled")) {
            if (json.isNull("fixedPriceEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fixedPriceEnabled' to null.");
            } else {
                object.setFixedPriceEnabled(json.getBoolean("fixedPriceEnabled"));
            }
        }
        if (json.has("timeSelectionEnabled")) {
            if (json.isNull("timeSelectionEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeSelectionEnabled' to null.");
            } else {
                object.setTimeSelectionEnabled(json.getBoolean("timeSelectionEnabled"));
            }
        }
        if (json.has("orderAttributes")) {
            if (json.isNull("orderAttributes")) {
                // An explicit null leaves the model's list null; copyOrUpdate in this class would
                // store such a list as an empty one.
                object.setOrderAttributes(null);
            } else {
                JSONArray array = json.getJSONArray("orderAttributes");
                RealmList<String> list = new RealmList<String>();
                for (int i = 0; i < array.length(); i++) {
                    // Null slots are kept; getString turns a number such as 5 into "5".
                    list.add(array.isNull(i) ? null : array.getString(i));
                }
                object.setOrderAttributes(list);
            }
        }
        if (json.has("contactPhone")) {
            if (json.isNull("contactPhone")) {
                object.setContactPhone(null);
            } else {
                object.setContactPhone(json.getString("contactPhone"));
            }
        }
        if (json.has("contactEmail")) {
            if (json.isNull("contactEmail")) {
                object.setContactEmail(null);
            } else {
                object.setContactEmail(json.getString("contactEmail"));
            }
        }
        if (json.has("brand")) {
            if (json.isNull("brand")) {
                object.setBrand(null);
            } else {
                object.setBrand(json.getString("brand"));
            }
        }
        if (json.has("coreBrand")) {
            if (json.isNull("coreBrand")) {
                object.setCoreBrand(null);
            } else {
                object.setCoreBrand(json.getString("coreBrand"));
            }
        }
        if (json.has("openDestinationEnabled")) {
            if (json.isNull("openDestinationEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openDestinationEnabled' to null.");
            } else {
                object.setOpenDestinationEnabled(json.getBoolean("openDestinationEnabled"));
            }
        }
        if (json.has("taxiCardsEnabled")) {
            if (json.isNull("taxiCardsEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxiCardsEnabled' to null.");
            } else {
                object.setTaxiCardsEnabled(json.getBoolean("taxiCardsEnabled"));
            }
        }
        if (json.has("campaignsEnabled")) {
            if (json.isNull("campaignsEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'campaignsEnabled' to null.");
            } else {
                object.setCampaignsEnabled(json.getBoolean("campaignsEnabled"));
            }
        }
        if (json.has("mapBoundingBoxSouthLatitude")) {
            if (json.isNull("mapBoundingBoxSouthLatitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mapBoundingBoxSouthLatitude' to null.");
            } else {
                // getDouble coerces, so 59 becomes 59.0 and "59.3" becomes 59.3.
                object.setMapBoundingBoxSouthLatitude(json.getDouble("mapBoundingBoxSouthLatitude"));
            }
        }
        if (json.has("mapBoundingBoxNorthLatitude")) {
            if (json.isNull("mapBoundingBoxNorthLatitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mapBoundingBoxNorthLatitude' to null.");
            } else {
                object.setMapBoundingBoxNorthLatitude(json.getDouble("mapBoundingBoxNorthLatitude"));
            }
        }
        if (json.has("mapBoundingBoxWestLongitude")) {
            if (json.isNull("mapBoundingBoxWestLongitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mapBoundingBoxWestLongitude' to null.");
            } else {
                object.setMapBoundingBoxWestLongitude(json.getDouble("mapBoundingBoxWestLongitude"));
            }
        }
        if (json.has("mapBoundingBoxEastLongitude")) {
            if (json.isNull("mapBoundingBoxEastLongitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mapBoundingBoxEastLongitude' to null.");
            } else {
                object.setMapBoundingBoxEastLongitude(json.getDouble("mapBoundingBoxEastLongitude"));
            }
        }
        if (json.has("appVersionOutdated")) {
            if (json.isNull("appVersionOutdated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'appVersionOutdated' to null.");
            } else {
                // Like the other flags, getBoolean here accepts the strings "true" and "false",
                // and a null throws.
                object.setAppVersionOutdated(json.getBoolean("appVersionOutdated"));
            }
        }
        if (json.has("passengerOptions")) {
            if (json.isNull("passengerOptions")) {
                object.setPassengerOptions(null);
            } else {
                JSONArray array = json.getJSONArray("passengerOptions");
                RealmList<RealmPassengerOption> list = new RealmList<RealmPassengerOption>();
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object, or getJSONObject throws JSONException;
                    // the RealmPassengerOption proxy's reader gets the same update flag, and
                    // whatever it returns goes into the list.
                    list.add(com_landavik_booking_repository_RealmPassengerOptionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                // The list holds the objects the child readers returned, and it reaches the Realm
                // only with the config at the end of this method.
                object.setPassengerOptions(list);
            }
        }
        if (json.has("faqUrl")) {
            if (json.isNull("faqUrl")) {
                object.setFaqUrl(null);
            } else {
                object.setFaqUrl(json.getString("faqUrl"));
            }
        }
        if (json.has("anonymousAccountsEnabled")) {
            if (json.isNull("anonymousAccountsEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'anonymousAccountsEnabled' to null.");
            } else {
                object.setAnonymousAccountsEnabled(json.getBoolean("anonymousAccountsEnabled"));
            }
        }
        if (json.has("travelerSelectionEnabled")) {
            if (json.isNull("travelerSelectionEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'travelerSelectionEnabled' to null.");
            } else {
                object.setTravelerSelectionEnabled(json.getBoolean("travelerSelectionEnabled"));
            }
        }
        if (json.has("viaAddressEnabled")) {
            if (json.isNull("viaAddressEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'viaAddressEnabled' to null.");
            } else {
                object.setViaAddressEnabled(json.getBoolean("viaAddressEnabled"));
            }
        }
        if (json.has("businessSignUpUrl")) {
            if (json.isNull("businessSignUpUrl")) {
                object.setBusinessSignUpUrl(null);
            } else {
                object.setBusinessSignUpUrl(json.getString("businessSignUpUrl"));
            }
        }
        if (json.has("requireFleetAvailability")) {
            if (json.isNull("requireFleetAvailability")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requireFleetAvailability' to null.");
            } else {
                object.setRequireFleetAvailability(json.getBoolean("requireFleetAvailability"));
            }
        }
        if (json.has("campaignRegions")) {
            if (json.isNull("campaignRegions")) {
                object.setCampaignRegions(null);
            } else {
                JSONArray array = json.getJSONArray("campaignRegions");
                RealmList<RealmCampaignRegion> list = new RealmList<RealmCampaignRegion>();
                for (int i = 0; i < array.length(); i++) {
                    // An empty array yields an empty list and a JSON null a null list; each region
                    // comes from the RealmCampaignRegion proxy's reader with the same update flag.
                    list.add(com_landavik_booking_repository_RealmCampaignRegionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                object.setCampaignRegions(list);
            }
        }
        if (json.has("categoryRatings")) {
            if (json.isNull("categoryRatings")) {
                object.setCategoryRatings(null);
            } else {
                JSONArray array = json.getJSONArray("categoryRatings");
                RealmList<RealmCategoryRating> list = new RealmList<RealmCategoryRating>();
                for (int i = 0; i < array.length(); i++) {
                    // RealmCategoryRating's reader stores each rating through copyToRealm as it is
                    // read, so ratings are already stored if a later key throws.
                    list.add(com_landavik_booking_repository_RealmCategoryRatingRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                object.setCategoryRatings(list);
            }
        }
        if (json.has("termsUrl")) {
            if (json.isNull("termsUrl")) {
                object.setTermsUrl(null);
            } else {
                object.setTermsUrl(json.getString("termsUrl"));
            }
        }
        if (json.has("cancelReasons")) {
            if (json.isNull("cancelReasons")) {
                object.setCancelReasons(null);
            } else {
                JSONArray array = json.getJSONArray("cancelReasons");
                RealmList<RealmCancellationReason> list = new RealmList<RealmCancellationReason>();
                for (int i = 0; i < array.length(); i++) {
                    // Each reason is likewise stored through copyToRealm by its own proxy, before
                    // the config exists.
                    list.add(com_landavik_booking_repository_RealmCancellationReasonRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                object.setCancelReasons(list);
            }
        }
        if (json.has("travelTermsAndConditionUrl")) {
            if (json.isNull("travelTermsAndConditionUrl")) {
                object.setTravelTermsAndConditionUrl(null);
            } else {
                object.setTravelTermsAndConditionUrl(json.getString("travelTermsAndConditionUrl"));
            }
        }
        if (json.has("priceRoundingRules")) {
            if (json.isNull("priceRoundingRules")) {
                object.setPriceRoundingRules(null);
            } else {
                // getJSONObject requires an object value; a string or number here throws
                // JSONException.
                object.setPriceRoundingRules(com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("priceRoundingRules"), update));
            }
        }
        // Only here does update pick the storing call for the config itself: copyToRealmOrUpdate
        // with update, copyToRealm without.
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    /** Stores the object read from the JSON stream (keys are the field names; dates are milliseconds). */
    public static RealmClientConfig createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Reads keys in stream order, so a null on a primitive that comes after a nested list
        // throws only after that list's children were read. There is no update flag: the result
        // always goes through copyToRealm.
        RealmClientConfig object = new RealmClientConfig();
        // The reader must be at an object start, or beginObject throws IllegalStateException.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the throw, and nothing of this config is stored.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt parses a numeric string such as "7" but throws NumberFormatException
                    // for 7.5.
                    object.setId(reader.nextInt());
                }
            } else if (name.equals("environmentalCarEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'environmentalCarEnabled' to null.");
                } else {
                    // nextBoolean accepts only a boolean token; the string "true" throws
                    // IllegalStateException.
                    object.setEnvironmentalCarEnabled(reader.nextBoolean());
                }
            } else if (name.equals("stationWagonEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stationWagonEnabled' to null.");
                } else {
                    object.setStationWagonEnabled(reader.nextBoolean());
                }
            } else if (name.equals("smsNotificationsEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'smsNotificationsEnabled' to null.");
                } else {
                    object.setSmsNotificationsEnabled(reader.nextBoolean());
                }
            } else if (name.equals("defaultCurrency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setDefaultCurrency(null);
                } else {
                    // nextString also takes a number token and returns its text.
                    object.setDefaultCurrency(reader.nextString());
                }
            } else if (name.equals("feedbackMaxIntervalInDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'feedbackMaxIntervalInDays' to null.");
                } else {
                    object.setFeedbackMaxIntervalInDays(reader.nextInt());
                }
            } else if (name.equals("facebookSignInEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'facebookSignInEnabled' to null.");
                } else {
                    object.setFacebookSignInEnabled(reader.nextBoolean());
                }
            } else if (name.equals("googleSignInEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'googleSignInEnabled' to null.");
                } else {
                    object.setGoogleSignInEnabled(reader.nextBoolean());
                }
            } else if (name.equals("creditCardPaymentsEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'creditCardPaymentsEnabled' to null.");
                } else {
                    object.setCreditCardPaymentsEnabled(reader.nextBoolean());
                }
            } else if (name.equals("creditCardPaymentsProvider")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setCreditCardPaymentsProvider(null);
                } else {
                    object.setCreditCardPaymentsProvider(reader.nextString());
                }
            } else if (name.equals("payPalPaymentsEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'payPalPaymentsEnabled' to null.");
                } else {
                    object.setPayPalPaymentsEnabled(reader.nextBoolean());
                }
            } else if (name.equals("fixedPriceEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fixedPriceEnabled' to null.");
                } else {
                    object.setFixedPriceEnabled(reader.nextBoolean());
                }
            } else if (name.equals("timeSelectionEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeSelectionEnabled' to null.");
                } else {
                    object.setTimeSelectionEnabled(reader.nextBoolean());
                }
            } else if (name.equals("orderAttributes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setOrderAttributes(null);
                } else {
                    // A JSON null clears the list; otherwise each element is read in order, null
                    // elements kept, until the array ends.
                    RealmList<String> list = new RealmList<String>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                            list.add(null);
                        } else {
                            // A number element comes back as its text, so 5 is stored as "5".
                            list.add(reader.nextString());
                        }
                    }
                    reader.endArray();
                    object.setOrderAttributes(list);
                }
            } else if (name.equals("contactPhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setContactPhone(null);
                } else {
                    object.setContactPhone(reader.nextString());
                }
            } else if (name.equals("contactEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setContactEmail(null);
                } else {
                    object.setContactEmail(reader.nextString());
                }
            } else if (name.equals("brand")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setBrand(null);
                } else {
                    object.setBrand(reader.nextString());
                }
            } else if (name.equals("coreBrand")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setCoreBrand(null);
                } else {
                    object.setCoreBrand(reader.nextString());
                }
            } else if (name.equals("openDestinationEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openDestinationEnabled' to null.");
                } else {
                    object.setOpenDestinationEnabled(reader.nextBoolean());
                }
            } else if (name.equals("taxiCardsEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxiCardsEnabled' to null.");
                } else {
                    object.setTaxiCardsEnabled(reader.nextBoolean());
                }
            } else if (name.equals("campaignsEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'campaignsEnabled' to null.");
                } else {
                    object.setCampaignsEnabled(reader.nextBoolean());
                }
            } else if (name.equals("mapBoundingBoxSouthLatitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mapBoundingBoxSouthLatitude' to null.");
                } else {
                    // nextDouble also parses a string token such as "59.3".
                    object.setMapBoundingBoxSouthLatitude(reader.nextDouble());
                }
            } else if (name.equals("mapBoundingBoxNorthLatitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mapBoundingBoxNorthLatitude' to null.");
                } else {
                    object.setMapBoundingBoxNorthLatitude(reader.nextDouble());
                }
            } else if (name.equals("mapBoundingBoxWestLongitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mapBoundingBoxWestLongitude' to null.");
                } else {
                    object.setMapBoundingBoxWestLongitude(reader.nextDouble());
                }
            } else if (name.equals("mapBoundingBoxEastLongitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mapBoundingBoxEastLongitude' to null.");
                } else {
                    object.setMapBoundingBoxEastLongitude(reader.nextDouble());
                }
            } else if (name.equals("appVersionOutdated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'appVersionOutdated' to null.");
                } else {
                    object.setAppVersionOutdated(reader.nextBoolean());
                }
            } else if (name.equals("passengerOptions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setPassengerOptions(null);
                } else {
                    RealmList<RealmPassengerOption> list = new RealmList<RealmPassengerOption>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each child reader must consume exactly one array element, or hasNext
                        // would never turn false.
                        list.add(com_landavik_booking_repository_RealmPassengerOptionRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    // Set only after endArray, so a failure inside the array leaves the model's
                    // list as it was.
                    object.setPassengerOptions(list);
                }
            } else if (name.equals("faqUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setFaqUrl(null);
                } else {
                    object.setFaqUrl(reader.nextString());
                }
            } else if (name.equals("anonymousAccountsEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'anonymousAccountsEnabled' to null.");
                } else {
                    object.setAnonymousAccountsEnabled(reader.nextBoolean());
                }
            } else if (name.equals("travelerSelectionEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'travelerSelectionEnabled' to null.");
                } else {
                    object.setTravelerSelectionEnabled(reader.nextBoolean());
                }
            } else if (name.equals("viaAddressEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'viaAddressEnabled' to null.");
                } else {
                    object.setViaAddressEnabled(reader.nextBoolean());
                }
            } else if (name.equals("businessSignUpUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setBusinessSignUpUrl(null);
                } else {
                    object.setBusinessSignUpUrl(reader.nextString());
                }
            } else if (name.equals("requireFleetAvailability")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'requireFleetAvailability' to null.");
                } else {
                    object.setRequireFleetAvailability(reader.nextBoolean());
                }
            } else if (name.equals("campaignRegions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setCampaignRegions(null);
                } else {
                    RealmList<RealmCampaignRegion> list = new RealmList<RealmCampaignRegion>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Same loop for regions; endArray then consumes the closing bracket before
                        // the next name is read.
                        list.add(com_landavik_booking_repository_RealmCampaignRegionRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    object.setCampaignRegions(list);
                }
            } else if (name.equals("categoryRatings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setCategoryRatings(null);
                } else {
                    RealmList<RealmCategoryRating> list = new RealmList<RealmCategoryRating>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // RealmCategoryRating's stream reader stores each rating through
                        // copyToRealm as soon as its object closes.
                        list.add(com_landavik_booking_repository_RealmCategoryRatingRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    object.setCategoryRatings(list);
                }
            } else if (name.equals("termsUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setTermsUrl(null);
                } else {
                    object.setTermsUrl(reader.nextString());
                }
            } else if (name.equals("cancelReasons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setCancelReasons(null);
                } else {
                    RealmList<RealmCancellationReason> list = new RealmList<RealmCancellationReason>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each reason is likewise stored by its proxy before the config.
                        list.add(com_landavik_booking_repository_RealmCancellationReasonRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                    object.setCancelReasons(list);
                }
            } else if (name.equals("travelTermsAndConditionUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setTravelTermsAndConditionUrl(null);
                } else {
                    object.setTravelTermsAndConditionUrl(reader.nextString());
                }
            } else if (name.equals("priceRoundingRules")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setPriceRoundingRules(null);
                } else {
                    // The nested reader must consume the whole priceRoundingRules object, so the
                    // next nextName call sees this config's next key.
                    object.setPriceRoundingRules(com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // Unknown names are skipped with their whole value, nested structures included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // There is no update variant of this reader; only createOrUpdateUsingJsonObject can choose
        // copyToRealmOrUpdate.
        return realm.copyToRealm(object);
    }

    /**
     * Copies a stored config into a new unmanaged one, following links one level deeper per step.
     * Returns null beyond maxDepth or for null input. A revisit shallower than the minDepth in
     * CacheData refills the same instance and lowers minDepth, so all references share one copy.
     * Example: with maxDepth 0 the config's lists come out null, and priceRoundingRules is
     * requested at depth 1, above the limit.
     */
    public static RealmClientConfig createDetachedCopy(RealmClientConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmClientConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmClientConfig();
            // Cached before any child is copied, so a child that leads back to this config gets
            // this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth: that copy is already complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmClientConfig) cachedObject.object;
            }
            unmanagedObject = (RealmClientConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_landavik_booking_repository_RealmClientConfigRealmProxyInterface source = (com_landavik_booking_repository_RealmClientConfigRealmProxyInterface) realmObject;
        // Unlike the copy-in paths, id is set here like any other field.
        unmanagedObject.setId(source.realmGet$id());
        unmanagedObject.setEnvironmentalCarEnabled(source.realmGet$environmentalCarEnabled());
        unmanagedObject.setStationWagonEnabled(source.realmGet$stationWagonEnabled());
        unmanagedObject.setSmsNotificationsEnabled(source.realmGet$smsNotificationsEnabled());
        unmanagedObject.setDefaultCurrency(source.realmGet$defaultCurrency());
        unmanagedObject.setFeedbackMaxIntervalInDays(source.realmGet$feedbackMaxIntervalInDays());
        unmanagedObject.setFacebookSignInEnabled(source.realmGet$facebookSignInEnabled());
        unmanagedObject.setGoogleSignInEnabled(source.realmGet$googleSignInEnabled());
        unmanagedObject.setCreditCardPaymentsEnabled(source.realmGet$creditCardPaymentsEnabled());
        unmanagedObject.setCreditCardPaymentsProvider(source.realmGet$creditCardPaymentsProvider());
        unmanagedObject.setPayPalPaymentsEnabled(source.realmGet$payPalPaymentsEnabled());
        unmanagedObject.setFixedPriceEnabled(source.realmGet$fixedPriceEnabled());
        unmanagedObject.setTimeSelectionEnabled(source.realmGet$timeSelectionEnabled());
        // Strings are values, not links, so this list is copied at any depth, and a stored null
        // list comes out empty.
        RealmList<String> unmanagedOrderAttributesValues = new RealmList<String>();
        if (source.realmGet$orderAttributes() != null) {
            unmanagedOrderAttributesValues.addAll(source.realmGet$orderAttributes());
        }
        unmanagedObject.setOrderAttributes(unmanagedOrderAttributesValues);
        unmanagedObject.setContactPhone(source.realmGet$contactPhone());
        unmanagedObject.setContactEmail(source.realmGet$contactEmail());
        unmanagedObject.setBrand(source.realmGet$brand());
        unmanagedObject.setCoreBrand(source.realmGet$coreBrand());
        unmanagedObject.setOpenDestinationEnabled(source.realmGet$openDestinationEnabled());
        unmanagedObject.setTaxiCardsEnabled(source.realmGet$taxiCardsEnabled());
        unmanagedObject.setCampaignsEnabled(source.realmGet$campaignsEnabled());
        // Primitive doubles need no depth check and are copied at every depth.
        unmanagedObject.setMapBoundingBoxSouthLatitude(source.realmGet$mapBoundingBoxSouthLatitude());
        unmanagedObject.setMapBoundingBoxNorthLatitude(source.realmGet$mapBoundingBoxNorthLatitude());
        unmanagedObject.setMapBoundingBoxWestLongitude(source.realmGet$mapBoundingBoxWestLongitude());
        unmanagedObject.setMapBoundingBoxEastLongitude(source.realmGet$mapBoundingBoxEastLongitude());
        unmanagedObject.setAppVersionOutdated(source.realmGet$appVersionOutdated());
        // At the depth limit each list is set to null rather than to an empty list, so a cut-off
        // list can be told apart from one that was stored empty.
        if (currentDepth == maxDepth) {
            unmanagedObject.setPassengerOptions(null);
        } else {
            RealmList<RealmPassengerOption> managedPassengerOptionsList = source.realmGet$passengerOptions();
            RealmList<RealmPassengerOption> unmanagedPassengerOptionsList = new RealmList<RealmPassengerOption>();
            if (managedPassengerOptionsList != null) {
                for (RealmPassengerOption item : managedPassengerOptionsList) {
                    // Each option is copied at currentDepth + 1 with the shared cache, so an
                    // option linked from two places yields one detached object.
                    unmanagedPassengerOptionsList.add(com_landavik_booking_repository_RealmPassengerOptionRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
                }
            }
            unmanagedObject.setPassengerOptions(unmanagedPassengerOptionsList);
        }
        unmanagedObject.setFaqUrl(source.realmGet$faqUrl());
        unmanagedObject.setAnonymousAccountsEnabled(source.realmGet$anonymousAccountsEnabled());
        unmanagedObject.setTravelerSelectionEnabled(source.realmGet$travelerSelectionEnabled());
        unmanagedObject.setViaAddressEnabled(source.realmGet$viaAddressEnabled());
        unmanagedObject.setBusinessSignUpUrl(source.realmGet$businessSignUpUrl());
        unmanagedObject.setRequireFleetAvailability(source.realmGet$requireFleetAvailability());
        if (currentDepth == maxDepth) {
            // Regions are cut off at the same depth as the options.
            unmanagedObject.setCampaignRegions(null);
        } else {
            RealmList<RealmCampaignRegion> managedCampaignRegionsList = source.realmGet$campaignRegions();
            RealmList<RealmCampaignRegion> unmanagedCampaignRegionsList = new RealmList<RealmCampaignRegion>();
            if (managedCampaignRegionsList != null) {
                for (RealmCampaignRegion item : managedCampaignRegionsList) {
                    unmanagedCampaignRegionsList.add(com_landavik_booking_repository_RealmCampaignRegionRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
                }
            }
            unmanagedObject.setCampaignRegions(unmanagedCampaignRegionsList);
        }
        if (currentDepth == maxDepth) {
            // Ratings are cut off at the same depth; below it, each becomes a detached copy from
            // RealmCategoryRating's proxy with its own new ratings list.
            unmanagedObject.setCategoryRatings(null);
        } else {
            RealmList<RealmCategoryRating> managedCategoryRatingsList = source.realmGet$categoryRatings();
            RealmList<RealmCategoryRating> unmanagedCategoryRatingsList = new RealmList<RealmCategoryRating>();
            if (managedCategoryRatingsList != null) {
                for (RealmCategoryRating item : managedCategoryRatingsList) {
                    unmanagedCategoryRatingsList.add(com_landavik_booking_repository_RealmCategoryRatingRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
                }
            }
            unmanagedObject.setCategoryRatings(unmanagedCategoryRatingsList);
        }
        unmanagedObject.setTermsUrl(source.realmGet$termsUrl());
        if (currentDepth == maxDepth) {
            // Reasons follow the same rule; each detached reason carries only id and name.
            unmanagedObject.setCancelReasons(null);
        } else {
            RealmList<RealmCancellationReason> managedCancelReasonsList = source.realmGet$cancelReasons();
            RealmList<RealmCancellationReason> unmanagedCancelReasonsList = new RealmList<RealmCancellationReason>();
            if (managedCancelReasonsList != null) {
                for (RealmCancellationReason item : managedCancelReasonsList) {
                    unmanagedCancelReasonsList.add(com_landavik_booking_repository_RealmCancellationReasonRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
                }
            }
            unmanagedObject.setCancelReasons(unmanagedCancelReasonsList);
        }
        unmanagedObject.setTravelTermsAndConditionUrl(source.realmGet$travelTermsAndConditionUrl());
        // There is no depth test here: the child's createDetachedCopy gets currentDepth + 1, so at
        // currentDepth equal to maxDepth the limit for this link rests on that callee's own depth
        // check.
        unmanagedObject.setPriceRoundingRules(com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxy.createDetachedCopy(source.realmGet$priceRoundingRules(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }
}
