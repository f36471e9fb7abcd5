/*
 * Handles taps on the legal menu: each click records an analytics event and then asks the attached
 * view to navigate. The terms link is read from the client config at the moment of the tap, not
 * cached. Dagger builds the presenter through an assisted factory, which supplies the
 * SavedStateHandle at creation. The transition callbacks only defer to the listener interface's
 * default bodies.
 */
package com.landavik.menu.profile

import androidx.lifecycle.SavedStateHandle
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TopBarTransitionListener
import com.landavik.booking.ClientConfigUseCase
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.user.UserUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class MenuLegalPresenter @AssistedInject constructor(
    private val userUseCase: UserUseCase,
    private val clientConfigUseCase: ClientConfigUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : MVPPresenter<MenuLegalPresenter.View>(View::class.java), TopBarTransitionListener {

    /**
     * The SavedStateHandle is passed in when the presenter is created, while the use cases are
     * injected.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<MenuLegalPresenter>

    interface View : MVPView {
        fun navigateToLicenses()
        fun navigateToUserAgreement(url: String)
    }

    private var updateUserDisposable: Disposable = Disposables.disposed()

    /**
     * Calls only the interface's default implementation and adds nothing of its own.
     */
    override fun onTransitionStarted() {
        super<TopBarTransitionListener>.onTransitionStarted()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        super<TopBarTransitionListener>.onTransitionEnded(viewDestroyed)
    }

    fun licensesClicked() {
        AnalyticsManager.track(AnalyticsKey.LICENSES_TAP)
        // Analytics is tracked before navigation, so the event is recorded whatever the view then
        // does.
        view.navigateToLicenses()
    }

    fun userAgreementClicked() {
        AnalyticsManager.track(AnalyticsKey.TCS_TAP)
        // The client config is read again on every tap, so a changed terms URL is used on the next
        // click.
        view.navigateToUserAgreement(clientConfigUseCase.requireClientConfig().termsUrl)
    }
}
