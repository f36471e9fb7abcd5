/*
 * Holds one immutable set of client settings: feature flags, payment and sign-in switches, contact
 * details, URLs, option lists and price rounding rules. Its only derived value is
 * isPassengerOptionsEnabled.
 */
package com.landavik.user

import com.landavik.api.config.MapBoundingBox
import com.landavik.api.config.PassengerOption
import com.landavik.network.models.CancellationReasonsModel
import com.landavik.network.models.PriceRoundingRules

/**
 * Only mapBoundingBox and travelTermsAndConditionUrl may be null. Every other value must be given
 * when the object is built. Being a data class, its equals, hashCode and copy use all these
 * constructor properties.
 */
data class ClientConfigEntity(
    val environmentalCarEnabled: Boolean,
    val stationWagonEnabled: Boolean,
    val smsNotificationsEnabled: Boolean,
    val defaultCurrency: String,
    val feedbackMaxIntervalInDays: Int,
    val facebookSignInEnabled: Boolean,
    val googleSignInEnabled: Boolean,
    val creditCardPaymentsEnabled: Boolean,
    val creditCardPaymentsProvider: String,
    val payPalPaymentsEnabled: Boolean,
    val fixedPriceEnabled: Boolean,
    val timeSelectionEnabled: Boolean,
    val orderAttributes: List<String>,
    val contactPhone: String,
    val contactEmail: String,
    val brand: String,
    val coreBrand: String,
    val openDestinationEnabled: Boolean,
    val taxiCardsEnabled: Boolean,
    val campaignsEnabled: Boolean,
    val mapBoundingBox: MapBoundingBox?,
    val appVersionOutdated: Boolean,
    val passengerOptions: List<PassengerOption>,
    val faqUrl: String,
    val anonymousAccountsEnabled: Boolean,
    val travelerSelectionEnabled: Boolean,
    val viaAddressEnabled: Boolean,
    val businessSignUpUrl: String,
    val requireFleetAvailability: Boolean,
    val campaignRegions: List<CampaignRegion>,
    val ratingCategories: List<CategoryRating>,
    val termsUrl: String,
    val cancelReasons: List<CancellationReasonsModel>,
    val travelTermsAndConditionUrl: String?,
    val priceRoundingRules: PriceRoundingRules
) {
    /**
     * This is computed on each read and is not a constructor property, so equals, hashCode, copy
     * and toString leave it out. An empty passengerOptions list gives false, and a list of two
     * options gives true.
     */
    val isPassengerOptionsEnabled: Boolean get() = passengerOptions.isNotEmpty()
}
