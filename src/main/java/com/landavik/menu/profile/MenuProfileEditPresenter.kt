/*
 * Drives the profile edit screen. Each edit action records an analytics event and then asks the
 * view to navigate to the matching screen. When a screen transition starts, and again when it ends
 * unless the view was destroyed, the presenter pushes the current user to the view.
 */
package com.landavik.menu.profile

import androidx.lifecycle.SavedStateHandle
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TopBarTransitionListener
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.user.UserEntity
import com.landavik.user.UserUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class MenuProfileEditPresenter @AssistedInject constructor(
    private val userUseCase: UserUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle
) : MVPPresenter<MenuProfileEditPresenter.View>(View::class.java),
    TopBarTransitionListener {

    /**
     * Reads the user on each call and passes it straight to the view, which must accept null.
     */
    private fun enableInteraction(interactionEnabled: Boolean) {
        val user = userUseCase.user
        view.setProfileUser(user)
    }

    override fun onTransitionStarted() {
        enableInteraction(false)
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        // When the view was destroyed, the user is not pushed.
        if (viewDestroyed) {
            return
        }
        enableInteraction(true)
    }

    fun editNameClicked() {
        // The event is tracked before navigation, so it is recorded even if navigation fails.
        AnalyticsManager.track(AnalyticsKey.EDIT_NAME)

        view.navigateEditName()
    }

    fun editPhoneClicked() {
        AnalyticsManager.track(AnalyticsKey.EDIT_PHONE_NUMBER)

        view.navigateEditPhone()
    }

    fun editPasswordClicked() {
        AnalyticsManager.track(AnalyticsKey.CHANGE_PASSWORD)

        view.navigateEditPassword()
    }

    fun addEmailClicked() {
        AnalyticsManager.track(AnalyticsKey.ADD_EMAIL_OPEN)

        view.navigateAddEmail()
    }

    interface View : MVPView {
        fun setProfileUser(user: UserEntity?)

        fun navigateEditName()
        fun navigateEditPhone()
        fun navigateEditPassword()
        fun navigateAddEmail()
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<MenuProfileEditPresenter>
}
