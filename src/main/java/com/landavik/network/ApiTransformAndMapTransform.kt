/*
 * Wraps ApiTransformer.fromResponse for any body type T, turning Single<Response<T>> into
 * Single<ApiResponse<T>>.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.landavik.network

import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response

/**
 * T is fixed only by the caller, so one class serves every body type. The receiver must still be
 * an ApiTransformer.
 */
private class ApiTransformAndMapTransform<T>(receiver: Any) : FunctionReferenceImpl(1, receiver, ApiTransformer::class.java,
        "fromResponse", "fromResponse(Lio/reactivex/Single;)Lio/reactivex/Single;", 0),
        (Single<Response<T>>) -> Single<ApiResponse<T>> {
    override fun invoke(p1: Single<Response<T>>): Single<ApiResponse<T>> {
        return (receiver as ApiTransformer).fromResponse(p1)
    }
}
