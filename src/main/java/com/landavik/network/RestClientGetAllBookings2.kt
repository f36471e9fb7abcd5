/*
 * Maps an ApiResponse-wrapped SearchPartialBookings stream, the type RestClientGetAllBookings1
 * returns, into a Single of PartialBookingsResult through BookingTransformer.
 */
package com.landavik.network

import com.landavik.network.booking.model.SearchPartialBookings
import com.landavik.network.booking.transformer.BookingTransformer
import com.landavik.trips.PartialBookingsResult
import io.reactivex.Single

internal class RestClientGetAllBookings2(

    private val transformer: BookingTransformer

) : (Single<ApiResponse<SearchPartialBookings>>) -> Single<PartialBookingsResult> {

    /**
     * The let call hands over the Single itself, so the transformer composes the stream rather
     * than an emitted value.
     */
    override fun invoke(
        single: Single<ApiResponse<SearchPartialBookings>>
    ): Single<PartialBookingsResult> =
        single.let(transformer::fromSearchPartialBookingResponse)

}
