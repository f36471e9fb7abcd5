/*
 * Keeps the push-notification preference. It reads the value from the current user and shows it on
 * the view when a top bar transition starts. On a switch change it records analytics, stores the
 * value locally and sends it to the user store. Only one update subscription is kept: each new
 * change disposes the previous one. Results are observed on the main thread, so the error callback
 * touches the view there.
 */
package com.landavik.menu.profile

import androidx.lifecycle.SavedStateHandle
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TopBarTransitionListener
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.error.Inform
import com.landavik.user.UserUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class MenuNotificationPresenter @AssistedInject constructor(
    private val userUseCase: UserUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : MVPPresenter<MenuNotificationPresenter.View>(View::class.java), TopBarTransitionListener {

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<MenuNotificationPresenter>

    interface View : MVPView {
        fun displayNotificationStatus(isEnabled: Boolean)
    }

    /**
     * Starts disposed so that the first dispose in pushCheckChanged does nothing.
     */
    private var updateUserDisposable: Disposable = Disposables.disposed()

    /**
     * Read once at construction and again on every attachView, so it follows the user store at
     * each attach.
     */
    var wantPushNotification: Boolean = userUseCase.requireUser().wantPushNotification
        private set

    override fun onTransitionStarted() {
        super<TopBarTransitionListener>.onTransitionStarted()
        // Every transition start pushes the current local value to the view.
        view.displayNotificationStatus(wantPushNotification)
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        super<TopBarTransitionListener>.onTransitionEnded(viewDestroyed)
    }

    override fun attachView(view: View) {
        super.attachView(view)
        wantPushNotification = userUseCase.requireUser().wantPushNotification
    }

    fun pushCheckChanged(checked: Boolean) {
        if (checked) {
            AnalyticsManager.track(AnalyticsKey.ACTIVATE_PUSH)
        } else {
            AnalyticsManager.track(AnalyticsKey.DEACTIVATE_PUSH)
        }

        // Set before the update finishes, so a transition that starts meanwhile shows the
        // requested value.
        wantPushNotification = checked

        // Disposing the earlier update drops its callbacks. For example, switching on and then
        // quickly off lets only the off request's failure reach the view.
        updateUserDisposable.dispose()
        updateUserDisposable = userUseCase
            .updateUser{ it.wantPushNotification = checked }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Inform.noOp(it) },
                // A failed update puts the switch back (it showed the value that failed).
                { view.displayNotificationStatus(!checked) }
            )
    }
}
