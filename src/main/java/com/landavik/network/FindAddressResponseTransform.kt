/*
 * Wraps ApiTransformer.fromResponse, turning a Single of a Retrofit Response with a list of
 * Address into Single<ApiResponse<List<Address>>>. Once unwrapped from the Single, that value is
 * the input FindAddressIntoList expects.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.landavik.network

import com.landavik.api.entity.Address
import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response

/**
 * The receiver must be an ApiTransformer; any other object fails the cast in invoke.
 */
private class FindAddressResponseTransform(receiver: Any) : FunctionReferenceImpl(1, receiver, ApiTransformer::class.java,
        "fromResponse",
        ("fromResponse(Lio/reactivex/Single;)Lio/reactivex/Single;"), 0),
        (Single<Response<List<Address>>>) -> Single<ApiResponse<List<Address>>> {
    override fun invoke(p1: Single<Response<List<Address>>>): Single<ApiResponse<List<Address>>> {
        return (receiver as ApiTransformer).fromResponse(p1)
    }
}
