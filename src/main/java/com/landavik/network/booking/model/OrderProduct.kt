package com.landavik.network.booking.model

import com.google.gson.annotations.SerializedName

/**
 * The product booked for a trip and its price.
 */
data class OrderProduct(
    @SerializedName("Id") val id: String,
    @SerializedName("Price") val price: Double
)
