/*
 * Drives the screen for editing the current user's name: when the view attaches it shows the
 * stored user, and each save runs a network check followed by a name update. One Rx chain turns
 * the input into a FullName and first calls userExists with the user's email address. It then
 * writes the first and last names through userUseCase and reports back on the main thread.
 * registerUserDisposable is shared between saves and lets only one save run at a time.
 */
package com.landavik.menu.profile

import androidx.lifecycle.SavedStateHandle

import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TopBarTransitionListener
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.login.UserIDType
import com.landavik.network.ClientApi
import com.landavik.user.FullName
import com.landavik.user.UserEntity
import com.landavik.user.UserUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class MenuProfileEditNamePresenter @AssistedInject constructor(
    private val userUseCase: UserUseCase,
    private val clientApi: ClientApi,
    @Assisted private val savedStateHandle: SavedStateHandle
) :
    MVPPresenter<MenuProfileEditNamePresenter.View>(MenuProfileEditNamePresenter.View::class.java),
    TopBarTransitionListener {

    interface View : MVPView {
        fun setProfileUser(userEntity: UserEntity?)
        fun showLoader()
        fun hideLoader()
        fun onNameSaved()
        fun showError()
        fun setSaveButtonEnabled(isEnabled: Boolean)
    }
    
    /**
     * Starts disposed so the first save passes the guard; it stays undisposed while a request
     * runs, so repeated taps do nothing.
     */
    private var registerUserDisposable: Disposable = Disposables.disposed()
    
    override fun attachView(view: View) {
        super.attachView(view)
        view.setProfileUser(userUseCase.user)
    }

    fun saveClicked(nameString: String) {
        val name = FullName(nameString)
        if (!registerUserDisposable.isDisposed) return

        view.showLoader()
        view.setSaveButtonEnabled(false)

        // A user must be signed in, because the non-null assertion throws otherwise; the update
        // starts only after userExists emits.
        registerUserDisposable = clientApi.userExists(userUseCase.user!!.emailAddress, UserIDType.EMAIL)
            .flatMap { userUseCase.updateUser { it.firstName = name.first; it.lastName = name.last } }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                view.hideLoader()
                view.setSaveButtonEnabled(true)
            }
            .subscribe({
                view.onNameSaved()
            }, ::onUpdateUserFailure)
    }

    /**
     * Any failure in either step ends here, and the view shows one generic error.
     */
    private fun onUpdateUserFailure(throwable: Throwable) {
        AnalyticsManager.track(AnalyticsKey.SIGNUP_FAIL, "email")
        view.showError()
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<MenuProfileEditNamePresenter>
}
