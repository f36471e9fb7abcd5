/*
 * Wraps AddressTransformer.unpackResponse to pull the FavoriteAddressJsonModel out of an
 * ApiResponse. It takes a plain ApiResponse rather than a Single, so it applies to each emitted
 * value.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.landavik.network

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The owner is AddressTransformer, not ApiTransformer, so the receiver passed in must be an
 * AddressTransformer.
 */
private class AddFavoriteUnpack(receiver: Any) : FunctionReferenceImpl(1, receiver,
        AddressTransformer::class.java, "unpackResponse",
        "unpackResponse(Lcom/landavik/network/ApiResponse;)Lcom/landavik/network/FavoriteAddressJsonModel;", 0),
        (ApiResponse<FavoriteAddressJsonModel>) -> FavoriteAddressJsonModel {
    override fun invoke(p1: ApiResponse<FavoriteAddressJsonModel>): FavoriteAddressJsonModel {
        return (receiver as AddressTransformer).unpackResponse(p1)
    }
}
