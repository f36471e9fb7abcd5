/*
 * Declares how a stored client configuration object exposes its persisted fields. Each field has a
 * realmGet$ method that returns its current value and a realmSet$ method that replaces it. Code
 * that holds an object as this interface can read or write any field without knowing the concrete
 * class behind it. The fields are of four kinds: primitive flags and numbers that can never be
 * null, strings, lists held as RealmList, and a single linked RealmPriceRoundingRules object.
 */
package io.realm;

import com.landavik.booking.repository.RealmCampaignRegion;
import com.landavik.booking.repository.RealmCancellationReason;
import com.landavik.booking.repository.RealmCategoryRating;
import com.landavik.booking.repository.RealmPassengerOption;
import com.landavik.booking.repository.RealmPriceRoundingRules;

/**
 * Each persisted RealmClientConfig field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_booking_repository_RealmClientConfigRealmProxyInterface {
    /**
     * id is a primitive int, so unlike the String fields below it can never read as null.
     */
    public int realmGet$id();

    public void realmSet$id(int value);

    public boolean realmGet$environmentalCarEnabled();

    public void realmSet$environmentalCarEnabled(boolean value);

    public boolean realmGet$stationWagonEnabled();

    public void realmSet$stationWagonEnabled(boolean value);

    public boolean realmGet$smsNotificationsEnabled();

    public void realmSet$smsNotificationsEnabled(boolean value);

    /**
     * defaultCurrency is a String and, unlike the boolean flags around it, may read as null.
     */
    public String realmGet$defaultCurrency();

    public void realmSet$defaultCurrency(String value);

    /**
     * feedbackMaxIntervalInDays is a plain int count of days; nothing in this type limits its
     * range or rejects a negative value.
     */
    public int realmGet$feedbackMaxIntervalInDays();

    public void realmSet$feedbackMaxIntervalInDays(int value);

    public boolean realmGet$facebookSignInEnabled();

    public void realmSet$facebookSignInEnabled(boolean value);

    public boolean realmGet$googleSignInEnabled();

    public void realmSet$googleSignInEnabled(boolean value);

    public boolean realmGet$creditCardPaymentsEnabled();

    public void realmSet$creditCardPaymentsEnabled(boolean value);

    public String realmGet$creditCardPaymentsProvider();

    public void realmSet$creditCardPaymentsProvider(String value);

    public boolean realmGet$payPalPaymentsEnabled();

    public void realmSet$payPalPaymentsEnabled(boolean value);

    public boolean realmGet$fixedPriceEnabled();

    public void realmSet$fixedPriceEnabled(boolean value);

    public boolean realmGet$timeSelectionEnabled();

    public void realmSet$timeSelectionEnabled(boolean value);

    /**
     * orderAttributes holds plain strings rather than linked objects, and its get and set pair
     * exchange a whole RealmList.
     */
    public RealmList<String> realmGet$orderAttributes();

    public void realmSet$orderAttributes(RealmList<String> value);

    public String realmGet$contactPhone();

    public void realmSet$contactPhone(String value);

    public String realmGet$contactEmail();

    public void realmSet$contactEmail(String value);

    public String realmGet$brand();

    public void realmSet$brand(String value);

    public String realmGet$coreBrand();

    public void realmSet$coreBrand(String value);

    public boolean realmGet$openDestinationEnabled();

    public void realmSet$openDestinationEnabled(boolean value);

    public boolean realmGet$taxiCardsEnabled();

    public void realmSet$taxiCardsEnabled(boolean value);

    public boolean realmGet$campaignsEnabled();

    public void realmSet$campaignsEnabled(boolean value);

    /**
     * The four bounding box values are separate primitive doubles: south and north latitudes, then
     * west and east longitudes. Nothing here keeps south below north or west below east, so code
     * that builds a box from them must check that itself.
     */
    public double realmGet$mapBoundingBoxSouthLatitude();

    public void realmSet$mapBoundingBoxSouthLatitude(double value);

    public double realmGet$mapBoundingBoxNorthLatitude();

    public void realmSet$mapBoundingBoxNorthLatitude(double value);

    public double realmGet$mapBoundingBoxWestLongitude();

    public void realmSet$mapBoundingBoxWestLongitude(double value);

    public double realmGet$mapBoundingBoxEastLongitude();

    public void realmSet$mapBoundingBoxEastLongitude(double value);

    public boolean realmGet$appVersionOutdated();

    public void realmSet$appVersionOutdated(boolean value);

    /**
     * passengerOptions, campaignRegions, categoryRatings and cancelReasons are lists of linked
     * objects of other stored types, each read and set as a whole RealmList.
     */
    public RealmList<RealmPassengerOption> realmGet$passengerOptions();

    public void realmSet$passengerOptions(RealmList<RealmPassengerOption> value);

    public String realmGet$faqUrl();

    public void realmSet$faqUrl(String value);

    public boolean realmGet$anonymousAccountsEnabled();

    public void realmSet$anonymousAccountsEnabled(boolean value);

    public boolean realmGet$travelerSelectionEnabled();

    public void realmSet$travelerSelectionEnabled(boolean value);

    public boolean realmGet$viaAddressEnabled();

    public void realmSet$viaAddressEnabled(boolean value);

    public String realmGet$businessSignUpUrl();

    public void realmSet$businessSignUpUrl(String value);

    public boolean realmGet$requireFleetAvailability();

    public void realmSet$requireFleetAvailability(boolean value);

    public RealmList<RealmCampaignRegion> realmGet$campaignRegions();

    public void realmSet$campaignRegions(RealmList<RealmCampaignRegion> value);

    public RealmList<RealmCategoryRating> realmGet$categoryRatings();

    public void realmSet$categoryRatings(RealmList<RealmCategoryRating> value);

    public String realmGet$termsUrl();

    public void realmSet$termsUrl(String value);

    public RealmList<RealmCancellationReason> realmGet$cancelReasons();

    public void realmSet$cancelReasons(RealmList<RealmCancellationReason> value);

    public String realmGet$travelTermsAndConditionUrl();

    public void realmSet$travelTermsAndConditionUrl(String value);

    /**
     * priceRoundingRules is a single link to another stored object rather than a list, and as an
     * object type it can read as null.
     */
    public RealmPriceRoundingRules realmGet$priceRoundingRules();

    public void realmSet$priceRoundingRules(RealmPriceRoundingRules value);
}
