/*
 * Realm model, open because Realm subclasses its models. Every field has a default so Realm can
 * construct it without arguments.
 */
package com.landavik.user

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The stored trip contact info: a single row with id 0; the phone number is kept in E.164 form.
 */
open class RealmContactInfo : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var firstName: String? = null
    var lastName: String? = null
    var mobilePhoneNumber: String? = null
}
