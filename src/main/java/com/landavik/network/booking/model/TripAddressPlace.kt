/*
 * A TripAddress holding only a place ID, tagged "place" in serialized JSON.
 */
package com.landavik.network.booking.model

import com.google.gson.annotations.SerializedName

data class TripAddressPlace(
        @SerializedName("PlaceId")
        val placeId: String
) : TripAddress {
    @SerializedName("Type")
    val type: String = "place"
}
