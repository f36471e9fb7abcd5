/*
 * Runs a terms-and-conditions screen: it enables or disables the accept button and the terms link
 * as the user opens the terms, accepts them, or a screen transition runs. Accepting either goes
 * straight to the Delegate or first calls userUseCase.acceptTermsAndConditions through
 * LifeCycleAwareSource, and backAllowed blocks back navigation while that call is pending. init
 * must run before acceptButtonClicked, because delegate is lateinit. attachView and detachView
 * tell lifeCycleAwareContainer when the view is created and destroyed.
 */
package com.landavik.user.terms

import androidx.lifecycle.SavedStateHandle
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.ViewState
import com.landavik.booking.ClientConfigUseCase
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.tools.LifeCycleAwareSource
import com.landavik.user.UserUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import timber.log.Timber

class BaseTermsConditionPresenter @AssistedInject constructor(
    private val userUseCase: UserUseCase,
    private val clientConfigUseCase: ClientConfigUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle
) : MVPPresenter<BaseTermsConditionPresenter.View>(View::class.java) {

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<BaseTermsConditionPresenter>

    interface View : MVPView {
        fun setAcceptButtonState(viewState: ViewState)
        fun setAcceptButtonStateDefault() = setAcceptButtonState(ViewState.Default.Res(R.string.fragment_terms_condition_accept_button))
        fun setAcceptButtonStateDisabled() = setAcceptButtonState(ViewState.Disabled.Res(R.string.fragment_terms_condition_accept_button))

        fun setTermsConditionLinkEnabled(enabled: Boolean)
        fun showTermsAndConditions(url: String)
        fun showAcceptTermsAndConditionsError()
    }

    /**
     * sendAcceptTermsToAPI defaults to true; an implementation returning false makes
     * acceptButtonClicked skip the network call and report acceptance at once.
     */
    interface Delegate {
        val sendAcceptTermsToAPI: Boolean
            get() = true

        fun termsAndConditionAccepted()
    }

    /**
     * Set only by init; acceptButtonClicked throws UninitializedPropertyAccessException if init
     * was never called.
     */
    private lateinit var delegate: Delegate

    /**
     * False only between the start of the accept request and its completion or error;
     * handleBackPress reads it.
     */
    internal var backAllowed: Boolean = true

    fun init(delegate: Delegate) {
        this.delegate = delegate
    }

    override fun attachView(view: View) {
        super.attachView(view)
        view.setAcceptButtonStateDefault()
        view.setTermsConditionLinkEnabled(true)
        lifeCycleAwareContainer.onViewCreated()

        AnalyticsManager.track(AnalyticsKey.TERMS_OPEN)
    }

    override fun detachView() {
        lifeCycleAwareContainer.onViewDestroyed()
        super.detachView()
    }

    /**
     * Both controls stay disabled until termsAndConditionClosed or onTransitionEnded turns them
     * back on, so the terms cannot be opened twice or accepted while they are shown.
     */
    fun termsConditionLinkClicked() {
        view.setAcceptButtonStateDisabled()
        view.setTermsConditionLinkEnabled(false)
        val terms = clientConfigUseCase.requireClientConfig().termsUrl
        view.showTermsAndConditions(terms)
    }

    fun acceptButtonClicked() {
        AnalyticsManager.track(AnalyticsKey.TERMS_ACCEPT)
        if (!delegate.sendAcceptTermsToAPI) {
            delegate.termsAndConditionAccepted()
            return
        }

        // The button shows progress, the link is locked and back is blocked; the completion and
        // error handlers below undo each of these.
        view.setAcceptButtonState(ViewState.Progress)
        view.setTermsConditionLinkEnabled(false)
        backAllowed = false
        // The request is bound to lifeCycleAwareContainer, which attachView and detachView drive.
        // On success only the button is reset before the delegate is notified. On error the link
        // is re-enabled as well and the delegate is not called, so the user can try again.
        LifeCycleAwareSource.create(lifeCycleAwareContainer, userUseCase.acceptTermsAndConditions()) { completable ->
            completable.doOnComplete {
                view.setAcceptButtonStateDefault()
                backAllowed = true
                delegate.termsAndConditionAccepted()
            }.doOnError { e ->
                Timber.e(e, "API error accepting terms and conditions")
                view.setAcceptButtonStateDefault()
                view.setTermsConditionLinkEnabled(true)
                backAllowed = true
            }
        }
    }

    fun termsAndConditionClosed() {
        view.setAcceptButtonStateDefault()
        view.setTermsConditionLinkEnabled(true)
    }

    /**
     * Returns true while the accept request is pending and false otherwise. TERMS_CANCEL is
     * tracked only on the false path.
     */
    fun handleBackPress(): Boolean {
        if (!backAllowed) return true
        AnalyticsManager.track(AnalyticsKey.TERMS_CANCEL)
        return false
    }

    fun onTransitionStarted() {
        view.setTermsConditionLinkEnabled(false)
        view.setAcceptButtonStateDisabled()
    }

    /**
     * When viewDestroyed is true, nothing is restored, so no view calls happen after the view is
     * gone.
     */
    fun onTransitionEnded(viewDestroyed: Boolean) {
        if (viewDestroyed) {
            return
        }

        view.setTermsConditionLinkEnabled(true)
        view.setAcceptButtonStateDefault()
    }
}
