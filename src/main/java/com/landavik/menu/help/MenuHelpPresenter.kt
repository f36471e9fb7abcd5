/*
 * Decides which help rows the screen shows from the client config and answers each tap by logging
 * an analytics event and telling the view what to open. The fragment calls onTransitionStarted and
 * onTransitionEnded, which run enableInteraction to disable or enable the rows, and any row whose
 * config value is empty is hidden instead. Dagger builds the presenter through the assisted
 * Factory, which supplies the SavedStateHandle.
 */
package com.landavik.menu.help

import androidx.lifecycle.SavedStateHandle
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
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class MenuHelpPresenter @AssistedInject constructor(
    private val appRepository: AppRepository,
    private val userUseCase: UserUseCase,
    private val clientConfigUseCase: ClientConfigUseCase,
    private val translate: Translate,
    @Assisted private val savedStateHandle: SavedStateHandle
) : MVPPresenter<MenuHelpPresenter.View>(MenuHelpPresenter.View::class.java),
    TopBarTransitionListener {

    /**
     * Starts as an already disposed placeholder so the field is never null.
     */
    private var updateUserDisposable: Disposable = Disposables.disposed()
    /**
     * Read once at construction and read again on each attachView.
     */
    private var wantPushNotification = userUseCase.requireUser().wantPushNotification

    interface View : MVPView {
        fun saveToClipboard(version: String)
        fun showSnack(text: String)

        fun setCallState(viewState: ViewState)
        fun setEmailState(viewState: ViewState)
        fun setFaqState(viewState: ViewState)
        fun setContactSectionState(viewState: ViewState)

        fun openEmail(email: String)
        fun openPhone(number: String)

        fun navigateToBusiness(url: String)
        fun navigateToFAQ(url: String)
        fun navigateToUserAgreement(url: String)
        fun navigateToLicenses()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        wantPushNotification = userUseCase.requireUser().wantPushNotification
    }

    override fun onTransitionStarted() {
        enableInteraction(false)
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        // Once the view is destroyed, no states are pushed to it.
        if (viewDestroyed) {
            return
        }
        enableInteraction(true)
    }

    /**
     * With enable false, an empty contactPhone and a set contactEmail, the call row is Gone, the
     * email row is disabled and the header is left as it was.
     */
    private fun enableInteraction(enable: Boolean) {
        val config = clientConfigUseCase.requireClientConfig()

        val viewState = ViewState.enabledStatic(enable)

        val callState = if (config.contactPhone.isEmpty()) ViewState.Gone else viewState
        view.setCallState(callState)

        val emailState = if (config.contactEmail.isEmpty()) ViewState.Gone else viewState
        view.setEmailState(emailState)

        // Identity comparison against the Gone constant; the header is only ever hidden here,
        // never shown again.
        if (callState === ViewState.Gone && emailState === ViewState.Gone) {
            view.setContactSectionState(ViewState.Gone)
        }

        val faqState = if (config.faqUrl.isEmpty()) ViewState.Gone else viewState
        view.setFaqState(faqState)
    }

    fun callClicked() {
        AnalyticsManager.track(AnalyticsKey.ABOUT_CALL)
        view.openPhone((clientConfigUseCase.requireClientConfig().contactPhone))
    }

    fun emailClicked() {
        AnalyticsManager.track(AnalyticsKey.ABOUT_EMAIL)
        view.openEmail(clientConfigUseCase.requireClientConfig().contactEmail)
    }

    fun businessClicked() {
        AnalyticsManager.track(AnalyticsKey.ENTERPRISE_TAP)
        view.navigateToBusiness(clientConfigUseCase.requireClientConfig().businessSignUpUrl)
    }

    fun faqClicked() {
        AnalyticsManager.track(AnalyticsKey.FAQ_TAP)
        val faqUrl = clientConfigUseCase.requireClientConfig().faqUrl
        // The FAQ row is already Gone when the URL is empty, but the tap is still tracked before
        // this guard returns.
        if (faqUrl.isEmpty()) {
            return
        }
        view.navigateToFAQ(faqUrl)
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
     * Dagger supplies the SavedStateHandle when it creates the presenter through this factory.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<MenuHelpPresenter>
}
