/*
 * Gson-mapped shape of a close-to response: a list of areas and a list of addresses. Each area
 * carries points of interest and a border, and the field names follow the JSON keys in
 * SerializedName.
 */
package com.landavik.network.address.model

import com.landavik.api.entity.Address
import com.landavik.network.CoordinateModel
import com.google.gson.annotations.SerializedName

data class CloseToModel(
        @SerializedName("Areas") val areas: List<AreaModel>,
        @SerializedName("Addresses") val addresses: List<Address>
) {
    /**
     * StreetLocationTransformer reads each Border entry as a pair, using its first and second
     * numbers. An entry with fewer than two numbers makes that indexing throw.
     */
    data class AreaModel(
            @SerializedName("Id")            val id: String,
            @SerializedName("Name")          val name: String,
            @SerializedName("Type")          val type: String,
            @SerializedName("POI")           val pointOfInterest: List<PointOfInterestModel>,
            @SerializedName("Border")        val border: List<List<Double>>
    )

    data class PointOfInterestModel(
            @SerializedName("Id")         val id: String,
            @SerializedName("Name")       val name: String,
            @SerializedName("Coordinate") val coordinate: CoordinateModel
    )
}
