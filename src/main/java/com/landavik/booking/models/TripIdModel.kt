package com.landavik.booking.models

import com.google.gson.annotations.SerializedName

/**
 * Response of POST booking: the id of the booking made.
 */
data class TripIdModel(
    @SerializedName("OrderId") val orderId: String
)
