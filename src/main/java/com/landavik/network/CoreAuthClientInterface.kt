/*
 * Declares the refresh-token POST as a Single of the raw Retrofit Response.
 */
package com.landavik.network

import com.landavik.network.models.CredentialModel

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit interface of the core API's token endpoint. Its client carries no authorization
 * interceptor, so a refresh never waits on itself.
 */
interface CoreAuthClientInterface {

    /**
     * Because the result is wrapped in Response, a non-2xx status arrives as a value the caller
     * can inspect, not as an error.
     */
    @POST("order-traveler-api/api/jwt/refresh_token")
    fun refreshToken(
        @Body refreshTokenModel: RefreshTokenModel
    ): Single<Response<CredentialModel>>
}
