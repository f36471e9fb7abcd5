package com.landavik.network.booking.model

import com.google.gson.annotations.SerializedName

/**
 * Information about a vehicle.
 *
 * @property id the identification of the vehicle.
 * @property latitude the latitude in degrees.
 * @property longitude the longitude in degrees.
 * @property direction the direction of the vehicle.
 * @property lastUpdatedDateTime the last updated time stamp of the information.
 */
data class VehicleModel(
    @SerializedName("Id") val id: String,
    @SerializedName("Latitude") val latitude: Double,
    @SerializedName("Longitude") val longitude: Double,
    @SerializedName("Direction") val direction: Int,
    @SerializedName("LastUpdated") val lastUpdatedDateTime: String
)
