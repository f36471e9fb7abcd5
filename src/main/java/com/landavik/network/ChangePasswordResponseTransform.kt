/*
 * Wraps ApiTransformer.fromResponse, turning a Single of a Retrofit Response with a
 * CredentialModel body into Single<ApiResponse<CredentialModel>>, the type ChangePasswordCheck
 * inspects.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.landavik.network

import com.landavik.network.models.CredentialModel
import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response

/**
 * The receiver is stored as Any and cast to ApiTransformer on each invoke.
 */
private class ChangePasswordResponseTransform(receiver: Any) : FunctionReferenceImpl(1, receiver, ApiTransformer::class.java,
        "fromResponse", "fromResponse(Lio/reactivex/Single;)Lio/reactivex/Single;", 0), (Single<Response<CredentialModel>>) ->
Single<ApiResponse<CredentialModel>> {
    override fun invoke(p1: Single<Response<CredentialModel>>): Single<ApiResponse<CredentialModel>> {
        return (receiver as ApiTransformer).fromResponse(p1)
    }
}
