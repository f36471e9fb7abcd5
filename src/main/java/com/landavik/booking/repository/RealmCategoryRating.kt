/*
 * Realm model; ratings is a list of plain Ints, null until set, while the other properties default
 * to empty strings and false.
 */
package com.landavik.booking.repository

import io.realm.RealmList
import io.realm.RealmObject

/**
 * A stored rating category of the client config, with the ratings it offers.
 */
open class RealmCategoryRating : RealmObject() {
    var id: String = ""
    var name: String = ""
    var ratings: RealmList<Int>? = null
    var affectsDriverRating: Boolean = false
}
