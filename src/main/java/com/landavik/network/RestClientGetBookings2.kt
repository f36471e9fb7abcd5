/*
 * Converts a Single of ApiResponse-wrapped BookingModel lists into a Single of Booking lists, and
 * BookingTransformer.fromBookingListResponse works on the whole stream.
 */
package com.landavik.network

import com.landavik.booking.models.Booking
import com.landavik.network.booking.model.BookingModel
import com.landavik.network.booking.transformer.BookingTransformer
import io.reactivex.Single

internal class RestClientGetBookings2(

    private val transformer: BookingTransformer

) : (Single<ApiResponse<List<BookingModel>>>) -> Single<List<Booking>> {

    override fun invoke(single: Single<ApiResponse<List<BookingModel>>>): Single<List<Booking>> =
        transformer.fromBookingListResponse(single)

}
