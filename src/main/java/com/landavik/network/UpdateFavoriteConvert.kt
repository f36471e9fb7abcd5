/*
 * Maps a FavoriteAddressJsonModel to the FavoriteAddress that its convert method builds.
 */
package com.landavik.network

internal object UpdateFavoriteConvert : (FavoriteAddressJsonModel) -> FavoriteAddress {
    override fun invoke(response: FavoriteAddressJsonModel): FavoriteAddress {
        return response.convert()
    }
}
