/*
 * Drives a list screen of favorite addresses. It turns the favorites stream from SearchUseCase
 * into sorted FavoriteItem rows for the View, and it sends clicks, edits and removals back to
 * SearchUseCase. Loading starts once at construction and runs again whenever the user stream emits
 * a changed value. refreshDisposable keeps at most one fetch in flight. Rows reach the screen only
 * through the stream subscription, and each action's completion only toggles progress or shows an
 * error snack.
 */
package com.landavik.menu.favorites

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TopBarTransitionListener
import com.landavik.content.booking.SearchUseCase
import com.landavik.content.booking.dialog.EditFavoriteDialog
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.error.Inform
import com.landavik.network.FavoriteAddress
import com.landavik.user.UserUseCase
import com.landavik.util.CrashUtil
import com.landavik.util.Translate
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class MenuFavoritesPresenter @AssistedInject constructor(
    private val searchUseCase: SearchUseCase,
    private val translate: Translate,
    private val userUseCase: UserUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle
) :
    MVPPresenter<MenuFavoritesPresenter.View>(MenuFavoritesPresenter.View::class.java),
    MenuFavoritesAdapter.Delegate,
    EditFavoriteDialog.Delegate, TopBarTransitionListener {

    /**
     * Starts already disposed, so the first refresh is not blocked. It holds the current fetch so
     * refresh can tell whether one is still running.
     */
    private var refreshDisposable: Disposable = Disposables.disposed()

    init {
        searchUseCase.favoriteAddressesStream()
            .lifeCycleAware {
                // Every emission rebuilds the whole list, so the fetch, update and remove calls
                // below never push rows to the view themselves.
                it.doOnNext(::onFavoritesUpdated)
                    .doOnError {
                        view.showAPIErrorSnack()
                    }
            }

        refresh(ignoreError = true)
        // distinctUntilChanged means an equal user value emitted again does not trigger a fetch.
        // An emission that arrives while an earlier fetch is still running is dropped by the guard
        // in refresh.
        userUseCase.userStream()
            .distinctUntilChanged()
            .lifeCycleAware { authObservable ->
                authObservable.doOnNext {
                    refresh(true)
                }
            }
    }

    @VisibleForTesting
    internal fun onFavoritesUpdated(favorites: List<FavoriteAddress>) {
        // HOME and WORK rows get a fixed translated title with the address as the description.
        // FAVORITE rows use the address as the title and its city as the description.
        val favoriteItems = favorites.map { favorite ->
            FavoriteItem(
                id = favorite.id(),
                title = when (favorite.scope()) {
                    FavoriteAddress.Scope.HOME -> {
                        translate.fromId(R.string.favorites_home)
                    }
                    FavoriteAddress.Scope.WORK -> {
                        translate.fromId(R.string.favorites_work)
                    }
                    FavoriteAddress.Scope.FAVORITE -> {
                        favorite.toAddress().getDescription(true, false)
                    }
                },
                description = when (favorite.scope()) {
                    FavoriteAddress.Scope.HOME, FavoriteAddress.Scope.WORK -> {
                        translate.fromValue(favorite.toAddress().getDescription(true, false))
                    }
                    FavoriteAddress.Scope.FAVORITE -> {
                        translate.fromValue(favorite.toAddress().city)
                    }
                },
                scope = favorite.scope()
            )
        }.sortedBy { it.scope.ordinal }.toMutableList()
        view.favoritesChanged(favoriteItems)
    }

    override fun onTransitionStarted() {
        view.enableInteraction(false)
    }

    /**
     * Returns early when the view was destroyed, so enableInteraction is not called on it.
     */
    override fun onTransitionEnded(viewDestroyed: Boolean) {
        if (viewDestroyed) {
            return
        }
        view.enableInteraction(true)
    }

    override fun favoriteClicked(favorite: FavoriteItem) {
        // Looks the id up in the current favorites because the row only carries display fields,
        // while the edit dialog needs the full FavoriteAddress.
        val favoriteAddress =
            searchUseCase.getFavorites().firstOrNull { address -> address.id() == favorite.id }
        if (favoriteAddress == null) {
            CrashUtil.reportBadStateOrCrash("Clicked on favorite that doesn't exist, should never happen")
            return
        }
        view.showEditDialog(favoriteAddress)
    }

    @VisibleForTesting
    internal fun refresh(ignoreError: Boolean) {
        // While a fetch is running, a second call (for example a swipe) starts nothing. Errors are
        // then handled by the running fetch's own ignoreError setting.
        if (!refreshDisposable.isDisposed) {
            return
        }
        refreshDisposable = searchUseCase.fetchFavorites().lifeCycleAware { observable ->
            observable.doFinally {
                view.setRefreshing(false)
            }.doOnError {
                // Automatic loads pass true and stay silent. Only the swipe refresh shows the
                // snack.
                if (ignoreError) {
                    Inform.ignoreError(it)
                } else {
                    view.showAPIErrorSnack()
                }
            }
        }
    }

    fun swipeRefresh() {
        refresh(ignoreError = false)
    }

    override fun addFavoriteClicked() {
        AnalyticsManager.track(AnalyticsKey.FAVORITE_ADD_TAP)
        view.openAddFavorite()
    }

    override fun didClickUpdateFavorite(
        model: EditFavoriteDialog.FavoriteModel,
        scope: FavoriteAddress.Scope
    ) {
        val favoriteAddress =
            searchUseCase.getFavorites().firstOrNull { favoriteAddress -> favoriteAddress.id() == model.id }
        if (favoriteAddress == null) {
            CrashUtil.reportBadStateOrCrash("Update on favorite that doesn't exist")
            return
        }

        // Progress shows for this row only. doFinally hides it whether the update succeeds or
        // fails.
        view.showFavoriteProgress(model.id, true)
        searchUseCase.updateFavorite(favoriteAddress, scope)
            .lifeCycleAware {
                it.doFinally {
                    view.showFavoriteProgress(model.id, false)
                }.doOnError {
                    view.showAPIErrorSnack()
                }
            }
    }

    override fun didClickRemoveFavorite(model: EditFavoriteDialog.FavoriteModel) {
        // Progress is cleared here only on error. On success this method leaves it on.
        view.showFavoriteProgress(model.id, true)
        searchUseCase.removeFromFavorite(model.id)
            .lifeCycleAware {
                it.doOnError {
                    view.showFavoriteProgress(model.id, false)
                }
            }
    }

    interface View : MVPView {
        fun favoritesChanged(favorites: List<FavoriteItem>)
        fun enableInteraction(enable: Boolean)
        fun showAPIErrorSnack()
        fun showFavoriteProgress(id: String, show: Boolean)
        fun setRefreshing(refreshing: Boolean)
        fun openAddFavorite()
        fun showEditDialog(favoriteAddress: FavoriteAddress)
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<MenuFavoritesPresenter>
}
