/*
 * Holds the JSON body of an address search, with the Gson names setting the keys the server
 * receives.
 */
package com.landavik.network

import com.landavik.location.Coordinate
import com.google.gson.annotations.SerializedName

/**
 * Gson also writes the private includeStreetNumbers field, and neither factory sets it, so
 * searches built through them always ask for street numbers.
 */
data class AddressSearchRequestBody(@SerializedName("SearchTerm") val searchTerm: String,
                                    @SerializedName("CloseToCoordinates") val closeToCoordinateModel: CoordinateModel?,
                                    @SerializedName("IncludeStreetNumbers") private val includeStreetNumbers: Boolean = true) {
    companion object {
        @JvmStatic
        fun create(searchTerm: String): AddressSearchRequestBody {
            // Without a position, closeToCoordinateModel is null.
            return AddressSearchRequestBody(searchTerm, null)
        }

        @JvmStatic
        fun create(searchTerm: String, coordinate: Coordinate): AddressSearchRequestBody {
            return AddressSearchRequestBody(searchTerm, CoordinateModel(coordinate))
        }
    }
}
