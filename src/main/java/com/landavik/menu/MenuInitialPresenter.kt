/*
 * Drives the main menu screen by turning the current user and client config into ViewState values
 * for the menu entries, and turning taps into analytics events and View navigation calls. User
 * updates arrive through subscribeOnUserInfo and go through onUserChanged to the login and profile
 * entries. setInteractionEnabled is the one place that enables or disables every entry together:
 * taps and top-bar transition starts switch it off, and transition ends switch it back on. Dialog
 * callbacks come in through the Delegate interfaces and are routed back to View methods.
 */
package com.landavik.menu

import androidx.lifecycle.SavedStateHandle

import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.api.entity.Discount
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.ViewState
import com.landavik.booking.ClientConfigUseCase
import com.landavik.content.booking.dialog.PhoneNumbersHelper
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.discount.ActiveDiscountDialog
import com.landavik.discount.AddCampaignCodeDialog
import com.landavik.discount.usecase.DiscountUseCase
import com.landavik.error.Inform
import com.landavik.login.LoginUseCase
import com.landavik.menu.logout.LogoutActivity
import com.landavik.network.UserCredentialProvider
import com.landavik.user.UserEntity
import com.landavik.user.UserUseCase
import com.landavik.user.profile.UserActionsDialog

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class MenuInitialPresenter @AssistedInject constructor(
  private val userUseCase: UserUseCase,
  private val loginUseCase: LoginUseCase,
  private val userCredentialProvider: UserCredentialProvider,
  val clientConfigUseCase: ClientConfigUseCase,
  private val discountUseCase: DiscountUseCase,
  @Assisted private val savedStateHandle: SavedStateHandle
) : MVPPresenter<MenuInitialPresenter.View>(View::class.java),
  TopBarTransitionListener,
  UserActionsDialog.Delegate,
  ActiveDiscountDialog.Delegate,
  AddCampaignCodeDialog.Delegate {

  /**
   * Holds the user-stream subscription until onCleared disposes it.
   */
  private var disposables = CompositeDisposable()

  /**
   * Each call adds another subscription, so calling it twice delivers every user update twice;
   * updates are observed on the main thread because they touch the view.
   */
  fun subscribeOnUserInfo() {
    disposables.addAll(userUseCase.userStream().observeOn(AndroidSchedulers.mainThread()).subscribe({
      onUserChanged(it)
    }, { Inform.assertNeverError(it) }))
  }

  override fun onCleared() {
    super.onCleared()
    disposables.dispose()
  }

  override fun onTransitionStarted() {
    super.onTransitionStarted()
    setInteractionEnabled(false)
  }

  override fun onTransitionEnded(viewDestroyed: Boolean) {
    super.onTransitionEnded(viewDestroyed)
    setInteractionEnabled(true)
  }

  /**
   * Starts true, so an early setInteractionEnabled(true) does nothing.
   */
  private var interactionEnabled = true

  /**
   * Evaluated once, on first use, so later config changes do not affect it; help is shown if any
   * of FAQ URL, phone or email is non-empty.
   */
  private val showHelp by lazy {
    with(clientConfigUseCase.requireClientConfig()) {
      faqUrl.isNotEmpty() || contactPhone.isNotEmpty() || contactEmail.isNotEmpty()
    }
  }

  /**
   * Falls back from full name to email to the nationally formatted phone; a user with none of
   * these gets an empty string and so sees the login entry instead.
   */
  private fun UserEntity.getProfileText() = when {
    isEmptyUser -> ""
    fullName.isNotEmpty() -> fullName
    emailAddress.isNotEmpty() -> emailAddress
    else -> availablePhoneNumber?.let { PhoneNumbersHelper.formatPhoneNumberAsNational(it) } ?: ""
  }

  /**
   * Disabling and then re-enabling makes both calls take the change path and refresh every entry,
   * and it leaves interaction enabled even if a tap had disabled it before.
   */
  fun onUserChanged(user: UserEntity) {
    setInteractionEnabled(false)
    updateLoginProfile(user)
    setInteractionEnabled(true)
  }

  /**
   * Shows either the profile entry or the login entry, never both, and takes the current
   * interactionEnabled for the visible one.
   */
  private fun updateLoginProfile(user: UserEntity) {
    val userName = user.getProfileText()
    if (userName.isEmpty()) {
      view.setProfileState(ViewState.Gone)
      view.setLoginState(ViewState.enabledStatic(interactionEnabled))
    } else {
      view.setProfileState(ViewState.enabledText(interactionEnabled, userName))
      view.setLoginState(ViewState.Gone)
    }
  }

  /**
   * Returns early when the value is unchanged, so repeated calls do not re-render; it re-reads the
   * user from userUseCase rather than taking one as an argument.
   */
  private fun setInteractionEnabled(enabled: Boolean) {
    if (enabled == interactionEnabled) return
    interactionEnabled = enabled
    val state = ViewState.enabledStatic(enabled)
    view.setHistoryState(state)
    view.setPaymentState(state)
    view.setFavoriteState(state)
    view.setHelpState(if (!showHelp) ViewState.Gone else state)
    updateLoginProfile(userUseCase.requireUser())
  }

  /**
   * Disables all entries before navigating; they stay disabled until onTransitionEnded or a user
   * update re-enables them.
   */
  fun historyClicked() {
    AnalyticsManager.track(AnalyticsKey.TRIPS_TAP)
    setInteractionEnabled(false)
    view.navigateTo(View.NavigationTarget.History)
  }

  fun paymentClicked() {
    AnalyticsManager.track(AnalyticsKey.PAYMENTS_TAP)
    setInteractionEnabled(false)
    view.navigateTo(View.NavigationTarget.Payment)
  }

  fun favoriteClicked() {
    AnalyticsManager.track(AnalyticsKey.FAVORITES_TAP)
    setInteractionEnabled(false)
    view.navigateTo(View.NavigationTarget.Favorite)
  }

  fun helpClicked() {
    AnalyticsManager.track(AnalyticsKey.FAQ_TAP)
    setInteractionEnabled(false)
    view.navigateTo(View.NavigationTarget.Help)
  }

  fun aboutClicked() {
    AnalyticsManager.track(AnalyticsKey.ABOUT_TAP)
    setInteractionEnabled(false)
    view.navigateTo(View.NavigationTarget.About)
  }

  /**
   * Unlike the other taps, this leaves interaction enabled and keeps the back stack.
   */
  fun loginClicked() {
    AnalyticsManager.track(AnalyticsKey.LOGIN_TAP)
    view.navigateToRegisterFlow(false)
  }

  /**
   * The discount action appears when campaigns are enabled, or taxi cards are enabled and
   * discountLevel > 0; for example, campaigns off, taxi cards on and level 0 gives false.
   */
  fun profileClicked() {
    AnalyticsManager.track(AnalyticsKey.PROFILE_TAP)
    val userEntity = userUseCase.requireUser()
    val clientConfigEntity = clientConfigUseCase.requireClientConfig()
    val taxiCardsDiscountEnabled = clientConfigEntity.taxiCardsEnabled && userEntity.discountLevel > 0
    val shouldShowDiscountAction = clientConfigEntity.campaignsEnabled || taxiCardsDiscountEnabled
    view.showProfileInfoDialog(userEntity, shouldShowDiscountAction)
  }

  override fun onClickEditProfile() {
    view.showEditProfileDialog()
  }

  /**
   * Starts already disposed so the first onClickDiscount passes its guard.
   */
  private var discountDisposable: Disposable = Disposables.disposed()

  /**
   * Ignores clicks while a lookup is pending; doFinally hides the loader on success or error,
   * success opens the discount dialog, and an error opens the campaign-code dialog instead.
   */
  override fun onClickDiscount() {
    if (!discountDisposable.isDisposed) return
    view.showLoader(true)
    discountDisposable = addLifeCycleAwareSource(discountUseCase.activeDiscount) {
      it
        .doFinally { view.showLoader(false) }
        .doOnSuccess { view.showDiscountDialog(it, clientConfigUseCase.requireClientConfig().campaignsEnabled) }
        .doOnError { view.showAddCampaignCodeDialog() }
    }
  }

  /**
   * Either hands off to the logout flow or logs out directly, then opens the register flow with a
   * cleared back stack.
   */
  override fun onClickSignOut() {
    val userCredentials = userCredentialProvider.userCredentials
    val userEntity = userUseCase.requireUser()
    if (LogoutActivity.shouldShow(userEntity, userCredentials)) {
      view.navigateToLogoutFlow()
    } else {
      addLifeCycleAwareSource(loginUseCase.logoutUser()) {
        it.doOnComplete { view.navigateToRegisterFlow(true) }
      }
    }
  }

  override fun onAddCampaignCodeClicked() {
    view.showAddCampaignCodeDialog()
  }

  override fun onDiscountActivated(discount: Discount) {
    view.showDiscountDialog(discount, clientConfigUseCase.requireClientConfig().campaignsEnabled)
  }

  interface View : MVPView {
    fun setHistoryState(viewState: ViewState)
    fun setPaymentState(viewState: ViewState)
    fun setFavoriteState(viewState: ViewState)
    fun setHelpState(viewState: ViewState)
    fun setLoginState(viewState: ViewState)
    fun setProfileState(viewState: ViewState)
    fun navigateTo(target: NavigationTarget)
    fun showLoader(show: Boolean)
    fun showProfileInfoDialog(user: UserEntity, showDiscountUserAction: Boolean)
    fun showEditProfileDialog()
    fun showAddCampaignCodeDialog()
    fun showDiscountDialog(discount: Discount, campaignEnabled: Boolean)
    fun navigateToLogoutFlow()
    fun navigateToRegisterFlow(clearBackStack: Boolean)

    /**
     * Destinations for navigateTo; login and logout use their own View methods.
     */
    sealed class NavigationTarget {
      object History : NavigationTarget()
      object Payment : NavigationTarget()
      object Favorite : NavigationTarget()
      object Help : NavigationTarget()
      object About : NavigationTarget()
    }
  }

  /**
   * Dagger supplies the SavedStateHandle when the presenter is created.
   */
  @AssistedFactory
  interface Factory : AssistedSavedStateViewModelFactory<MenuInitialPresenter>
}
