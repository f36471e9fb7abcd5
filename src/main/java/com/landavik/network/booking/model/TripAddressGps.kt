/*
 * A coordinate TripAddress whose unannotated latitude and longitude keep Gson's default field-name
 * keys.
 */
package com.landavik.network.booking.model

import com.google.gson.annotations.SerializedName

data class TripAddressGps(
        val latitude: Double,
        val longitude: Double
) : TripAddress {
    @SerializedName("Type")
    val type: String = "gps"
}
