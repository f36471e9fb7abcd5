package com.landavik.content.booking

import com.landavik.api.entity.Address
import com.landavik.location.Coordinate
import com.landavik.trips.TripUseCase
import com.landavik.vouchers.usecase.VoucherUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * Looks up addresses for the search screen: near the user's position when it is known,
 * otherwise everywhere.
 */
class SearchActivityPresenter @Inject constructor(
    private val searchUseCase: SearchUseCase,
    private val tripUseCase: TripUseCase,
    private val voucherUseCase: VoucherUseCase
) {

    /**
     * Blank text lists the user's favourites (the ones last fetched when the server cannot be
     * reached).
     */
    fun search(text: String, near: Coordinate?): Single<List<Address>> = when {
        text.isBlank() -> searchUseCase.fetchFavorites().onErrorReturn { searchUseCase.favorites }
            .map { favorites -> favorites.map { it.toAddress() } }
        near != null && near.isValid -> searchUseCase.searchClosestToCoordinate(text, near)
        else -> searchUseCase.searchEverywhere(text)
    }

    /**
     * The chosen address with the details a booking needs.
     */
    fun details(address: Address): Single<Address> = searchUseCase.getDetailsIfNecessary(address)
}
