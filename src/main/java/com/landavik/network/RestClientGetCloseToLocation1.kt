/*
 * Goes from a raw Retrofit CloseToModel response stream straight to a Single of StreetLocation in
 * one step, with no separate ApiResponse stage, and StreetLocationTransformer.fromCloseToResponse
 * does it.
 */
package com.landavik.network

import com.landavik.models.address.StreetLocation
import com.landavik.network.address.model.CloseToModel
import com.landavik.network.address.transformer.StreetLocationTransformer
import io.reactivex.Single
import retrofit2.Response

internal class RestClientGetCloseToLocation1(

    private val transformer: StreetLocationTransformer

) : (Single<Response<CloseToModel>>) -> Single<StreetLocation> {

    override fun invoke(
        single: Single<Response<CloseToModel>>
    ): Single<StreetLocation> = transformer.fromCloseToResponse(single)

}
