/*
 * Realm model of one custom field, keyed by id. label and value default to empty strings, not
 * null.
 */
package com.landavik.user

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A stored custom field of the user.
 */
open class RealmCustomField : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var label: String = ""
    var value: String = ""
    var locked: Boolean = false
    var required: Boolean = false
}
