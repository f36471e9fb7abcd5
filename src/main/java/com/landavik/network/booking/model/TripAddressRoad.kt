/*
 * A street-address TripAddress with ID, city, country code, street name and zip code; only street
 * number and letter may be null.
 */
package com.landavik.network.booking.model

import com.google.gson.annotations.SerializedName

data class TripAddressRoad(
        @SerializedName("Id")
        val id: Int,
        @SerializedName("City")
        val city: String,
        @SerializedName("CountryCode")
        val countryCode: String,
        @SerializedName("StreetName")
        val streetName: String,
        @SerializedName("StreetNumber")
        val streetNumber: Int?,
        @SerializedName("StreetLetter")
        val streetLetter: String?,
        @SerializedName("ZipCode")
        val zipCode: String
) : TripAddress {
    /**
     * This is a body property, so the data-class equals, hashCode, toString and copy ignore it.
     */
    @SerializedName("Type")
    val type: String = "road"
}
