package com.landavik.network.booking.model

import com.google.gson.annotations.SerializedName

/**
 * A wrapper class for representing a Product, SubProduct and Options for a trip.
 */
data class TripProduct(
    @SerializedName("Product") val product: OrderProduct?,
    @SerializedName("SubProduct") val subProduct: OrderSubProduct?,
    @SerializedName("Options") private val _options: List<OrderOption>?
) {
    /**
     * Options absent from the JSON come back as an empty list rather than null.
     */
    val options: List<OrderOption> get() = _options ?: emptyList()
}
