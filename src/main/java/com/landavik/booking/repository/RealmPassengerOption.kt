/*
 * Realm model with a name, empty by default, and an Int value, 0 by default.
 */
package com.landavik.booking.repository

import io.realm.RealmObject

/**
 * A stored passenger option of the client config: display name and value.
 */
open class RealmPassengerOption : RealmObject() {
    var name: String = ""
    var value: Int = 0
}
