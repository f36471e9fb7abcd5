/*
 * Keeps the list in a BehaviorProcessor. Each change builds a new list from the current value and
 * emits it whole, and new subscribers get the latest list at once.
 */
package com.landavik.repositories

import com.landavik.network.FavoriteAddress
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

/**
 * The user's favourite addresses as last fetched from the backend, kept in memory and updated with
 * each change the app makes to them.
 */
class AddressRepository {

    /**
     * Seeded with an empty list, so subscribers and favoriteAddress have a value before any fetch.
     */
    private val favorites = BehaviorProcessor.createDefault(emptyList<FavoriteAddress>())

    fun favoriteAddressesStream(): Flowable<List<FavoriteAddress>> = favorites

    fun favoriteAddress(): List<FavoriteAddress> = favorites.value.orEmpty()

    fun setFavorites(list: List<FavoriteAddress>) = favorites.onNext(list)

    fun addToFavorites(favorite: FavoriteAddress) = favorites.onNext(favoriteAddress() + favorite)

    /** The stored favourite with the same id is replaced. */
    fun updateFavorite(favorite: FavoriteAddress) =
        favorites.onNext(favoriteAddress().map { if (it.id() == favorite.id()) favorite else it })

    /**
     * Removes every entry with that id. An unknown id leaves the list unchanged but still emits
     * it.
     */
    fun removeFromFavorites(favoriteId: String) =
        favorites.onNext(favoriteAddress().filter { it.id() != favoriteId })

    fun removeAllFavorites() = favorites.onNext(emptyList())
}
