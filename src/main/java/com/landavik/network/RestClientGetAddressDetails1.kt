/*
 * Adapts a stream of raw Retrofit address responses into a stream of ApiResponse-wrapped addresses
 * by delegating to an ApiTransformer.
 */
package com.landavik.network

import com.landavik.api.entity.Address
import io.reactivex.Single
import retrofit2.Response

internal class RestClientGetAddressDetails1(

    private val transformer: ApiTransformer

) : (Single<Response<Address>>) -> Single<ApiResponse<Address>> {

    override fun invoke(single: Single<Response<Address>>) = single.let(transformer::fromResponse)

}
