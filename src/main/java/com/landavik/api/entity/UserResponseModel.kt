/*
 * Holds a user profile decoded with Gson from JSON whose keys are capitalized, as each
 * SerializedName maps them. Fields the server may omit are kept as nullable underscore-prefixed
 * properties. Matching computed getters hand callers non-null values by turning null into an empty
 * string, false, zero or an empty list. The getters compute on each read and store nothing, so the
 * raw fields are the only state.
 */
package com.landavik.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Fields without an underscore, such as the names, payment list, default payment id and terms and
 * email flags, have no fallback getter, so callers read them as decoded.
 */
data class UserResponseModel(
    @SerializedName("Id") val id: Int,
    @SerializedName("Email") val _email: String?,
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("MobilePhoneNumber") val _phoneNumber: String?,
    @SerializedName("CanPayInCar") val canPayInCar: Boolean,
    @SerializedName("SMSNotification") val _wantSMSNotification: Boolean?,
    @SerializedName("PushNotification1") val _wantPushNotification1: Boolean?,
    @SerializedName("PushNotification2") val _wantPushNotification2: Boolean?,
    @SerializedName("PushNotificationFeedback") val _wantPushNotificationFeedback: Boolean?,
    @SerializedName("StationWagon") val _stationWagon: Boolean?,
    @SerializedName("EnvironmentalFriendlyCar") val _environmentalFriendlyCar: Boolean?,
    @SerializedName("DiscountLevel") val _discountLevel: String?,
    @SerializedName("PrefillHomeAddress") val _prefillHomeAddress: String?,
    @SerializedName("PrefillMailRecipient") val _prefillMailRecipient: String?,
    @SerializedName("PaymentList") val paymentList: List<PaymentType>,
    @SerializedName("DefaultPaymentId") val defaultPaymentId: Int?,
    @SerializedName("CustomFields") val _customFields: List<CustomFieldResponseModel>?,
    @SerializedName("NeedsPhoneVerification") val _needsPhoneVerification: Boolean?,
    @SerializedName("DisabledFeatures") val _disabledFeatures: List<String>?,
    @SerializedName("UnverifiedPhoneNumber") val _unverifiedPhoneNumber: String?,
    @SerializedName("PhoneNumberVerified") val phoneNumberVerified: Boolean,
    @SerializedName("HasAcceptedTerms") val hasAcceptedTerms: Boolean,
    @SerializedName("CanEditEmail") val canEditEmail: Boolean
){
    // A missing email reads as an empty string, so callers cannot tell an absent email from an
    // empty one.
    val email: String
        get() = _email ?: ""

    val phoneNumber: String
        get() = _phoneNumber ?: ""

    // A missing flag reads as opted out, so a null SMS setting behaves like an explicit false.
    val wantSMSNotification: Boolean
        get() = _wantSMSNotification ?: false

    // Same null-to-false rule as the SMS flag, and the push and car flags below follow it too.
    val wantPushNotification1: Boolean
        get() = _wantPushNotification1 ?: false

    val wantPushNotification2: Boolean
        get() = _wantPushNotification2 ?: false

    val wantPushNotificationFeedback: Boolean
        get() = _wantPushNotificationFeedback ?: false

    val stationWagon: Boolean
        get() = _stationWagon ?: false

    val environmentalFriendlyCar: Boolean
        get() = _environmentalFriendlyCar ?: false

    // Falls back to 0 when the level is missing or not a number
    val discountLevel: Int
        get() = _discountLevel?.toIntOrNull() ?: 0

    val prefillHomeAddress: String
        get() = _prefillHomeAddress ?: ""

    val prefillMailRecipient: String
        get() = _prefillMailRecipient ?: ""

    // Gives an empty list when the field is absent, so callers can iterate without a null check.
    val customFields: List<CustomFieldResponseModel>
        get() = _customFields ?: emptyList()

    // Null means no verification is needed.
    val needsPhoneVerification: Boolean
        get() = _needsPhoneVerification ?: false

    // Empty when the server sent no pending number.
    val unverifiedPhoneNumber: String
        get() = _unverifiedPhoneNumber ?: ""
}
