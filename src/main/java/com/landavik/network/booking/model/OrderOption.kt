package com.landavik.network.booking.model

import com.google.gson.annotations.SerializedName

/**
 * An extra option booked for a trip and its price.
 */
data class OrderOption(
    @SerializedName("Id") val id: String,
    @SerializedName("Price") val price: Double
)
