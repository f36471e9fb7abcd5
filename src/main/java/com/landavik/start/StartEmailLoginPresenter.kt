/*
 * Drives a two-step email sign-in screen: the email step checks the address locally and then asks
 * the server whether the account exists, and the password step checks again before logging in. The
 * email, the password and the step flag live in the SavedStateHandle, and each screen state is
 * pushed to the View as a full set of input, button, forgot-password and top bar states. Server
 * calls go through LoginUseCase as Rx streams observed on the main thread. Each call has a
 * Disposable that also acts as an in-flight guard and is dropped on detach. Login failures branch
 * into wrong password, a terms-acceptance round trip through the dialog delegates, pending
 * deletion, or a generic error.
 */
package com.landavik.start

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle

import com.landavik.AcceptTermsAndConditionsDialog
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.application.UserCredentials
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TextInputState
import com.landavik.arch.TopBarNavigationType
import com.landavik.arch.TopBarViewState
import com.landavik.arch.ViewState
import com.landavik.arch.getLiveDataDelegate
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.legacy.validators.EmailValidator
import com.landavik.login.AccountIsPendingDelete
import com.landavik.login.InvalidCredentialsException
import com.landavik.login.LoginUseCase
import com.landavik.login.UserIDType
import com.landavik.network.UserCredentialProvider
import com.landavik.user.NotAcceptedUserTermsException

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import org.apache.commons.lang.StringUtils

/**
 * Implements both dialog delegates, so the terms dialog and the forgot-password dialog report
 * their outcome back here.
 */
class StartEmailLoginPresenter @AssistedInject constructor(
    private val loginUseCase: LoginUseCase,
    private val userCredentialProvider: UserCredentialProvider,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : MVPPresenter<StartEmailLoginPresenter.View>(StartEmailLoginPresenter.View::class.java),
    AcceptTermsAndConditionsDialog.Delegate,
    StartSendForgotPasswordDialog.Delegate {

    // Backed by the saved state handle so the entered values survive process recreation.
    private var email by savedStateHandle.getLiveDataDelegate("email", "")
    /**
     * Cleared by handleBackPressed through setPasswordText(""), so going back to the email step
     * drops the typed password.
     */
    private var password by savedStateHandle.getLiveDataDelegate("password", "")
    /**
     * Selects the step: false is the email step and true is the password step. attachView,
     * onPrimaryButtonClicked, setInputState, onTransitionEnded and handleBackPressed all branch on
     * it.
     */
    private var isEmailValidated by savedStateHandle.getLiveDataDelegate("emailValidated", false)

    private val emailValidator = EmailValidator()

    /**
     * Starting as disposed means no request is in flight. onNextClicked and onLoginClicked only
     * subscribe while isDisposed is true, which stops a double tap from firing two requests.
     */
    private var validationDisposable: Disposable = Disposables.disposed()
    private var loginDisposable: Disposable = Disposables.disposed()
    private var updateTermsAndConditionDisposable: Disposable = Disposables.disposed()

    /**
     * A null or empty argument leaves the saved values untouched, so a restored step is not
     * overwritten. Otherwise the screen opens directly on the password step for that address.
     */
    fun init(validatedEmail: String?) {
        if (validatedEmail.isNullOrEmpty()) return

        email = validatedEmail
        isEmailValidated = true
    }

    override fun attachView(view: View) {
        super.attachView(view)

        // Renders the whole step from saved state, so a recreated view shows the same step the
        // user left.
        if (isEmailValidated) setValidatedEmail(email) else setEmailState(email)
    }

    override fun detachView() {
        super.detachView()

        validationDisposable.dispose()
        // Reset to a disposed instance so the isDisposed guards accept a new request after the
        // view is attached again.
        validationDisposable = Disposables.disposed()
        loginDisposable.dispose()
        loginDisposable = Disposables.disposed()
        updateTermsAndConditionDisposable.dispose()
    }

    private fun setValidatedEmail(email: String) {
        this.email = email
        isEmailValidated = true

        setPasswordState(email)
    }

    /**
     * Shows the email step. An error replaces the typed text with the error state, and the
     * keyboard is requested.
     */
    private fun setEmailState(email: String, @StringRes errorRes: Int? = null) {
        view.setEnteredEmailState(ViewState.Gone)
        view.setEmailState(if (errorRes != null) TextInputState.Error(errorRes) else TextInputState.Default.Text(email), true)
        view.setPasswordState(TextInputState.Gone)
        view.setButtonState(ViewState.Default.Res(R.string.fullscreen_button_next))
        view.setForgotPasswordState(ViewState.Gone)
        view.setTopBarState(TopBarViewState.Builder().build())
    }

    /**
     * Shows the password step. The chosen email is shown read-only and the top bar gets a back
     * control, which the screen is expected to route to handleBackPressed.
     */
    private fun setPasswordState(email: String, @StringRes errorRes: Int? = null) {
        view.setEnteredEmailState(ViewState.Default.Text(email))
        view.setEmailState(TextInputState.Gone)
        view.setPasswordState(if (errorRes != null) TextInputState.Error(errorRes) else TextInputState.Default.Static, true)
        view.setButtonState(ViewState.Default.Res(R.string.fullscreen_sign_in_button))
        view.setForgotPasswordState(ViewState.Default.Static)
        view.setTopBarState(TopBarViewState.Builder().setNavigationType(TopBarNavigationType.BACK).build())
    }

    /**
     * Each edit resets the field to Static, which clears any error shown by validateEmail.
     */
    fun setEmailText(email: String) {
        this.email = email
        view.setEmailState(TextInputState.Default.Static)
    }

    fun setPasswordText(password: String) {
        this.password = password
        view.setPasswordState(TextInputState.Default.Static)
    }

    fun onPrimaryButtonClicked() {
        if (isEmailValidated) {
            onLoginClicked()
        } else {
            onNextClicked()
        }
    }

    /**
     * The tap is tracked before validation, so taps with an invalid address are counted too. Those
     * taps only mark the email field as an error and open no dialog.
     */
    fun onButtonForgotPasswordClicked() {
        AnalyticsManager.track(AnalyticsKey.LOGIN_FORGOT_TAP)
        if (!validateEmail()) return

        view.showForgotPasswordDialog(email)
    }

    private fun setInputEnabled() {
        setInputState(true, false)
    }

    private fun setInputDisabled() {
        setInputState(false, false)
    }

    private fun setInputProgress() {
        setInputState(false, true)
    }

    /**
     * enabled and progress pick the button: progress shows the spinner, otherwise enabled decides
     * between the default and disabled label. On the password step the forgot-password control
     * follows enabled.
     */
    private fun setInputState(enabled: Boolean, progress: Boolean) {
        when {
            // Only this branch touches forgot-password, because that control is hidden on the
            // email step.
            isEmailValidated -> {
                view.setEmailState(TextInputState.Gone)
                view.setPasswordState(if (enabled) TextInputState.Default.Static else TextInputState.Disabled)
                view.setButtonState(
                    when {
                        progress -> ViewState.Progress
                        enabled -> ViewState.Default.Res(R.string.fullscreen_sign_in_button)
                        else -> ViewState.Disabled.Res(R.string.fullscreen_sign_in_button)
                    }
                )
                view.setForgotPasswordState(if (enabled) ViewState.Default.Static else ViewState.Disabled.Static)
            }
            else -> {
                view.setEmailState(if (enabled) TextInputState.Default.Static else TextInputState.Disabled)
                view.setPasswordState(TextInputState.Gone)
                view.setButtonState(
                    when {
                        progress -> ViewState.Progress
                        enabled -> ViewState.Default.Res(R.string.fullscreen_button_next)
                        else -> ViewState.Disabled.Res(R.string.fullscreen_button_next)
                    }
                )
            }
        }
    }

    /**
     * Checks the address locally first, then asks the server. The response decides between the
     * password step and registration.
     */
    private fun onNextClicked() {
        if (!validateEmail()) return
        if (!validationDisposable.isDisposed) return

        setInputProgress()

        validationDisposable = loginUseCase.userExists(email, UserIDType.EMAIL)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onValidateUserExistsResponse(it) }, { onUserExistsError(it) })
    }

    /**
     * Checks account existence again before logging in. The email and password themselves are
     * validated later in sendRequestUserLogin.
     */
    private fun onLoginClicked() {
        if (!validationDisposable.isDisposed) return

        setInputProgress()

        validationDisposable = loginUseCase.userExists(email, UserIDType.EMAIL)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onRevalidateUserExistsResponse(it) }, { onUserExistsError(it) })
    }

    private fun onValidateUserExistsResponse(userExists: Boolean) {
        if (userExists) {
            AnalyticsManager.track(AnalyticsKey.LOGIN_EMAIL_FOUND)
            setValidatedEmail(email)
        } else {
            view.navigateToRegisterFlow(email)
        }
    }

    /**
     * If the account has gone missing since the email step, input is disabled and the user leaves
     * for the no-account screen.
     */
    private fun onRevalidateUserExistsResponse(userExists: Boolean) {
        if (userExists) {
            sendRequestUserLogin()
        } else {
            setInputDisabled()
            view.navigateToNoAccount()
        }
    }

    /**
     * Any failure of either existence check shows the generic error and re-enables input for the
     * current step.
     */
    private fun onUserExistsError(throwable: Throwable) {
        view.showGenericNetworkError()

        setInputEnabled()
    }

    private fun sendRequestUserLogin() {
        // Runs first so that if validation fails below, the progress spinner set by onLoginClicked
        // is replaced by enabled input. The same applies after terms acceptance, where input was
        // disabled.
        setInputEnabled()

        if (!validateEmail()) return
        if (!validatePassword()) return
        if (!loginDisposable.isDisposed) return

        setInputProgress()

        // The login result value is discarded by ignoreElement; only success or failure is acted
        // on.
        loginDisposable =
            loginUseCase.loginUser(email, password)
                .observeOn(AndroidSchedulers.mainThread())
                .ignoreElement()
                .subscribe(::onLoginSuccess, ::onLoginError)
    }

    private fun onLoginSuccess() {
        AnalyticsManager.track(AnalyticsKey.LOGIN_PASSWORD_CONFIRM)
        AnalyticsManager.track(AnalyticsKey.LOGIN_SUCCESS, "email")

        setInputDisabled()

        view.navigateToTutorial()
    }

    @VisibleForTesting
    internal fun onLoginError(throwable: Throwable) {
        when (throwable) {
            is InvalidCredentialsException -> {
                AnalyticsManager.track(AnalyticsKey.LOGIN_WRONG_PASSWORD)
                setPasswordState(email, R.string.error_password_mismatch)
            }
            is NotAcceptedUserTermsException -> {
                // Input stays disabled until the dialog calls onUserTermsAndConditionsAccepted or
                // onAcceptTermsDialogCancelled.
                setInputDisabled()
                view.showAcceptTermsAndConditionsDialog(
                    userCredentialProvider.userCredentials,
                    throwable.termsUrl,
                )
            }
            is AccountIsPendingDelete -> view.navigateToAccountPendingDelete()
            else -> {
                setInputEnabled()
                AnalyticsManager.track(AnalyticsKey.LOGIN_FAIL, "email")
                view.showGenericNetworkError()
            }
        }
    }

    /**
     * Writes the error to the email field whichever step is showing.
     */
    private fun validateEmail(): Boolean = if (!emailValidator.textIsValid(email)) {
        view.setEmailState(TextInputState.Error(R.string.error_email_invalid))
        false
    } else {
        true
    }

    /**
     * Only null or an empty string fails; a password of spaces passes and goes to the server.
     */
    private fun validatePassword(): Boolean = if (StringUtils.isEmpty(password)) {
        AnalyticsManager.track(AnalyticsKey.LOGIN_WRONG_PASSWORD)
        view.setPasswordState(TextInputState.Error(R.string.error_password_mismatch), true)
        false
    } else {
        true
    }

    override fun onUserTermsAndConditionsAccepted(userCredentials: UserCredentials) {
        // Retries the full login with the stored email and password, validations included.
        sendRequestUserLogin()
    }

    override fun onAcceptTermsDialogCancelled() {
        setInputEnabled()
    }

    fun onTransitionStarted() {
        // Input stays disabled while the screen transition runs, so no taps land mid-animation.
        setInputDisabled()
    }

    fun onTransitionEnded(viewDestroyed: Boolean) {
        // If the view was destroyed during the transition, nothing is rendered.
        if (viewDestroyed) return

        if (isEmailValidated) {
            setPasswordState(email)
        } else {
            setEmailState(email)
        }
    }

    /**
     * Called when the user presses the back button.
     *
     * @return **true** if the back press was handled by returning to the email step, otherwise **false**
     */
    fun handleBackPressed(): Boolean = when {
        // On the password step, back returns to the email step. The password is cleared, the email
        // is kept, and the press counts as handled.
        isEmailValidated -> {
            AnalyticsManager.track(AnalyticsKey.LOGIN_PASSWORD_CANCEL)
            isEmailValidated = false
            setPasswordText("")
            setEmailState(email)
            true
        }
        else -> {
            AnalyticsManager.track(AnalyticsKey.LOGIN_EMAIL_CANCEL)
            false
        }
    }

    /**
     * Both forgot-password outcomes only open an info dialog; the screen state does not change.
     */
    override fun onForgotPasswordEmailSend() {
        view.showResetPasswordInfoDialog()
    }

    override fun onForgotPasswordError() {
        view.showResetPasswordErrorDialog()
    }

    /**
     * The view only renders the states and performs the navigation requested here; all decisions
     * stay in the presenter.
     */
    interface View : MVPView {

        fun setEnteredEmailState(viewState: ViewState)

        fun setEmailState(textInputState: TextInputState, showKeyboard: Boolean = false)

        fun setPasswordState(textInputState: TextInputState, showKeyboard: Boolean = false)

        fun setButtonState(viewState: ViewState)

        fun setForgotPasswordState(viewState: ViewState)

        fun setTopBarState(topBarViewState: TopBarViewState)

        fun navigateToRegisterFlow(email: String)

        fun navigateToTutorial()

        fun navigateToNoAccount()

        fun navigateToAccountPendingDelete()

        fun showAcceptTermsAndConditionsDialog(userCredentials: UserCredentials, url: String)

        fun showForgotPasswordDialog(email: String)

        fun showResetPasswordInfoDialog()

        fun showResetPasswordErrorDialog()

        fun showGenericNetworkError()
    }

    /**
     * The assisted factory supplies the SavedStateHandle when the presenter is created, while the
     * other dependencies come from injection.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<StartEmailLoginPresenter>
}
