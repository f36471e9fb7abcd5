/*
 * Wraps ApiTransformer.fromResponse, turning a Single of a Retrofit Response with a TripIdModel
 * body into Single<ApiResponse<TripIdModel>>, which is what CreateBookingResult takes.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.landavik.network

import com.landavik.booking.models.TripIdModel
import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response

/**
 * The name and JVM signature strings describe the fromResponse target on ApiTransformer.
 */
private class CreateBookingResponseTransform(receiver: Any) : FunctionReferenceImpl(1, receiver,
        ApiTransformer::class.java, "fromResponse",
        "fromResponse(Lio/reactivex/Single;)Lio/reactivex/Single;", 0),
        (Single<Response<TripIdModel>>) -> Single<ApiResponse<TripIdModel>> {
    override fun invoke(p1: Single<Response<TripIdModel>>): Single<ApiResponse<TripIdModel>> {
        return (receiver as ApiTransformer).fromResponse(p1)
    }
}
