package com.landavik.network.booking.model

import com.google.gson.annotations.SerializedName

/**
 * The data structure used in the response to a vehicles request.
 *
 * @property vehicles The vehicles in the response, or an empty list if none were sent.
 * @property estimatedPickupInSeconds The estimated number of seconds until pickup, or -1 if not sent.
 */
data class VehiclesResponseModel(
    @SerializedName("Vehicles") private val _vehicles: List<VehicleModel>?,
    @SerializedName("EstimatedPickupInSeconds") private val _estimatedPickupInSeconds: Int?
) {
    /**
     * A missing vehicle list reads as empty.
     */
    val vehicles: List<VehicleModel> get() = _vehicles ?: emptyList()
    /**
     * A missing or null value reads as -1, so callers must treat negatives as "no estimate".
     */
    val estimatedPickupInSeconds: Int get() = _estimatedPickupInSeconds ?: -1
}
