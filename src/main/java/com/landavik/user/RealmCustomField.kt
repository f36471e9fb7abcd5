package com.landavik.user

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A stored custom field of the user.
 */
open class RealmCustomField : RealmObject() {
    @PrimaryKey
    var id: String? = null
    var label: String? = null
    var value: String? = null
    var locked: Boolean = false
    var required: Boolean = false
}
