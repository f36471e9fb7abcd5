package com.landavik.network.booking.model

import com.landavik.api.entity.Fleet
import com.landavik.api.entity.region.Message
import com.google.gson.annotations.SerializedName

/**
 * The fleets serving a position, with an optional message for the region.
 */
data class GetRegionDataResponseModel(
    @SerializedName("Fleets") val fleets: List<Fleet>,
    @SerializedName("Message") val message: Message?
)
