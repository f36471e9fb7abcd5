/*
 * A function object that passes a Single of Retrofit UserVerificationModel responses to the
 * ApiTransformer and returns the resulting Single of ApiResponse unchanged, for a compose step.
 */
package com.landavik.network

import com.landavik.network.user.UserVerificationModel
import io.reactivex.Single
import retrofit2.Response

internal class UserVerificationFromResponse(private val transformer: ApiTransformer) :
    (Single<Response<UserVerificationModel>>) -> Single<ApiResponse<UserVerificationModel>> {
    override fun invoke(response: Single<Response<UserVerificationModel>>): Single<ApiResponse<UserVerificationModel>> {
        return transformer.fromResponse(response)
    }
}
