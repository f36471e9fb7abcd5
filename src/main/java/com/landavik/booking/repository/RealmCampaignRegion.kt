/*
 * Realm model: open and with a default on every property, since Realm subclasses the class and
 * needs a no-argument constructor.
 */
package com.landavik.booking.repository

import io.realm.RealmList
import io.realm.RealmObject

/**
 * A stored campaign region of the client config: its hours in timeZone, price and area.
 */
open class RealmCampaignRegion : RealmObject() {
    var id: String = ""
    var startHour: Int = 0
    var endTime: Int = 0
    var timeZone: String = ""
    var amount: Double = 0.0
    var currency: String? = null
    /**
     * Null until set; the corners are RealmCoordinate rows.
     */
    var area: RealmList<RealmCoordinate>? = null
}
