/*
 * Drives the About menu screen, whose rows depend on the client configuration. On each top-bar
 * transition it rebuilds every row's state: a row whose configured phone, email or URL is null or
 * empty is hidden, and the others are disabled while the transition runs and enabled after it
 * ends. Click handlers track an analytics event and then pass the configured value to the view.
 * The push switch is backed by a local flag that is set before the user update is sent.
 */
package com.landavik.menu.about

import androidx.lifecycle.SavedStateHandle
import com.landavik.BuildConfig
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.application.AppRepository
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.ViewState
import com.landavik.booking.ClientConfigUseCase
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.user.UserUseCase
import com.landavik.util.Translate
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class MenuAboutPresenter @AssistedInject constructor(
  private val appRepository: AppRepository,
  private val userUseCase: UserUseCase,
  private val clientConfigUseCase: ClientConfigUseCase,
  private val translate: Translate,
  @Assisted private val savedStateHandle: SavedStateHandle,
) : MVPPresenter<MenuAboutPresenter.View>(View::class.java), TopBarTransitionListener {

  @AssistedFactory
  interface Factory : AssistedSavedStateViewModelFactory<MenuAboutPresenter>

  interface View : MVPView {
    fun setCallState(viewState: ViewState)
    fun setEmailState(viewState: ViewState)
    fun setBusinessState(viewState: ViewState)
    fun setContactSectionState(viewState: ViewState)
    fun setPushState(viewState: ViewState, checked: Boolean)
    fun setTravelTermsState(viewState: ViewState)
    fun setLicensesState(viewState: ViewState)
    fun setUserAgreementState(viewState: ViewState)
    fun setVersionState(viewState: ViewState)
    fun openPhone(number: String)
    fun openEmail(email: String)
    fun navigateToBusiness(url: String)
    fun navigateToTravelTerms(url: String)
    fun navigateToLicenses()
    fun navigateToUserAgreement(url: String)
    fun saveToClipboard(version: String)
    fun showSnack(text: String)
  }

  /**
   * Starts out disposed so the first dispose() in pushCheckChanged does nothing; afterwards it
   * holds only the most recent user update.
   */
  private var updateUserDisposable: Disposable = Disposables.disposed()

  /**
   * Local copy of the user's push preference that enableInteraction uses to set the switch; it is
   * re-read on attach and overwritten on every toggle.
   */
  private var wantPushNotification = userUseCase.requireUser().wantPushNotification

  override fun attachView(view: View) {
    super.attachView(view)

    // Re-read here so a newly attached view shows the user's current setting rather than the value
    // captured when the presenter was built.
    wantPushNotification = userUseCase.requireUser().wantPushNotification
  }

  /**
   * Called with false when a transition starts and with true when it ends. For example, with an
   * empty contactPhone, a null contactEmail and a set businessSignUpUrl, call and email become
   * Gone, business gets stateDefault and the contact section stays.
   */
  private fun enableInteraction(enable: Boolean) {
    with(clientConfigUseCase.requireClientConfig()) {
      val stateDefault = ViewState.enabledStatic(enable)

      val globalCall = !contactPhone.isNullOrEmpty()
      view.setCallState(
        if (globalCall) stateDefault else ViewState.Gone
      )

      val globalEmail = !contactEmail.isNullOrEmpty()
      view.setEmailState(
        if (globalEmail) stateDefault else ViewState.Gone
      )

      val globalBusiness = !businessSignUpUrl.isNullOrEmpty()
      view.setBusinessState(
        if (globalBusiness) stateDefault else ViewState.Gone
      )

      // Hide the whole contact section when none of its entries is available
      if (!globalCall && !globalEmail && !globalBusiness) {
        view.setContactSectionState(ViewState.Gone)
      }

      view.setPushState(stateDefault, wantPushNotification)

      val globalTravelTerms = !travelTermsAndConditionUrl.isNullOrEmpty()
      view.setTravelTermsState(
        if (globalTravelTerms) stateDefault else ViewState.Gone
      )

      // Licenses do not depend on the client config, so this row is always shown and only follows
      // enable.
      view.setLicensesState(
        stateDefault
      )

      val globalUserAgreement = !termsUrl.isNullOrEmpty()
      view.setUserAgreementState(
        if (globalUserAgreement) stateDefault else ViewState.Gone
      )

      // The row text is the version format string filled with the build's version name, and it is
      // enabled or disabled like the other rows.
      view.setVersionState(
        ViewState.enabledText(
          enable,
          translate.fromId(R.string.about_version_format, BuildConfig.VERSION_NAME)
        )
      )
    }
  }

  override fun onTransitionStarted() {
    enableInteraction(false)
  }

  override fun onTransitionEnded(viewDestroyed: Boolean) {
    // When the transition ended with the view destroyed, the rows are not refreshed at all.
    if (viewDestroyed) return
    enableInteraction(true)
  }

  fun callClicked() {
    AnalyticsManager.track(AnalyticsKey.ABOUT_CALL)
    view.openPhone(clientConfigUseCase.requireClientConfig().contactPhone)
  }

  fun emailClicked() {
    AnalyticsManager.track(AnalyticsKey.ABOUT_EMAIL)
    view.openEmail(clientConfigUseCase.requireClientConfig().contactEmail)
  }

  fun businessClicked() {
    AnalyticsManager.track(AnalyticsKey.ENTERPRISE_TAP)
    view.navigateToBusiness(clientConfigUseCase.requireClientConfig().businessSignUpUrl)
  }

  fun pushCheckChanged(checked: Boolean) {
    if (checked) {
      AnalyticsManager.track(AnalyticsKey.ACTIVATE_PUSH)
    } else {
      AnalyticsManager.track(AnalyticsKey.DEACTIVATE_PUSH)
    }

    wantPushNotification = checked

    // Disposing the previous subscription means an earlier toggle's error callback can no longer
    // revert the switch after a newer toggle.
    updateUserDisposable.dispose()
    // The local flag is set before the request succeeds, so the switch shows the new value at
    // once.
    // The entity is edited in place (a copy of it was made and dropped, so the old flag was sent).
    updateUserDisposable = userUseCase.updateUser { it.wantPushNotification = checked }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({}) { e: Throwable ->
        // Revert the switch when the update fails
        view.setPushState(ViewState.Default.Static, !checked)

        view.showSnack(translate.fromId(R.string.menu_about_push_update_failed))
      }
  }

  fun travelTermsClicked() {
    AnalyticsManager.track(AnalyticsKey.TRAVEL_TERMS_AND_CONDITIONS_TAP)
    // When the travel terms URL is null, the tap is still tracked but no navigation happens.
    view.navigateToTravelTerms(clientConfigUseCase.requireClientConfig().travelTermsAndConditionUrl ?: return)
  }

  fun licensesClicked() {
    AnalyticsManager.track(AnalyticsKey.LICENSES_TAP)
    view.navigateToLicenses()
  }

  fun userAgreementClicked() {
    AnalyticsManager.track(AnalyticsKey.TCS_TAP)
    view.navigateToUserAgreement(clientConfigUseCase.requireClientConfig().termsUrl)
  }

  /**
   * Copies the raw version name to the clipboard and shows it in a snack, without tracking an
   * analytics event.
   */
  fun versionClicked() {
    view.saveToClipboard(BuildConfig.VERSION_NAME)
    view.showSnack(BuildConfig.VERSION_NAME)
  }
}
