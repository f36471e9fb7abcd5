/*
 * Wraps BookingTransformer.fromCreateBookingResponse, turning Single<ApiResponse<TripIdModel>>
 * into Single<TripIdModel>. Its input is what CreateBookingResponseTransform produces.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.landavik.network

import com.landavik.booking.models.TripIdModel
import com.landavik.network.booking.transformer.BookingTransformer
import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Unlike CancelBookingResult, the owner here is the BookingTransformer class itself, so the
 * receiver must be an instance.
 */
private class CreateBookingResult(receiver: Any) : FunctionReferenceImpl(1, receiver, BookingTransformer::class.java,
        "fromCreateBookingResponse",
        "fromCreateBookingResponse(Lio/reactivex/Single;)Lio/reactivex/Single;", 0),
        (Single<ApiResponse<TripIdModel>>) -> Single<TripIdModel> {
    override fun invoke(p1: Single<ApiResponse<TripIdModel>>): Single<TripIdModel> {
        return (receiver as BookingTransformer).fromCreateBookingResponse(p1)
    }
}
