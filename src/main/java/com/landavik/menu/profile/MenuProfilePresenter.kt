/*
 * Handles the profile menu's actions. It tracks analytics, then picks a navigation target or
 * dialog based on the current user, active trips, active discount and client config. The view
 * contract lists every screen and dialog the presenter can trigger. During a top-bar transition,
 * interaction is switched off, and it is switched back on when the transition ends, with the user
 * and version row re-pushed both times. It also acts as the delegate for the campaign-code and
 * active-discount dialogs, so their callbacks lead back into the same taxi-card navigation.
 */
package com.landavik.menu.profile

import androidx.lifecycle.SavedStateHandle
import com.landavik.BuildConfig
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.api.entity.Discount
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.ViewState
import com.landavik.booking.ClientConfigUseCase
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.discount.ActiveDiscountDialog
import com.landavik.discount.AddCampaignCodeDialog
import com.landavik.discount.usecase.DiscountUseCase
import com.landavik.error.Inform
import com.landavik.trips.TripUseCase
import com.landavik.user.UserEntity
import com.landavik.user.UserUseCase
import com.landavik.util.Translate
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class MenuProfilePresenter @AssistedInject constructor(
    private val userUseCase: UserUseCase,
    private val clientConfigUseCase: ClientConfigUseCase,
    private val discountUseCase: DiscountUseCase,
    private val tripUseCase: TripUseCase,
    private val translate: Translate,
    @Assisted private val savedStateHandle: SavedStateHandle
) : MVPPresenter<MenuProfilePresenter.View>(View::class.java), AddCampaignCodeDialog.Delegate,
    ActiveDiscountDialog.Delegate, TopBarTransitionListener {
    interface View : MVPView {
        fun setProfileUser(userEntity: UserEntity?)
        fun navigateToTravelTerms(url: String)
        fun navigateToUserAgreement(url: String)
        fun navigateToBusiness(url: String)
        fun navigateToLegal()
        fun navigateTaxiCard(discount: Discount, campaignsEnabled: Boolean)
        fun navigateToNotification()
        fun navigateToLogoutAddEmail()
        fun saveToClipboard(version: String)
        fun showSnack(text: String)
        fun setVersionState(viewState: ViewState)
        fun navigateToDeleteAccount()
        fun showDeleteAccountCancellationTripsInfoDialog()
        fun showSignoutDialog()
        fun showAddCampaignCodeDialog()
    }

    private var updateUserDisposable: Disposable = Disposables.disposed()

    /**
     * Re-sends the current user (possibly null) along with the version label. The label is built
     * from the `about_version_format` string and `VERSION_NAME`, and its enabled flag follows
     * `enable`.
     */
    private fun enableInteraction(enable: Boolean) {
        view.setProfileUser(userUseCase.user)
        view.setVersionState(viewState = ViewState.enabledText(enable, translate.fromId(R.string.about_version_format, BuildConfig.VERSION_NAME)))
    }

    override fun onTransitionStarted() {
        enableInteraction(enable = false)
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        // If the transition ended by destroying the view, nothing is pushed to it.
        if (viewDestroyed) return
        enableInteraction(enable = true)
    }

    fun legalClicked() {
        AnalyticsManager.track(AnalyticsKey.PROFILE_LEGAL)
        view.navigateToLegal()
    }

    fun notificationClicked() {
        AnalyticsManager.track(AnalyticsKey.PROFILE_NOTIFICATIONS)
        view.navigateToNotification()
    }

    /**
     * Only the first emission of the active-trips stream is used. An empty list goes to account
     * deletion, while any active trip shows the cancellation info dialog instead. Stream errors
     * are passed to `Inform.ignoreError`, and no navigation happens.
     */
    fun deleteAccountClicked() {
        tripUseCase.getActiveTripsStream()
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribe({ trips ->
                if (trips.isEmpty()) {
                    view.navigateToDeleteAccount()
                } else {
                    view.showDeleteAccountCancellationTripsInfoDialog()
                }
            }, { throwable ->
                Inform.ignoreError(throwable)
            })
    }

    fun signOutClicked() {
        AnalyticsManager.track(AnalyticsKey.PROFILE_LEGAL)
        val user = userUseCase.user
        // A null user or a null or empty email both count as missing. Such users are sent to the
        // add-email logout flow instead of the sign-out dialog.
        if (user?.emailAddress.isNullOrEmpty()) {
            view.navigateToLogoutAddEmail()
        } else {
            view.showSignoutDialog()
        }
    }

    fun taxiCardClicked() {
        AnalyticsManager.track(AnalyticsKey.PROFILE_TAXI_CARD)
        // If an active discount arrives, the taxi card opens with the client config's campaigns
        // flag. If the discount source fails, the add-campaign-code dialog is shown instead.
        addLifeCycleAwareSource(discountUseCase.activeDiscount) {
            it.doFinally { }
                .doOnSuccess { discount ->
                    val isCampaignsEnabled = clientConfigUseCase.requireClientConfig().campaignsEnabled
                    view.navigateTaxiCard(discount, isCampaignsEnabled)
                }
                .doOnError { view.showAddCampaignCodeDialog() }
        }
    }

    fun versionClicked() {
        // Copies the plain `VERSION_NAME` to the clipboard and shows it in a snack, not the
        // formatted label used in the version row.
        view.saveToClipboard(BuildConfig.VERSION_NAME)
        view.showSnack(BuildConfig.VERSION_NAME)
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<MenuProfilePresenter>

    /**
     * Dialog delegate callback. It opens the same taxi card as `taxiCardClicked`'s success path,
     * reading the campaigns flag from the client config at call time.
     */
    override fun onDiscountActivated(discount: Discount) {
        view.navigateTaxiCard(
            discount = discount,
            campaignsEnabled = clientConfigUseCase.requireClientConfig().campaignsEnabled,
        )
    }

    override fun onAddCampaignCodeClicked() {
        view.showAddCampaignCodeDialog()
    }
}
