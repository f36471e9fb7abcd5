/*
 * Drives the add-favorite screen. Typed text starts an address search, and the results are cached
 * and shown as simple rows. A tapped row goes through an optional street number dialog to the edit
 * dialog, and confirming that dialog fetches the address details and saves the favorite. The
 * cached Address list links the search step to the click step, because each row carries only an
 * id. The view's interaction is turned off during searches, saves and top bar transitions, and
 * turned back on when each one finishes.
 */
package com.landavik.menu.favorites

import androidx.lifecycle.SavedStateHandle

import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.api.entity.Address
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TopBarTransitionListener
import com.landavik.content.booking.SearchUseCase
import com.landavik.content.booking.dialog.EditFavoriteDialog
import com.landavik.content.booking.dialog.StreetNumberDialog
import com.landavik.content.location.LocationUseCase
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.error.Inform
import com.landavik.location.LocationService
import com.landavik.network.DuplicateError
import com.landavik.network.FavoriteAddress.Scope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class MenuFavoritesAddPresenter @AssistedInject constructor(
    private val searchUseCase: SearchUseCase,
    private val locationsUseCase: LocationUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : MVPPresenter<MenuFavoritesAddPresenter.View>(View::class.java),
    TopBarTransitionListener,
    MenuFavoritesAddAdapter.Delegate,
    StreetNumberDialog.Delegate,
    EditFavoriteDialog.Delegate {

    /**
     * Full addresses from the latest successful search; a clicked row is matched back to one of
     * these by id.
     */
    private var searchResultCache: List<Address> = listOf()
    /**
     * Starts out already disposed, so the first dispose() before a search needs no null check.
     */
    private var searchDisposable: Disposable = Disposables.disposed()

    init {
        locationsUseCase.refreshLocation(LocationService.LocationPriority.BALANCED)
    }

    override fun onTransitionStarted() {
        view.enableInteraction(false)
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        if (viewDestroyed) {
            return
        }

        view.enableInteraction(true)
    }

    fun setSearchText(text: String) {
        // A query under three characters, such as "ab", clears the list without searching; "abc"
        // starts a search.
        if (text.length < 3) {
            view.resultsChanged(listOf())
            return
        }

        // Cancelling the previous search stops a slower, older response from replacing newer
        // results.
        searchDisposable.dispose()

        // Searches near the last known position when there is one, otherwise everywhere.
        val search = locationsUseCase.latestPosition?.let { searchUseCase.searchClosestToCoordinate(text, it) } ?: searchUseCase.searchEverywhere(text)

        view.enableInteraction(false)

        searchDisposable = addLifeCycleAwareSource(search) {
            // doFinally turns interaction back on after both success and error.
            it.doFinally {
                view.enableInteraction(true)
            }.doOnSuccess { addresses ->
                searchResultCache = addresses

                // The id is asserted non-null, so an address without an id throws here.
                val displayableResults = addresses
                    .map { address ->
                        FavoriteAddSearchResult(
                            address.id!!,
                            address.getDescription(true, false),
                            address.city,
                            address.needsAStreetNumber(),
                            address.addressType
                        )
                    }

                view.resultsChanged(displayableResults)
            }
        }
    }

    override fun searchResultClicked(searchResult: FavoriteAddSearchResult) {
        // Does nothing if the id is no longer in the cache, for example after a newer search has
        // replaced it.
        val address = searchResultCache.firstOrNull { it.id == searchResult.id }?.clone() ?: return

        // An address that needs a street number goes to the picker first; didAddStreetNumberOn
        // then moves on to the edit dialog.
        if (address.needsAStreetNumber()) {
            view.showNumberPickerDialog(address)
        } else {
            view.showEditFavoriteDialog(address)
        }
    }

    override fun didAddStreetNumberOn(address: Address) {
        view.showEditFavoriteDialog(address)
    }

    override fun didClickUpdateFavorite(model: EditFavoriteDialog.FavoriteModel, scope: Scope) {
        // The when is used as an expression, so adding a new Scope value fails to compile until it
        // gets an analytics name.
        val analyticsValue = when (scope) {
            Scope.HOME -> "home"
            Scope.FAVORITE -> "fav"
            Scope.WORK -> "work"
        }
        AnalyticsManager.track(AnalyticsKey.FAVORITE_ADDED, analyticsValue)

        view.showLoader(true)
        view.enableInteraction(false)

        // The favorite is added only after the details request succeeds, using the detailed
        // address that request returns.
        addLifeCycleAwareSource(searchUseCase.getDetails(model.address).flatMapCompletable {
            searchUseCase.addToFavorites(it, scope)
        }) {
            it.doFinally {
                view.enableInteraction(true)
                view.showLoader(false)
            }.doOnError { error ->
                Inform.ignoreError(error)
                // A duplicate favorite leaves the screen as if it had been saved; any other error
                // keeps the screen open and shows a snackbar.
                if((error as? DuplicateError) != null) {
                    view.navigateBack()
                } else {
                    view.showAPIErrorSnack()
                }
            }.doOnComplete {
                view.navigateBack()
            }
        }
    }

    /**
     * Neither callback needs an action here, so cancelling simply leaves the results on screen.
     */
    override fun didCancelStreetNumberDialog() {}
    override fun didClickRemoveFavorite(model: EditFavoriteDialog.FavoriteModel) {}

    interface View : MVPView {
        fun resultsChanged(results: List<FavoriteAddSearchResult>)
        fun showAddFavoriteErrorSnack()
        fun showAPIErrorSnack()

        fun showNumberPickerDialog(address: Address)
        fun showEditFavoriteDialog(address: Address)

        fun showLoader(show: Boolean)
        fun enableInteraction(enable: Boolean)

        fun navigateBack()
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<MenuFavoritesAddPresenter>
}
