/*
 * Wraps ApiTransformer.fromResponse for the favorite-address call, producing
 * Single<ApiResponse<FavoriteAddressJsonModel>>. AddFavoriteUnpack then unwraps that value, and
 * FavoriteAddressConvert maps the result to a FavoriteAddress.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.landavik.network

import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response

private class AddFavoriteResponseTransform(receiver: Any) : FunctionReferenceImpl(1, receiver,
        ApiTransformer::class.java, "fromResponse",
        "fromResponse(Lio/reactivex/Single;)Lio/reactivex/Single;", 0),
        (Single<Response<FavoriteAddressJsonModel>>) -> Single<ApiResponse<FavoriteAddressJsonModel>> {
    /**
     * Delegates unchanged; the cast to ApiTransformer happens on each call, not at construction.
     */
    override fun invoke(p1: Single<Response<FavoriteAddressJsonModel>>): Single<ApiResponse<FavoriteAddressJsonModel>> {
        return (receiver as ApiTransformer).fromResponse(p1)
    }
}
