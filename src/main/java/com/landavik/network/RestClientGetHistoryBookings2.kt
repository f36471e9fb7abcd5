/*
 * Maps an ApiResponse-wrapped SearchPartialBookings stream, the type RestClientGetHistoryBookings1
 * returns, into a Single of PartialBookingsResult through BookingTransformer.
 */
package com.landavik.network

import com.landavik.network.booking.model.SearchPartialBookings
import com.landavik.network.booking.transformer.BookingTransformer
import com.landavik.trips.PartialBookingsResult
import io.reactivex.Single

internal class RestClientGetHistoryBookings2(

    private val transformer: BookingTransformer

) : (Single<ApiResponse<SearchPartialBookings>>) -> Single<PartialBookingsResult> {

    /**
     * This is the same fromSearchPartialBookingResponse call as in RestClientGetAllBookings2, and
     * let passes the Single itself.
     */
    override fun invoke(
        single: Single<ApiResponse<SearchPartialBookings>>
    ): Single<PartialBookingsResult> =
        single.let(transformer::fromSearchPartialBookingResponse)

}
