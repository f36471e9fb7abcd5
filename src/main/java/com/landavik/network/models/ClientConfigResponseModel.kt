/*
 * Holds the client configuration that Gson builds from a JSON response, with each constructor
 * property bound by @SerializedName to a capitalized JSON key. Feature switches, branding,
 * payment, map, rating and pricing settings are read directly as plain fields. Optional URLs,
 * contact details and two lists arrive in nullable underscored fields. Computed getters at the end
 * turn these into non-null values, so callers can read them without null checks.
 */
package com.landavik.network.models

import com.landavik.network.booking.model.CampaignRegionModel
import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode, toString and copy cover only the constructor properties,
 * including the two private lists; the computed getters in the body take no part in them.
 */
data class ClientConfigResponseModel(
    @SerializedName("EnvironmentalCarEnabled") val environmentalCarEnabled: Boolean,
    @SerializedName("StationWagonEnabled") val stationWagonEnabled: Boolean,
    @SerializedName("SMSNotificationsEnabled") val smsNotificationsEnabled: Boolean,
    @SerializedName("DefaultCurrency") val defaultCurrency: String,
    @SerializedName("FeedbackMaxIntervalInDays") val feedbackMaxIntervalInDays: Int,
    @SerializedName("FacebookSignInEnabled") val facebookSignInEnabled: Boolean,
    @SerializedName("GoogleSignInEnabled") val googleSignInEnabled: Boolean,
    @SerializedName("CreditCardPaymentsEnabled") val creditCardPaymentsEnabled: Boolean,
    @SerializedName("CreditCardPaymentsProvider") val creditCardPaymentsProvider: String,
    @SerializedName("PayPalPaymentsEnabled") val payPalPaymentsEnabled: Boolean,
    @SerializedName("FixedPriceEnabled") val fixedPriceEnabled: Boolean,
    @SerializedName("TimeSelectionEnabled") val timeSelectionEnabled: Boolean,
    @SerializedName("OrderAttributes") val orderAttributes: List<String>,
    @SerializedName("ContactPhone") val _contactPhone: String?,
    @SerializedName("ContactEmail") val _contactEmail: String?,
    @SerializedName("Brand") val brand: String,
    @SerializedName("CoreBrand") val coreBrand: String,
    @SerializedName("Appearance") val appearance: AppearanceResponseModel,
    @SerializedName("OpenDestinationEnabled") val openDestinationEnabled: Boolean,
    @SerializedName("TaxiCardsEnabled") val taxiCardsEnabled: Boolean,
    @SerializedName("CampaignsEnabled") val campaignsEnabled: Boolean,
    @SerializedName("MapBoundingBox") val mapBoundingBox: MapBoundingBoxResponseModel?,
    @SerializedName("AppVersionOutdated") val appVersionOutdated: Boolean,
    @SerializedName("PassengersOptions") private val _passengerOptionResponseModels: List<PassengerOptionResponseModel>?,
    @SerializedName("FaqUrl") val _faqUrl: String?,
    @SerializedName("AnonymousAccountsEnabled") val anonymousAccountsEnabled: Boolean,
    @SerializedName("TravelerSelectionEnabled") val travelerSelectionEnabled: Boolean,
    @SerializedName("ViaAddressEnabled") val viaAddressEnabled: Boolean,
    @SerializedName("BusinessSignUpUrl") val _businessSignUpUrl: String?,
    @SerializedName("RequireFleetAvailability") val requireFleetAvailability: Boolean,
    @SerializedName("CampaignRegions") val campaignRegions: List<CampaignRegionModel>,
    @SerializedName("RatingCategories") val ratingCategories: List<RatingCategoryModel>,
    @SerializedName("TermsUrl") val _termsUrl: String?,
    @SerializedName("TravelTermsUrl") val _travelTermsAndConditionUrl: String?,
    @SerializedName("CancellationReasons") private val _cancelReasonList: List<CancellationReasonsModel>?,
    @SerializedName("PriceRoundingRules") val priceRoundingRules: PriceRoundingRules

    ) {
    // Each getter re-reads its backing field on every access and substitutes an empty string when
    // that field is null, so a null FaqUrl yields "" instead of null.
    val faqUrl: String get() = _faqUrl ?: ""
    val businessSignUpUrl: String get() = _businessSignUpUrl ?: ""
    val termsUrl: String get() = _termsUrl ?: ""
    val travelTermsAndConditionUrl: String get() = _travelTermsAndConditionUrl ?: ""
    // The backing lists are private, so outside code reaches passenger options and cancellation
    // reasons only through these getters, which return an empty list instead of null.
    val passengerOptionResponseModels: List<PassengerOptionResponseModel>
        get() = _passengerOptionResponseModels ?: emptyList()
    val cancelReasonList: List<CancellationReasonsModel>
        get() = _cancelReasonList ?: emptyList()
    // Contact phone and email use the same fallback, so callers cannot tell an absent value from
    // one sent as an empty string.
    val contactPhone: String
        get() = _contactPhone ?: ""
    val contactEmail: String
        get() = _contactEmail ?: ""
}
