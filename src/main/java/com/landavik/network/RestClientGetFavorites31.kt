/*
 * Converts one FavoriteAddressJsonModel to FavoriteAddress by calling its convert method.
 */
package com.landavik.network

internal object RestClientGetFavorites31 : (FavoriteAddressJsonModel) -> FavoriteAddress {
    override fun invoke(model: FavoriteAddressJsonModel) = model.convert()
}
