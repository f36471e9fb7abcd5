/*
 * PartialBookingsPaginator reads a page's trips, cursor, usePagination and hitCount to decide what
 * to show and when paging stops.
 */
package com.landavik.trips

import com.landavik.booking.models.PartialBooking

/**
 * One page of a trip search: the trips, how many there are in all, the cursor of the next page
 * and the booking provider that answered.
 */
data class PartialBookingsResult(
    val hitCount: Int,
    val cursor: String?,
    val provider: String,
    val usePagination: Boolean,
    val partialBookingTripList: List<PartialBooking>
) {
    val bookings: List<PartialBooking> get() = partialBookingTripList
}
