/*
 * A function object that passes a Single of Retrofit BasicCredentials responses to the
 * ApiTransformer and returns the resulting Single of ApiResponse unchanged, so it fits a compose
 * step.
 */
package com.landavik.network

import com.landavik.application.BasicCredentials
import io.reactivex.Single
import retrofit2.Response

internal class FacebookLoginFromResponse(private val transformer: ApiTransformer) :
    (Single<Response<BasicCredentials>>) -> Single<ApiResponse<BasicCredentials>> {
    override fun invoke(response: Single<Response<BasicCredentials>>): Single<ApiResponse<BasicCredentials>> {
        return transformer.fromResponse(response)
    }
}
