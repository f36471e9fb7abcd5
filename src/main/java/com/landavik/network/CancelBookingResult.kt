/*
 * Wraps the companion-object function BookingTransformer.fromCancelBookingResponse, reducing a
 * Single of ApiResponse<Unit> to a Single<Boolean>.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.landavik.network

import com.landavik.network.booking.transformer.BookingTransformer
import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The owner is BookingTransformer.Companion, so the receiver must be that companion object, not a
 * BookingTransformer instance.
 */
private class CancelBookingResult(receiver: Any) : FunctionReferenceImpl(1, receiver, BookingTransformer.Companion::class.java, "fromCancelBookingResponse",
        "fromCancelBookingResponse(Lio/reactivex/Single;)Lio/reactivex/Single;", 0), (Single<ApiResponse<Unit>>) -> Single<Boolean> {
    override fun invoke(p1: Single<ApiResponse<Unit>>): Single<Boolean> {
        return (receiver as BookingTransformer.Companion).fromCancelBookingResponse(p1)
    }
}
