package com.landavik.api.entity

import com.google.gson.annotations.SerializedName

/**
 * The user's rating of a finished trip.
 */
data class Feedback(
    @SerializedName("OrderId") val orderId: String,
    @SerializedName("Rating") val rating: Int
)
