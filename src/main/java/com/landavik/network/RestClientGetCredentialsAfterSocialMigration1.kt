/*
 * Passes a Single of raw Retrofit BasicCredentials responses to ApiTransformer.fromResponse,
 * yielding an ApiResponse-wrapped Single of the same credentials type.
 */
package com.landavik.network

import com.landavik.application.BasicCredentials
import io.reactivex.Single
import retrofit2.Response

internal class RestClientGetCredentialsAfterSocialMigration1(

    private val transformer: ApiTransformer

) : (Single<Response<BasicCredentials>>) -> Single<ApiResponse<BasicCredentials>> {

    override fun invoke(
        single: Single<Response<BasicCredentials>>
    ): Single<ApiResponse<BasicCredentials>> =
        single.let(transformer::fromResponse)

}
