/*
 * Shows the menu's start screen. Each tap on a row or button goes to a presenter, which decides
 * what to show; this class then renders the result as per-row view states, navigation to
 * sub-screens, dialogs or a loader. Sub-screens open through the hosting MenuActivity, which hides
 * its curtain before showing the chosen fragment. Dialogs live in the child fragment manager, and
 * a listener registered at attach time connects each attached dialog back to the same presenter.
 * User info is subscribed again on every resume, so the screen reflects current data whenever it
 * returns to the foreground.
 */
package com.landavik.menu

import android.content.Intent
import com.landavik.api.entity.Discount
import com.landavik.arch.BaseFragment
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.arch.ViewState
import com.landavik.databinding.MenuInitialFragmentBinding
import com.landavik.discount.ActiveDiscountDialog
import com.landavik.discount.AddCampaignCodeDialog
import com.landavik.loader.LoaderViewManager
import com.landavik.menu.about.MenuAboutFragment
import com.landavik.menu.favorites.MenuFavoritesFragment
import com.landavik.menu.help.MenuHelpFragment
import com.landavik.menu.logout.LogoutActivity
import com.landavik.menu.payments.MenuPaymentsFragment
import com.landavik.menu.profile.MenuProfileFragment
import com.landavik.menu.trips.MenuTripsFragment
import com.landavik.pushnotifications.PushUtil
import com.landavik.start.StartActivity
import com.landavik.user.UserEntity
import com.landavik.user.profile.UpdateUserInfoDialog
import com.landavik.user.profile.UserActionsDialog
import com.landavik.util.setThrottledOnClickListener

/**
 * Uses a brand-transparent top bar through delegation, and passes top bar transition events
 * straight to the presenter so it can react to animations starting and ending.
 */
class MenuInitialFragment :
        BaseFragment(),
        MenuInitialPresenter.View,
        TopBarDelegate by TopBarDelegateImpl(TopBarViewState(
                style = TopBarStyle.BrandTransparent)),
        TopBarTransitionListener {

    /**
     * This one presenter instance receives the click handlers, the dialog callbacks and the
     * transition events alike.
     */
    private val presenter: MenuInitialPresenter by mvpPresenters { this }

    /**
     * The cast throws if the fragment is hosted by another activity type or is not attached to any
     * activity.
     */
    private val menuActivity: MenuActivity
        get() = activity as MenuActivity

    private var _binding: MenuInitialFragmentBinding? = null
    /**
     * Valid only after onCreateView has inflated the layout; any earlier access throws.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The listener is added in onAttach, before any child dialog attaches, so dialogs that
        // come back after recreation also get their presenter callbacks. Every attached child
        // fragment is offered to all three dialog types.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            ActiveDiscountDialog.attachCallbacks(fragment, presenter)
            AddCampaignCodeDialog.attachCallbacks(fragment, presenter)
            UserActionsDialog.attachCallbacks(fragment, presenter)
        }
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        _binding = MenuInitialFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.menuInitialItemHistory.setThrottledOnClickListener { presenter.historyClicked() }
        binding.menuInitialItemPayment.setThrottledOnClickListener { presenter.paymentClicked() }
        binding.menuInitialItemFavorite.setThrottledOnClickListener { presenter.favoriteClicked() }
        binding.menuInitialItemHelp.setThrottledOnClickListener { presenter.helpClicked() }
        binding.menuInitialItemAbout.setThrottledOnClickListener { presenter.aboutClicked() }
        binding.menuInitialLoginButton.setThrottledOnClickListener { presenter.loginClicked() }
        binding.menuInitialProfile.setThrottledOnClickListener { presenter.profileClicked() }
        // The settings button and the profile row trigger the same presenter action.
        binding.menuSettingsButton.setThrottledOnClickListener { presenter.profileClicked() }
    }

    override fun onResume() {
        super.onResume()
        // The subscription is made on each resume rather than once, so data changed on other
        // screens is picked up when the user returns here.
        presenter.subscribeOnUserInfo()
    }

    override fun onTransitionStarted() {
        presenter.onTransitionStarted()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        presenter.onTransitionEnded(viewDestroyed)
    }

    override fun navigateTo(target: MenuInitialPresenter.View.NavigationTarget) {
        // Any target not matched below, such as a subtype added later, falls back to the About
        // screen.
        val fragment: BaseFragment = when (target) {
            is MenuInitialPresenter.View.NavigationTarget.History -> MenuTripsFragment()
            is MenuInitialPresenter.View.NavigationTarget.Payment -> MenuPaymentsFragment()
            is MenuInitialPresenter.View.NavigationTarget.Favorite -> MenuFavoritesFragment()
            is MenuInitialPresenter.View.NavigationTarget.Help -> MenuHelpFragment()
            is MenuInitialPresenter.View.NavigationTarget.About -> MenuAboutFragment()
            else -> MenuAboutFragment()
        }
        menuActivity.hideCurtainAndNavigateToFragment(fragment)
    }

    override fun setHistoryState(viewState: ViewState) {
        viewState.decorate(binding.menuInitialItemHistory)
    }

    override fun setPaymentState(viewState: ViewState) {
        viewState.decorate(binding.menuInitialItemPayment)
    }

    override fun setFavoriteState(viewState: ViewState) {
        viewState.decorate(binding.menuInitialItemFavorite)
    }

    override fun setHelpState(viewState: ViewState) {
        viewState.decorate(binding.menuInitialItemHelp)
    }

    override fun setLoginState(viewState: ViewState) {
        // One login state drives both the settings button and the login button, so they always
        // change together.
        viewState.decorate(binding.menuSettingsButton)
        viewState.decorate(binding.menuInitialLoginButton)
    }

    override fun setProfileState(viewState: ViewState) {
        viewState.decorate(binding.menuInitialProfile)
    }

    override fun showProfileInfoDialog(user: UserEntity, showDiscountUserAction: Boolean) {
        // The user and the discount flag are not used; the full profile screen opens instead of a
        // dialog.
        menuActivity.hideCurtainAndNavigateToFragment(MenuProfileFragment())
    }

    override fun showDiscountDialog(discount: Discount, campaignEnabled: Boolean) {
        // forceVisible is passed as false for dialogs opened from this menu.
        ActiveDiscountDialog.newInstance(
                discount = discount,
                campaignEnabled = campaignEnabled,
                forceVisible = false)
                .show(childFragmentManager, ActiveDiscountDialog.DIALOG_TAG)
    }

    override fun showEditProfileDialog() {
        UpdateUserInfoDialog.newInstance()
                .show(childFragmentManager, UpdateUserInfoDialog.DIALOG_TAG)
    }

    override fun showAddCampaignCodeDialog() {
        AddCampaignCodeDialog.newInstance()
                .show(childFragmentManager, AddCampaignCodeDialog.DIALOG_TAG)
    }

    override fun navigateToLogoutFlow() {
        startActivity(LogoutActivity.createIntent(requireContext()))
    }

    override fun navigateToRegisterFlow(clearBackStack: Boolean) {
        // When the task is about to be cleared, pending push notifications are cancelled first.
        if (clearBackStack) PushUtil.cancelNotifications(context)

        val intent = StartActivity.intentBuilder()
                .setStartScreen(StartActivity.StartScreen.REGISTER)
                .build(requireContext())

        if (clearBackStack)
            // Together these flags make the start screen the root of a fresh task, removing this
            // menu and everything beneath it. CLEAR_TASK has effect only when combined with
            // NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        startActivity(intent)
    }

    override fun showLoader(show: Boolean) {
        // The loader is attached over this fragment's root view; hiding it needs no view
        // reference.
        if (show) LoaderViewManager.show(binding.root) else LoaderViewManager.hide()
    }
}
