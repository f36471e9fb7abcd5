/*
 * Unpacks the FavoriteAddressJsonModel list from an ApiResponse through
 * AddressTransformer.unpackListResponse, and it works on a plain value, not on a Single.
 */
package com.landavik.network

internal class RestClientGetFavorites2(

    private val transformer: AddressTransformer

) :
    (ApiResponse<List<FavoriteAddressJsonModel>>) ->
    List<FavoriteAddressJsonModel> {

    override fun invoke(
        response: ApiResponse<List<FavoriteAddressJsonModel>>
    ): List<FavoriteAddressJsonModel> {

        return transformer.unpackListResponse(response)
    }
}
