/*
 * A function object that passes a body-less ApiResponse to
 * BookingTransformer.fromUpdateBookingResponse and returns its Completable, suited to a
 * flatMapCompletable step.
 */
package com.landavik.network

import com.landavik.network.booking.transformer.BookingTransformer
import io.reactivex.Completable

internal class UpdateBookingCompletable(private val bookingTransformer: BookingTransformer) :
    (ApiResponse<Unit>) -> Completable {
    override fun invoke(response: ApiResponse<Unit>): Completable {
        return bookingTransformer.fromUpdateBookingResponse(response)
    }
}
