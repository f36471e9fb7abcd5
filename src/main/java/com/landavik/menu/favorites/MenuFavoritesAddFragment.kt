/*
 * Runs a screen where typing in a search field feeds the presenter, which pushes search results,
 * interaction state, loading, errors and dialog requests back through the View callbacks. Keyboard
 * visibility is tracked from the observer callbacks, so that opening dialogs and leaving the
 * screen wait until the keyboard has closed. The two dialogs are shown in the child fragment
 * manager, and each attached child is wired to the presenter. The search field gets focus and the
 * keyboard only once the enter transition has ended.
 */
package com.landavik.menu.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.landavik.api.entity.Address
import com.landavik.arch.BackPressedHandler
import com.landavik.arch.BaseFragment
import com.landavik.arch.FragmentTransition
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarManager
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.content.booking.dialog.EditFavoriteDialog
import com.landavik.content.booking.dialog.StreetNumberDialog
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.MenuFavoritesAddFragmentBinding
import com.landavik.loader.LoaderViewManager
import com.landavik.util.KeyboardObserver
import com.landavik.util.KeyboardUtil
import com.landavik.util.SnackbarUtil
import com.landavik.util.addAfterTextChangedListener
import com.landavik.util.addDividerDecor
import com.landavik.util.addKeyboardVisibilityObserver
import com.google.android.material.snackbar.Snackbar
import kotlin.LazyThreadSafetyMode

class MenuFavoritesAddFragment : BaseFragment(),
    TopBarDelegate by TopBarDelegateImpl(
        TopBarViewState(style = TopBarStyle.BlackAndWhite)
    ),
    TopBarTransitionListener,
    MenuFavoritesAddPresenter.View,
    KeyboardObserver,
    BackPressedHandler {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: MenuFavoritesAddFragmentBinding? = null

    private val binding: MenuFavoritesAddFragmentBinding
        get() = _binding!!

    private val presenter: MenuFavoritesAddPresenter by mvpPresenters { this }

    private var hideKeyboardAction: (() -> Unit)? = null
    private var keyboardShowing: Boolean = false

    /**
     * Built once per fragment with the presenter, so it outlives view recreation and is reattached
     * to the new list in onViewCreated.
     */
    private val adapter: MenuFavoritesAddAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MenuFavoritesAddAdapter(presenter) }

    // Runs the action right away, or defers it until the keyboard has been hidden.
    private fun hideKeyboardAndDo(action: () -> Unit) {
        // keyboardShowing is kept current only by onKeyboardShow and onKeyboardHide.
        if (!keyboardShowing) {
            action()
            return
        }

        // Only one pending action is held; a second call before the keyboard hides replaces the
        // first.
        hideKeyboardAction = action
        KeyboardUtil.hideKeyboard(binding.menuFavoritesAddSearch)
    }

    override fun onKeyboardHide() {
        keyboardShowing = false
        // Runs the pending action once, then clears it so a later hide does not repeat it.
        hideKeyboardAction?.invoke()
        hideKeyboardAction = null
    }

    override fun onKeyboardShow(keyboardHeight: Int) {
        keyboardShowing = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, so keyboard state is tracked across view recreation.
        addKeyboardVisibilityObserver(this)
    }

    override fun onFragmentAttachedToChildFragmentManager(fragment: Fragment) {
        // Each child fragment, including the dialogs shown below, is passed with the presenter to
        // attachCallbacks.
        BaseDialogFragment.attachCallbacks(fragment, presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MenuFavoritesAddFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.menuFavoritesAddRv.apply {
            adapter = this@MenuFavoritesAddFragment.adapter
            addDividerDecor()
        }

        binding.menuFavoritesAddSearch.addAfterTextChangedListener { presenter.setSearchText(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onTransitionStarted() {
        presenter.onTransitionStarted()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        presenter.onTransitionEnded(viewDestroyed)

        // A destroyed view means binding is null, so the method must return before touching the
        // search field.
        if (viewDestroyed) {
            return
        }

        // Focus is requested before showing the keyboard, so the keyboard targets the search
        // field.
        binding.menuFavoritesAddSearch.requestFocus()
        KeyboardUtil.showKeyboard(binding.menuFavoritesAddSearch)
    }

    override fun resultsChanged(results: List<FavoriteAddSearchResult>) {
        adapter.setItems(results)
    }

    override fun enableInteraction(enable: Boolean) {
        adapter.enableItems(enable)
    }

    override fun showNumberPickerDialog(address: Address) {
        hideKeyboardAndDo { StreetNumberDialog.newInstance(address).show(childFragmentManager, StreetNumberDialog.DIALOG_TAG) }
    }

    override fun showEditFavoriteDialog(address: Address) {
        hideKeyboardAndDo { EditFavoriteDialog.newInstance(address).show(childFragmentManager, "EditFavoriteDialog") }
    }

    override fun showLoader(show: Boolean) {
        // Passes the nullable view rather than requireView, so a call without a view does not
        // throw here.
        if (show) LoaderViewManager.show(view) else LoaderViewManager.hide()
    }

    override fun showAPIErrorSnack() {
        SnackbarUtil.showRequestFailed(requireView())
    }

    override fun showAddFavoriteErrorSnack() {
        Snackbar.make(
            requireView(), com.landavik.R.string.add_favourite_error, Snackbar.LENGTH_LONG
        ).show()
    }

    override fun navigateBack() {
        parentFragmentManager.popBackStack()
    }

    /**
     * Always consumes the back press; the pop waits until the keyboard is hidden.
     */
    override fun handleBackPressed(): Boolean {
        hideKeyboardAndDo { parentFragmentManager.popBackStack() }
        return true
    }
}
