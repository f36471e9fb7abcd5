/*
 * Realm model of flags, strings and links to child rows; every property has a default so Realm can
 * build it without arguments. Lists and priceRoundingRules stay null until set, and the rest start
 * at false, 0 or empty.
 */
package com.landavik.booking.repository

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The stored client config. There is one, always with id 0, so storing a new one replaces it.
 */
open class RealmClientConfig : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var environmentalCarEnabled: Boolean = false
    var stationWagonEnabled: Boolean = false
    var smsNotificationsEnabled: Boolean = false
    var defaultCurrency: String = ""
    var feedbackMaxIntervalInDays: Int = 0
    var facebookSignInEnabled: Boolean = false
    var googleSignInEnabled: Boolean = false
    var creditCardPaymentsEnabled: Boolean = false
    var creditCardPaymentsProvider: String = ""
    var payPalPaymentsEnabled: Boolean = false
    var fixedPriceEnabled: Boolean = false
    var timeSelectionEnabled: Boolean = false
    /**
     * A list of plain strings rather than linked rows.
     */
    var orderAttributes: RealmList<String>? = null
    var contactPhone: String = ""
    var contactEmail: String = ""
    var brand: String = ""
    var coreBrand: String = ""
    var openDestinationEnabled: Boolean = false
    var taxiCardsEnabled: Boolean = false
    var campaignsEnabled: Boolean = false
    /**
     * The map bounding box is kept as four separate Double columns, all 0.0 until set.
     */
    var mapBoundingBoxSouthLatitude: Double = 0.0
    var mapBoundingBoxNorthLatitude: Double = 0.0
    var mapBoundingBoxWestLongitude: Double = 0.0
    var mapBoundingBoxEastLongitude: Double = 0.0
    var appVersionOutdated: Boolean = false
    /**
     * Child rows are held as Realm lists; null and an empty list are different states.
     */
    var passengerOptions: RealmList<RealmPassengerOption>? = null
    var faqUrl: String = ""
    var anonymousAccountsEnabled: Boolean = false
    var travelerSelectionEnabled: Boolean = false
    var viaAddressEnabled: Boolean = false
    var businessSignUpUrl: String = ""
    var requireFleetAvailability: Boolean = false
    var campaignRegions: RealmList<RealmCampaignRegion>? = null
    var categoryRatings: RealmList<RealmCategoryRating>? = null
    var termsUrl: String = ""
    var cancelReasons: RealmList<RealmCancellationReason>? = null
    var travelTermsAndConditionUrl: String = ""
    /**
     * A single linked row holding one rounding value per currency.
     */
    var priceRoundingRules: RealmPriceRoundingRules? = null
}
