/*
 * Turns an ApiResponse-wrapped BookingModel stream into a Single of the app's Booking model, and
 * BookingTransformer.fromBookingResponse does the whole mapping.
 */
package com.landavik.network

import com.landavik.booking.models.Booking
import com.landavik.network.booking.model.BookingModel
import com.landavik.network.booking.transformer.BookingTransformer
import io.reactivex.Single

internal class RestClientGetBooking2(

    private val transformer: BookingTransformer

) : (Single<ApiResponse<BookingModel>>) -> Single<Booking> {

    override fun invoke(single: Single<ApiResponse<BookingModel>>) = single.let(transformer::fromBookingResponse)

}
