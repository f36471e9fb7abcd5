/*
 * Gson maps a booking search result onto this: hit count, paging cursor and flag, provider, and
 * the partial bookings under the JSON key "Bookings".
 */
package com.landavik.network.booking.model

import com.google.gson.annotations.SerializedName

data class SearchPartialBookings(
        @SerializedName("HitCount")
        val hitCount: Int,
        @SerializedName("Cursor")
        val cursor: String,
        @SerializedName("UsePagination")
        val usePagination: Boolean,
        @SerializedName("Provider")
        val provider: String,
        @SerializedName("Bookings")
        val partialBookings: List<PartialBookingModel>
)
