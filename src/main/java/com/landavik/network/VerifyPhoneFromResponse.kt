/*
 * Turns a Single of body-less Retrofit responses into a Single of ApiResponse by delegating
 * entirely to the injected ApiTransformer.
 */
package com.landavik.network

import io.reactivex.Single
import retrofit2.Response

internal class VerifyPhoneFromResponse(private val transformer: ApiTransformer) :
    (Single<Response<Unit>>) -> Single<ApiResponse<Unit>> {
    override fun invoke(response: Single<Response<Unit>>): Single<ApiResponse<Unit>> {
        return transformer.fromResponse(response)
    }
}
