/*
 * Holds the logic of the email step: it keeps the trimmed email in a SavedStateHandle, checks its
 * format and asks LoginUseCase whether an account with that email exists. validateUserExists
 * checks the format first, then disables the input, shows progress and observes the answer on the
 * main thread. An existing user goes to the login flow and a new one to the register flow, while
 * errors restore the input and show a network message. userValidationDisposable is shared by the
 * request, its in-flight guard and detachView. Transition callbacks from the fragment lock and
 * unlock the input.
 */
package com.landavik.start

import androidx.lifecycle.SavedStateHandle
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TextInputState
import com.landavik.arch.ViewState
import com.landavik.arch.getLiveDataDelegate
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.legacy.validators.EmailValidator
import com.landavik.login.LoginUseCase
import com.landavik.login.UserIDType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class StartCreateAccountPresenter @AssistedInject constructor(
    private val loginUseCase: LoginUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle
) : MVPPresenter<StartCreateAccountPresenter.View>(View::class.java) {

    private val emailValidator = EmailValidator()
    /**
     * Stored under "email" so the value is restored with the SavedStateHandle; it starts as "".
     */
    private var email: String by savedStateHandle.getLiveDataDelegate("email", "")
    /**
     * Starts disposed so that the first validateUserExists call passes the in-flight guard.
     */
    private var userValidationDisposable: Disposable = Disposables.disposed()

    override fun attachView(view: View) {
        super.attachView(view)
        AnalyticsManager.track(AnalyticsKey.SIGNUP_EMAIL_OPEN)
    }

    override fun detachView() {
        super.detachView()
        // Disposing stops a pending request so that no result reaches a detached view.
        userValidationDisposable.dispose()
    }

    /**
     * Checks the trimmed value stored by onEmailChanged; on failure the label shows the error
     * through setEmailState.
     */
    private fun validateEmail(): Boolean {
        if (emailValidator.textIsValid(email)) {
            return true
        }
        view.setEmailState(TextInputState.Error(R.string.error_email_invalid))

        return false
    }

    fun validateUserExists() {
        if (!validateEmail()) {
            return
        }
        // A disposable that is not yet disposed means a request is still running, so a repeated
        // tap returns without starting another.
        if (!userValidationDisposable.isDisposed) {
            return
        }

        view.setEmailState(TextInputState.Disabled)
        view.setButtonState(ViewState.Progress)

        userValidationDisposable = loginUseCase.userExists(email, UserIDType.EMAIL)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                view.setButtonState(ViewState.Default.Res(R.string.bt_next))
                view.setEmailState(TextInputState.Default.Static)
            }
            .subscribe(
                { userExists -> onValidateUserExistsResponse(userExists) },
                { error -> onUserExistsError(error) }
            )
    }

    private fun onValidateUserExistsResponse(userExists: Boolean) {
        if (userExists) {
            // The view reads the field text itself here, while the register path receives the
            // stored email.
            view.sendUserToLoginFlow()
        } else {
            AnalyticsManager.track(AnalyticsKey.SIGNUP_EMAIL_CONFIRM)
            view.sendToRegisterFlow(email)
        }
    }

    private fun onUserExistsError(error: Throwable) {
        view.showGenericNetworkError()
    }

    fun onEmailChanged(email: String) {
        // Strips leading and trailing control characters and spaces
        this.email = email.trim { it <= ' ' }
        // Resetting to the default state clears an earlier format error on every edit.
        view.setEmailState(TextInputState.Default.Static)
    }

    fun onTransitionStarted() {
        view.setEmailState(TextInputState.Disabled)
        // Input and button stay locked until onTransitionEnded unlocks them.
        view.setButtonState(ViewState.Disabled.Static)
    }

    fun onTransitionEnded(viewDestroyed: Boolean) {
        if (viewDestroyed) {
            return
        }

        view.setEmailState(TextInputState.Default.Static)
        view.setButtonState(ViewState.Default.Static)
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<StartCreateAccountPresenter>

    interface View : MVPView {
        fun showEmailValidationError()
        fun showGenericNetworkError()
        fun sendToRegisterFlow(email: String)
        fun sendUserToLoginFlow()
        fun setEmailState(textInputState: TextInputState)
        fun setButtonState(viewState: ViewState)
    }
}
