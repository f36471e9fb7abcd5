/*
 * Gson-mapped description of a campaign region: an id, an area given as a list of coordinates, a
 * price, and a start and end hour paired with a time zone string.
 */
package com.landavik.network.booking.model

import com.landavik.network.CoordinateModel
import com.google.gson.annotations.SerializedName

data class CampaignRegionModel(
    @SerializedName("StartHour") val startHour: Int,
    @SerializedName("EndHour") val endHour: Int,
    @SerializedName("Id") val id: String,
    @SerializedName("TimeZone") val timeZone: String,
    @SerializedName("Price") val price: CurrencyUnitModel,
    @SerializedName("Area") val area: List<CoordinateModel>,
)
