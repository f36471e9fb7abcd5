/*
 * Realm model holding an id and a name, both empty strings by default.
 */
package com.landavik.booking.repository

import io.realm.RealmObject

/**
 * A stored cancellation reason of the client config.
 */
open class RealmCancellationReason : RealmObject() {
    var id: String = ""
    var name: String = ""
}
