/*
 * Implements TripAddress by area and point-of-interest IDs with optional flight text; Gson writes
 * the private constant "Type" tag alongside.
 */
package com.landavik.network.booking.model

import com.google.gson.annotations.SerializedName

data class TripAddressArea(
        @SerializedName("AreaId")
        val areaId: String,
        @SerializedName("POIId")
        val pointOfInterestId: String,
        @SerializedName("FlightNo")
        val flightData: String?
) : TripAddress {
    @SerializedName("Type")
    private val type: String = "area"
}
