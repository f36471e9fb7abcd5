/*
 * Wraps BookingTransformer.fromSearchPartialBookingResponse, turning a Single of
 * ApiResponse<SearchPartialBookings> into a Single of PartialBookingsResult. Its input is exactly
 * what ActiveBookingsResponseTransform produces, so the two chain in that order.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.landavik.network

import com.landavik.network.booking.model.SearchPartialBookings
import com.landavik.network.booking.transformer.BookingTransformer
import com.landavik.trips.PartialBookingsResult
import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver is typed Any but must be a BookingTransformer instance; any other object fails the
 * cast in invoke.
 */
private class ActiveBookingsResult(receiver: Any) : FunctionReferenceImpl(1, receiver, BookingTransformer::class.java,
        "fromSearchPartialBookingResponse", "fromSearchPartialBookingResponse(Lio/reactivex/Single;)Lio/reactivex/Single;", 0),
        (Single<ApiResponse<SearchPartialBookings>>) -> Single<PartialBookingsResult> {
    override fun invoke(p1: Single<ApiResponse<SearchPartialBookings>>): Single<PartialBookingsResult> {
        return (receiver as BookingTransformer).fromSearchPartialBookingResponse(p1)
    }
}
