/*
 * Realm model of the user, open because Realm subclasses its models. All fields carry defaults for
 * construction without arguments, and most text fields are nullable, so absent values are stored
 * as null.
 */
package com.landavik.user

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The stored user, keyed by the user id; phone numbers are kept in E.164 form.
 */
open class RealmUser : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var email: String? = null
    var password: String? = null
    var loginToken: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var unverifiedPhoneNumber: String? = null
    var pushNotificationsEnabled: Boolean = false
    var smsNotificationsEnabled: Boolean = false
    var discountLevel: Int = 0
    var needsPhoneVerification: Boolean = false
    var phoneNumberVerified: Boolean = false
    var canEditEmail: Boolean = false
    var hasAcceptedTerms: Boolean = false
    /**
     * Realm links the listed RealmCustomField objects rather than storing copies inside the user
     * row.
     */
    var customFields: RealmList<RealmCustomField>? = null
}
