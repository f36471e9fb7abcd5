/*
 * Immutable-start holder for one campaign region: hour window, time zone, price and polygon area.
 */
package com.landavik.user

import com.google.android.gms.maps.model.LatLng
import org.joda.time.DateTimeZone

data class CampaignRegion(
    var id:String,
    val startTime: Int,
    var endTime: Int,
    var timeZone: DateTimeZone,
    var currency: String? = null,
    var amount: Double,
    var area: List<LatLng>,
)
