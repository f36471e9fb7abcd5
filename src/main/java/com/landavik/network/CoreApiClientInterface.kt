/*
 * Declares Retrofit endpoints under the order-traveler-api path for JWT credential exchange,
 * empty-user creation, password change, account deletion, and social login or migration. Each call
 * returns an RxJava Single of the raw Retrofit Response rather than only the parsed body. Callers
 * therefore see the HTTP status and error body and must check for success themselves.
 */
package com.landavik.network

import com.landavik.application.BasicCredentials
import com.landavik.network.models.CredentialModel
import com.landavik.network.models.EmptyUserRequestModel
import com.landavik.network.models.UserAuthCredentials
import com.landavik.network.models.UserDeleteModel

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT

interface CoreApiClientInterface {

    @POST("order-traveler-api/api/jwt/credentials")
    fun authenticate(
        @Body userAuthCredentials: UserAuthCredentials
    ): Single<Response<CredentialModel>>

    @POST("order-traveler-api/api/travelers/empty_user")
    fun createEmptyUser(
        @Body emptyUserRequestModel: EmptyUserRequestModel
    ): Single<Response<CredentialModel>>

    @PUT("order-traveler-api/api/travelers/password")
    fun changePassword(
        @Body changePasswordRequestModel: ChangePasswordRequestModel
    ): Single<Response<CredentialModel>>

    @DELETE("order-traveler-api/api/travelers")
    fun deleteUser(): Single<Response<UserDeleteModel>>

    /**
     * Both social endpoints return BasicCredentials, unlike the CredentialModel that the other
     * credential calls return.
     */
    @POST("order-traveler-api/api/social/login")
    fun socialLogin(@Body requestModel: SocialLoginModel): Single<Response<BasicCredentials>>

    @POST("order-traveler-api/api/social/migrate")
    fun migrateSocialLogin(@Body requestModel: SocialLoginMigrationModel): Single<Response<BasicCredentials>>

}
