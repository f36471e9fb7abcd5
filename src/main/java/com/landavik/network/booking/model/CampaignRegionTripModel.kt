/*
 * Gson-mapped area as a coordinate list with two independent flags, TripFromArea and TripToArea,
 * so a trip can match either end or both.
 */
package com.landavik.network.booking.model

import com.landavik.network.CoordinateModel
import com.google.gson.annotations.SerializedName

data class CampaignRegionTripModel(
    @SerializedName("TripFromArea") val tripFromArea: Boolean,
    @SerializedName("TripToArea") val tripToArea: Boolean,
    @SerializedName("Area") val area: List<CoordinateModel>,
)
