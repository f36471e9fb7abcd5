package com.landavik.booking.repository

import io.realm.RealmObject

/**
 * One corner of a stored campaign region's area.
 */
open class RealmCoordinate(
    var lat: Double = 0.0,
    var lon: Double = 0.0
) : RealmObject()
