/*
 * Wraps ApiTransformer.fromResponse with the same types as FindAddressResponseTransform, producing
 * Single<ApiResponse<List<Address>>>, whose emitted value matches FindAddressIntoListSecond's
 * input.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.landavik.network

import com.landavik.api.entity.Address
import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response

/**
 * Its target, name and signature are identical to those of FindAddressResponseTransform.
 */
private class FindAddressResponseTransformSecond(receiver: Any) : FunctionReferenceImpl(1, receiver, ApiTransformer::class.java,
        "fromResponse", "fromResponse(Lio/reactivex/Single;)Lio/reactivex/Single;", 0),
        (Single<Response<List<Address>>>) -> Single<ApiResponse<List<Address>>> {
    override fun invoke(p1: Single<Response<List<Address>>>): Single<ApiResponse<List<Address>>> {
        return (receiver as ApiTransformer).fromResponse(p1)
    }
}
