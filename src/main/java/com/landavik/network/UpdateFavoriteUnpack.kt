/*
 * Extracts the FavoriteAddressJsonModel from an ApiResponse through the injected
 * AddressTransformer's unpackResponse, for use as a map step.
 */
package com.landavik.network

internal class UpdateFavoriteUnpack(private val addressTransformer: AddressTransformer) :
    (ApiResponse<FavoriteAddressJsonModel>) -> FavoriteAddressJsonModel {
    override fun invoke(response: ApiResponse<FavoriteAddressJsonModel>): FavoriteAddressJsonModel {
        return addressTransformer.unpackResponse(response)
    }
}
