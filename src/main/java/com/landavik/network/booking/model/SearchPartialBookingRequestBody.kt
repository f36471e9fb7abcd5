/*
 * Describes the search filter sent when listing partial bookings. Its defaults ask for everything,
 * and presets set dates, statuses or a cursor.
 */
package com.landavik.network.booking.model

import com.landavik.booking.trip.TripStatus
import com.google.gson.annotations.SerializedName

/**
 * Defaults are empty text and times, ascending order and offset 0. Cursor, length and statuses
 * stay null unless a preset or caller sets them.
 */
data class SearchPartialBookingRequestBody(
    @SerializedName("Text")
    val text: String = "",
    @SerializedName("FromTime")
    val fromTime: String = "",
    @SerializedName("ToTime")
    val toTime: String = "",
    @SerializedName("Ascending")
    val ascending: Boolean = true,
    @SerializedName("Offset")
    val offset: Int = 0,
    @SerializedName("Cursor")
    val cursor: String? = null,
    @SerializedName("Length")
    val length: Int? = null,
    @SerializedName("BookingStatuses")
    val bookingStatuses: List<String>? = null
) {
    /**
     * Presets are getters, so each read builds a fresh instance rather than sharing one.
     */
    companion object {
        val allBookings
            get() = SearchPartialBookingRequestBody()

        /**
         * Only the time bounds change, so order stays ascending and no status filter is sent.
         */
        fun getBookingsForGivenDates(fromTime: String, toTime: String) =
            SearchPartialBookingRequestBody(fromTime = fromTime, toTime = toTime)

        /**
         * TripStatus supplies the active statuses as strings, which are copied into a list for the
         * body.
         */
        val activeBookings
            get() =
            SearchPartialBookingRequestBody(bookingStatuses = TripStatus.activeNowStatusesAsStrings().toList())
        /**
         * Reverses the default ascending order and limits results to the completed statuses.
         */
        val historyBookings
            get() = SearchPartialBookingRequestBody(
                ascending = false,
                bookingStatuses = TripStatus.completedStatusesAsStrings().toList()
            )

        /**
         * Pages through completed bookings from a cursor, leaving offset at 0 and sorting newest
         * first like the history request.
         */
        fun getHistoryBookingsFromCursor(cursor: String) = SearchPartialBookingRequestBody(
            ascending = false,
            cursor = cursor,
            bookingStatuses = TripStatus.completedStatusesAsStrings().toList()
        )
    }
}
