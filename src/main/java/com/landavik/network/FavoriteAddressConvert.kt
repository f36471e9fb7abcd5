/*
 * Maps a FavoriteAddressJsonModel to a FavoriteAddress by calling convert on the argument itself.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.landavik.network

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A singleton with no bound receiver, since the target is a member of the argument.
 */
private object FavoriteAddressConvert : FunctionReferenceImpl(1,
        FavoriteAddressJsonModel::class.java, "convert", "convert()Lcom/landavik/network/FavoriteAddress;", 0),
        (FavoriteAddressJsonModel) -> FavoriteAddress {
    override fun invoke(p1: FavoriteAddressJsonModel): FavoriteAddress {
        return p1.convert()
    }
}
