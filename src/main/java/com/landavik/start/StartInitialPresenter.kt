/*
 * Decides what the sign-up start screen does. Each button tap records an analytics event, disables
 * the view's buttons, then asks the view to open the matching screen. It also picks the top bar
 * action from the current user, stored credentials, the voucher flag, past logins and the client
 * config. The voucher flag is set only by init and read only through getTopBarActionType, so init
 * must run first. Transition callbacks disable the buttons while a transition runs and re-enable
 * them afterwards unless the view was destroyed.
 */
package com.landavik.start

import androidx.lifecycle.SavedStateHandle

import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.application.AppRepository
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.booking.ClientConfigUseCase
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.login.social.SocialLoginType
import com.landavik.network.UserCredentialProvider
import com.landavik.user.UserUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class StartInitialPresenter @AssistedInject constructor(
    private val clientConfigUseCase: ClientConfigUseCase,
    private val appRepository: AppRepository,
    private val userUseCase: UserUseCase,
    private val userCredentialProvider: UserCredentialProvider,
    @Assisted private val savedStateHandle: SavedStateHandle
) : MVPPresenter<StartInitialPresenter.View>(View::class.java) {

    interface View : MVPView {
        fun createEmptyUserAsyncAndContinue()

        fun enableButtons(enable: Boolean)

        fun showAcceptTerms(socialLoginType: SocialLoginType)

        fun showCreateAccount()

        fun showLogin()
    }

    private var isVoucherFlow = false

    private val loginEmptyUserDisposable: Disposable = Disposables.disposed()

    /**
     * Checks run in order, so a user with credentials always gets Close, even in the voucher flow.
     * For example, no user, no voucher flow, never logged in and anonymous accounts enabled gives
     * Skip.
     */
    fun getTopBarActionType(): TopBarActionType =
        when {
            userUseCase.user != null && userCredentialProvider.hasUserCredentials() -> TopBarActionType.Close
            isSkipAllowed() -> TopBarActionType.Skip
            else -> TopBarActionType.None
        }

    fun init(isVoucherFlow: Boolean) {
        this.isVoucherFlow = isVoucherFlow
    }

    override fun detachView() {
        super.detachView()
        loginEmptyUserDisposable.dispose()
    }

    fun emailButtonClicked() {
        // Disabling first means a second tap cannot start another navigation while this one is
        // under way; the buttons come back through onTransitionEnded.
        view { enableButtons(false) }
        AnalyticsManager.track(AnalyticsKey.SIGNUP_TAP_EMAIL)
        view { showCreateAccount() }
    }

    fun facebookButtonClicked() {
        AnalyticsManager.track(AnalyticsKey.SIGNUP_TAP_FB)
        view { enableButtons(false) }
        view { showAcceptTerms(SocialLoginType.FACEBOOK) }
    }

    fun googleButtonClicked() {
        AnalyticsManager.track(AnalyticsKey.SIGNUP_TAP_GOOGLE)
        view { enableButtons(false) }
        view { showAcceptTerms(SocialLoginType.GOOGLE) }
    }

    fun loginClicked() {
        AnalyticsManager.track(AnalyticsKey.SIGNUP_TAP_SIGNIN)
        view { enableButtons(false) }
        view { showLogin() }
    }

    /**
     * Short-circuits, so the client config is only read when the flow is not a voucher flow and
     * the app has never been logged in.
     */
    private fun isSkipAllowed(): Boolean {
        return !isVoucherFlow && !appRepository.hasBeenLoggedIn() && clientConfigUseCase
            .requireClientConfig()
            .anonymousAccountsEnabled
    }

    enum class TopBarActionType {
        None,
        Skip,
        Close
    }

    /**
     * Lets the view create an empty user and continue.
     *
     * @see StartInitialPresenter.View.createEmptyUserAsyncAndContinue
     */
    fun topBarSkipClicked() {
        // The event is tracked before the view is asked to continue; the fragment wires this
        // method as the top bar skip action.
        AnalyticsManager.track(AnalyticsKey.SIGNUP_SKIP)
        view { createEmptyUserAsyncAndContinue() }
    }

    fun onTransitionStarted() {
        view { enableButtons(false) }
    }

    fun onTransitionEnded(viewDestroyed: Boolean) {
        // A destroyed view has no binding, so the buttons are left as they are.
        if (viewDestroyed) return

        view { enableButtons(true) }
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<StartInitialPresenter>
}
