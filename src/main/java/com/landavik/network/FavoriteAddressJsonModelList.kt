package com.landavik.network

import io.reactivex.Flowable
import io.reactivex.SingleSource

/**
 * Converts every favourite read from the server, keeping their order.
 */
fun List<FavoriteAddressJsonModel>.toSingleList(): SingleSource<List<FavoriteAddress>> =
    Flowable.fromIterable(this)
        .map { it.convert() }
        .toList()
