/*
 * Holds an email and an order id, which Gson serializes under the keys Email and OrderId.
 */
package com.landavik.network.booking.model

import com.google.gson.annotations.SerializedName

data class BookingConfirmationQuery(
    @SerializedName("Email") val email: String,
    @SerializedName("OrderId") val orderId: String,
)
