package com.landavik.api.entity

import com.google.gson.annotations.SerializedName

/**
 * The order attributes the fleets at a position can serve.
 */
data class FleetResponse(
    @SerializedName("Attributes") val attributes: List<String>
)
