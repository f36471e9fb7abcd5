package com.landavik.network.booking.model

import com.google.gson.annotations.SerializedName

/**
 * The sub-product booked for a trip and its price.
 */
data class OrderSubProduct(
    @SerializedName("Id") val id: String,
    @SerializedName("Price") val price: Double
)
