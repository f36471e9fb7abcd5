/*
 * Holds a user's account data as mutable properties, filled either by the primary constructor or
 * from a server response plus a login token through the secondary constructor. Derived properties
 * join and split names, strip whitespace from the email, and prefer the mobile number over the
 * unverified one when one phone number is needed. toUpdateUserRequestModel maps the entity back
 * into an update request that carries the unverified number.
 */
package com.landavik.user

import com.landavik.api.entity.UserResponseModel
import com.landavik.booking.ContactInfo
import com.landavik.booking.CustomField
import com.landavik.booking.TripContactInfo
import com.landavik.content.booking.dialog.PhoneNumbersHelper
import com.landavik.network.user.UpdateUserRequestModel
import com.google.i18n.phonenumbers.Phonenumber

/**
 * Model class for User Information
 */
data class UserEntity(
        var id: Int = 0,
        private var _emailAddress: String? = null,
        var password: String? = null,
        var loginToken: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var mobilePhoneNumber: Phonenumber.PhoneNumber? = null,
        var unverifiedPhoneNumber: Phonenumber.PhoneNumber? = null,
        var discountLevel: Int = 0,
        var customFields: List<CustomField> = emptyList(),
        var needsPhoneVerification: Boolean = false,
        var phoneNumberVerified: Boolean = false,
        var wantPushNotification: Boolean = false,
        var wantSMSNotification: Boolean = false,
        var canEditEmail: Boolean = false,
        var hasAcceptedTerms: Boolean = false
) {

    var fullName: String
        get() {
            // Ensure firstname and lastname are defined somehow
            val first = firstName
            val last = lastName
            return when {
                // A missing first name yields only the last name, or an empty string when both are
                // null or empty; for example, first "" and last "Berg" gives "Berg".
                first.isNullOrEmpty() -> last ?: ""
                last.isNullOrEmpty() -> first
                else -> "$first $last"
            }
        }
        set(value) {
            when {
                // Blank input sets both names to empty strings rather than null, so isEmptyUser
                // then sees an empty fullName.
                value.isBlank() -> {
                    firstName = ""
                    lastName = ""
                }
                // The name is split at the last space: "Anna Maria Berg" gives first "Anna Maria"
                // and last "Berg", while "Anna " gives first "Anna" and last "".
                value.contains(" ") -> {
                    firstName = value.substringBeforeLast(" ").trim { it <= ' ' }
                    lastName = value.substringAfterLast(" ")
                }
                else -> {
                    firstName = value
                    lastName = ""
                }
            }
        }
    var emailAddress: String
        get() = _emailAddress ?: ""
        set(value) {
            _emailAddress = Regex("\\s*").replace(value, "")
        }

    /**
     * The mobile number wins whenever it is set, and the unverified one is used only as a
     * fallback.
     */
    val availablePhoneNumber: Phonenumber.PhoneNumber?
        get() = mobilePhoneNumber ?: unverifiedPhoneNumber

    /**
     * The check reads through emailAddress, so a null stored email counts as empty.
     */
    val isEmptyUser: Boolean
        get() = emailAddress.isEmpty() && availablePhoneNumber == null && fullName.isEmpty()

    val contactInfo: ContactInfo
        get() = TripContactInfo.create(firstName, lastName,
                availablePhoneNumber)

    /**
     * The three push flags from the response are combined with AND, so wantPushNotification is
     * true only when all three are true.
     */
    constructor(userResponseModel: UserResponseModel, loginToken: String)
            : this(
            id = userResponseModel.id,
            _emailAddress = userResponseModel.email,
            password = null,
            loginToken = loginToken,
            firstName = userResponseModel.firstName,
            lastName = userResponseModel.lastName,
            mobilePhoneNumber = PhoneNumbersHelper.parsePhoneNumber(userResponseModel.phoneNumber),
            unverifiedPhoneNumber = PhoneNumbersHelper.parsePhoneNumber(userResponseModel.unverifiedPhoneNumber),
            discountLevel = userResponseModel.discountLevel,
            customFields = userResponseModel.customFields.map {
                CustomField.CustomFieldImpl(
                        it.id, it.label, it.value, it.locked, it.required)
            },
            needsPhoneVerification = userResponseModel.needsPhoneVerification,
            phoneNumberVerified = userResponseModel.phoneNumberVerified,
            wantPushNotification = userResponseModel.wantPushNotification1
                    && userResponseModel.wantPushNotification2
                    && userResponseModel.wantPushNotificationFeedback,
            wantSMSNotification = userResponseModel.wantSMSNotification,
            canEditEmail = userResponseModel.canEditEmail,
            hasAcceptedTerms = userResponseModel.hasAcceptedTerms
    )

    /**
     * The request takes the stored email as it is, the unverified number rather than
     * mobilePhoneNumber, and the single push flag in three argument positions.
     */
    fun toUpdateUserRequestModel(): UpdateUserRequestModel {
        return UpdateUserRequestModel(
                _emailAddress,
                firstName,
                lastName,
                PhoneNumbersHelper.formatPhoneNumberAsE164(unverifiedPhoneNumber),
                wantSMSNotification,
                wantPushNotification,
                wantPushNotification,
                wantPushNotification
        )
    }

}
