/*
 * Shows the saved favorites list and renders what MenuFavoritesPresenter asks for through its View
 * methods, mostly by handing data to the adapter and the refresh layout. User actions go the other
 * way: swipe-to-refresh, the adapter and top bar transition events all pass to the presenter.
 * Dialogs opened in the child fragment manager are connected to the same presenter when they
 * attach.
 */
package com.landavik.menu.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.landavik.arch.BaseFragment
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.content.booking.dialog.EditFavoriteDialog
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.MenuFavoritesFragmentBinding
import com.landavik.network.FavoriteAddress
import com.landavik.util.SnackbarUtil

class MenuFavoritesFragment : BaseFragment(), MenuFavoritesPresenter.View, TopBarDelegate by TopBarDelegateImpl(
    TopBarViewState(style = TopBarStyle.BlackAndWhite),
), TopBarTransitionListener {
    private val presenter: MenuFavoritesPresenter by mvpPresenters { this }

    /**
     * Lazy, so the adapter is built on first use and receives the presenter.
     */
    private val adapter by lazy {
        MenuFavoritesAdapter(presenter)
    }

    private var _binding: MenuFavoritesFragmentBinding? = null
    /**
     * Throws if it is used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any dialog is shown, so every child fragment that
        // attaches later gets the presenter's callbacks.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            // Give the eventual Child Fragments the Delegate
            BaseDialogFragment.attachCallbacks(fragment, presenter)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MenuFavoritesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshLayout.setOnRefreshListener {
            presenter.swipeRefresh()
        }

        binding.menuFavoritesRv.adapter = adapter
    }

    override fun favoritesChanged(favorites: List<FavoriteItem>) {
        adapter.updateItems(favorites)
        // Each new list scrolls back to the top.
        binding.menuFavoritesRv.scrollToPosition(0)
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.refreshLayout.isRefreshing = refreshing
    }

    override fun showAPIErrorSnack() {
        SnackbarUtil.showRequestFailed(requireView())
    }

    override fun openAddFavorite() {
        transitionToFragment(MenuFavoritesAddFragment())
    }

    override fun showEditDialog(favoriteAddress: FavoriteAddress) {
        // Shown in childFragmentManager, so the attach listener set up in onCreate gives the
        // dialog the presenter.
        EditFavoriteDialog.newInstance(favoriteAddress) .show(childFragmentManager, "EditFavoriteDialog")
    }

    override fun showFavoriteProgress(id: String, show: Boolean) {
        adapter.showProgress(id, show)
    }

    override fun enableInteraction(enable: Boolean) {
        adapter.enableItems(enable)
    }

    override fun onTransitionStarted() {
        presenter.onTransitionStarted()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        presenter.onTransitionEnded(viewDestroyed)
    }
}
