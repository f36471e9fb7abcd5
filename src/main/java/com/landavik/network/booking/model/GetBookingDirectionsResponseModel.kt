package com.landavik.network.booking.model

import com.landavik.network.CoordinateModel
import com.google.gson.annotations.SerializedName

/**
 * The route between a booking's points, as a polyline of coordinates in driving order.
 */
data class GetBookingDirectionsResponseModel(
    @SerializedName("Coordinates") val coordinateModels: List<CoordinateModel>
)
