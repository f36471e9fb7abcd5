/*
 * Wraps ApiTransformer.fromResponse for payment deletion, turning Single<Response<Unit>> into
 * Single<ApiResponse<Unit>>. Once unwrapped from the Single, that value is what DeletePaymentCheck
 * takes.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.landavik.network

import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response

/**
 * The receiver is cast to ApiTransformer on each invoke.
 */
private class DeletePaymentResponseTransform(receiver: Any) : FunctionReferenceImpl(1, receiver,
        ApiTransformer::class.java, "fromResponse",
        "fromResponse(Lio/reactivex/Single;)Lio/reactivex/Single;", 0), (Single<Response<Unit>>) -> Single<ApiResponse<Unit>> {
    override fun invoke(p1: Single<Response<Unit>>): Single<ApiResponse<Unit>> {
        return (receiver as ApiTransformer).fromResponse(p1)
    }
}
