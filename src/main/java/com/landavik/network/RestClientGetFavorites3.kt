/*
 * Converts each FavoriteAddressJsonModel to FavoriteAddress through RestClientGetFavorites31 and
 * collects them in input order, so an empty list yields an empty list.
 */
package com.landavik.network

import io.reactivex.Flowable
import io.reactivex.SingleSource

internal object RestClientGetFavorites3 :
    (List<FavoriteAddressJsonModel>) -> SingleSource<out List<FavoriteAddress>> {

    override fun invoke(
        rawFavoriteAddressList: List<FavoriteAddressJsonModel>
    ): SingleSource<out List<FavoriteAddress>> = Flowable.fromIterable(rawFavoriteAddressList)
        .map(RestClientGetFavorites31)
        .toList()

}
