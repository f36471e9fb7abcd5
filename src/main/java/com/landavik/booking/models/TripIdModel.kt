package com.landavik.booking.models

import com.google.gson.annotations.SerializedName

/**
 * The backend's answer to a new booking: the order id it was given.
 */
data class TripIdModel(@SerializedName("OrderId") val orderId: String)
