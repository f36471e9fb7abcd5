/*
 * Wraps ApiTransformer.fromResponse so that a Single of a Retrofit Response holding
 * SearchPartialBookings becomes a Single of ApiResponse<SearchPartialBookings>, which is exactly
 * the input type ActiveBookingsResult takes.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.landavik.network

import com.landavik.network.booking.model.SearchPartialBookings
import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response

/**
 * The superclass arguments record arity 1 and the target's owner class, name and JVM signature.
 * The receiver is cast to ApiTransformer on every call.
 */
private class ActiveBookingsResponseTransform(receiver: Any) : FunctionReferenceImpl(1, receiver, ApiTransformer::class.java,
        "fromResponse", "fromResponse(Lio/reactivex/Single;)Lio/reactivex/Single;", 0),
        (Single<Response<SearchPartialBookings>>) -> Single<ApiResponse<SearchPartialBookings>> {
    override fun invoke(p1: Single<Response<SearchPartialBookings>>): Single<ApiResponse<SearchPartialBookings>> {
        return (receiver as ApiTransformer).fromResponse(p1)
    }
}
