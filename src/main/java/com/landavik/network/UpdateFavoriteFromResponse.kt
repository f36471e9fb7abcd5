/*
 * A function object that passes a Single of Retrofit FavoriteAddressJsonModel responses to the
 * ApiTransformer and returns the resulting Single of ApiResponse, so it fits a compose step.
 */
package com.landavik.network

import io.reactivex.Single
import retrofit2.Response

internal class UpdateFavoriteFromResponse(private val transformer: ApiTransformer) :
    (Single<Response<FavoriteAddressJsonModel>>) -> Single<ApiResponse<FavoriteAddressJsonModel>> {
    override fun invoke(response: Single<Response<FavoriteAddressJsonModel>>): Single<ApiResponse<FavoriteAddressJsonModel>> {
        return transformer.fromResponse(response)
    }
}
