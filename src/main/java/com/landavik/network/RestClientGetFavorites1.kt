/*
 * Passes a Single of raw Retrofit responses carrying FavoriteAddressJsonModel lists to
 * ApiTransformer.fromResponse, and the ApiResponse-wrapped result is the type
 * RestClientGetFavorites2 unwraps.
 */
package com.landavik.network

import io.reactivex.Single
import retrofit2.Response

internal class RestClientGetFavorites1(

    private val transformer: ApiTransformer

) :
    (Single<Response<List<FavoriteAddressJsonModel>>>) ->
    Single<ApiResponse<List<FavoriteAddressJsonModel>>> {

    override fun invoke(
        single: Single<Response<List<FavoriteAddressJsonModel>>>
    ): Single<ApiResponse<List<FavoriteAddressJsonModel>>> =
        transformer.fromResponse(single)

}
