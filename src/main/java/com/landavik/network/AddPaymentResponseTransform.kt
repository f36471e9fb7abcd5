/*
 * Wraps ApiTransformer.fromResponse, turning a Single of a Retrofit Response with a PaymentType
 * body into Single<ApiResponse<PaymentType>>. Once unwrapped from the Single, that value is what
 * AddPaymentCheck inspects.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.landavik.network

import com.landavik.api.entity.PaymentType
import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response

/**
 * The receiver is bound once, and invoke casts it to ApiTransformer on each call.
 */
private class AddPaymentResponseTransform(receiver: Any) : FunctionReferenceImpl(1, receiver,
        ApiTransformer::class.java, "fromResponse",
        "fromResponse(Lio/reactivex/Single;)Lio/reactivex/Single;", 0), (Single<Response<PaymentType>>) -> Single<ApiResponse<PaymentType>> {
    override fun invoke(p1: Single<Response<PaymentType>>): Single<ApiResponse<PaymentType>> {
        return (receiver as ApiTransformer).fromResponse(p1)
    }
}
