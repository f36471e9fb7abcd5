/*
 * Carries the fields of a user update, mapped by Gson to capitalised wire names.
 */
package com.landavik.network.user

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers name only the fields they set;
 * wantSMSNotification, for example, is written as SMSNotification.
 */
data class UpdateUserRequestModel (
    @SerializedName("Email")
    val email: String? = null,
    @SerializedName("FirstName")
    val firstName: String? = null,
    @SerializedName("LastName")
    val lastName: String? = null,
    @SerializedName("UnverifiedPhoneNumber")
    val unverifiedPhoneNumber: String? = null,
    @SerializedName("SMSNotification")
    val wantSMSNotification: Boolean? = null,
    @SerializedName("PushNotification1")
    val wantPushNotification1: Boolean? = null,
    @SerializedName("PushNotification2")
    val wantPushNotification2: Boolean? = null,
    @SerializedName("PushNotificationFeedback")
    val wantPushNotificationFeedback: Boolean? = null
)
