/*
 * An institution TripAddress with nullable numeric ID and flight text, tagged "institution" when
 * Gson serializes it.
 */
package com.landavik.network.booking.model

import com.google.gson.annotations.SerializedName

data class TripAddressInstitution(
        @SerializedName("Id")
        val id: Int?,
        @SerializedName("FlightNo")
        val flightData: String?
) : TripAddress {
    @SerializedName("Type")
    val type: String = "institution"
}
