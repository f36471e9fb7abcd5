/*
 * Drives the sign-up screen. init binds the view, and the create button or accepting terms in the
 * dialog validates the password and user info before sending one request. That request checks
 * whether the email already exists and then updates that account, upgrades the current empty user
 * in place, or registers a new account. The registration disposable doubles as the busy flag: it
 * blocks repeat submissions and back navigation, and stop cancels it. Success stores the returned
 * user and opens the phone verification dialog, while a failure shows either a duplicate-email
 * error or a generic error.
 */
package com.landavik.start

import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.content.booking.dialog.PhoneNumbersHelper
import com.landavik.content.booking.dialog.SupportedCountriesUseCase
import com.landavik.legacy.validators.EmailValidator
import com.landavik.login.LoginUseCase
import com.landavik.login.UserIDType
import com.landavik.network.ClientApi
import com.landavik.user.FullName
import com.landavik.user.RegisterDuplicateEmailException
import com.landavik.user.UserEntity
import com.landavik.user.UserRepository
import com.landavik.user.UserUseCase
import com.landavik.user.profile.InputUserDataPresenter
import com.landavik.user.profile.RegisterUserView
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import org.apache.commons.lang.StringUtils

class StartRegisterUserPresenter @Inject constructor(
        supportedCountriesUseCase: SupportedCountriesUseCase,
        emailValidator: EmailValidator,
        clientApi: ClientApi,
        userUseCase: UserUseCase,
        userRepository: UserRepository,
        private val loginUseCase: LoginUseCase
) : InputUserDataPresenter(supportedCountriesUseCase, emailValidator, clientApi, userUseCase, userRepository), StartTermsDialog.Delegate {

    private var view: RegisterUserView? = null
    private var shouldVerifyOnlyPhoneNumber: Boolean = false
    /**
     * Starts disposed so the first submission passes the guard in sendRegisterUserRequest; it
     * reads as not disposed only while a request is running.
     */
    private var registerUserDisposable: Disposable = Disposables.disposed()

    fun init(view: RegisterUserView, shouldVerifyOnlyPhoneNumber: Boolean) {
        this.view = view
        this.shouldVerifyOnlyPhoneNumber = shouldVerifyOnlyPhoneNumber
        // The email is taken from the view before the base class init runs with the same view.
        email = view.email
        super.init(view)
    }

    private fun sendRegisterUserRequest() {
        // Repeat taps are ignored while a request is still outstanding.
        if (registerUserDisposable.isDisposed.not()) {
            return
        }

        // Every branch below uses the first and last parts from FullName built from the single
        // name field.
        val fullName = FullName(name)
        view?.showLoader()
        view?.setSaveButtonEnabled(false)

        val registerUserSingle =
                clientApi.userExists(email, UserIDType.EMAIL)
                        .flatMap { exists ->
                            // Existing account: update the password if it changed, then the profile;
                            // empty (guest) user: set password and accept terms first; otherwise register anew
                            if (exists) {
                                // The password is changed only when it differs from
                                // initialPassword; otherwise an already completed Completable lets
                                // andThen go straight to the profile update.
                                val passwordObservable =
                                        if (!StringUtils.equals(initialPassword, password))
                                            userUseCase.changePassword(user, initialPassword, password)
                                        else Completable.complete()
                                passwordObservable.andThen(userUseCase.updateUser { user: UserEntity ->
                                    user.emailAddress = email
                                    user.firstName = fullName.first
                                    user.lastName = fullName.last
                                    user.mobilePhoneNumber = PhoneNumbersHelper.parsePhoneNumber(phoneNumber, countryCode)
                                })
                            } else {
                                // An existing empty user is upgraded rather than registered anew,
                                // in a fixed order: password, then terms, then profile.
                                if (userUseCase.isEmptyUser) {
                                    userUseCase.changePassword(user, "", password)
                                            .andThen(Completable.defer {
                                                // defer makes hasAcceptedTerms be read at
                                                // subscription time after the password change
                                                // completes, not when the chain is built.
                                                if (user.hasAcceptedTerms) Completable.complete()
                                                else userUseCase.acceptTermsAndConditions()
                                            })
                                            .andThen(userUseCase.updateUser { user: UserEntity ->
                                                user.emailAddress = email
                                                user.firstName = fullName.first
                                                user.lastName = fullName.last
                                                user.mobilePhoneNumber = PhoneNumbersHelper.parsePhoneNumber(phoneNumber, countryCode)
                                            })
                                } else loginUseCase.registerUser(email, password, fullName.first, fullName.last)
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally {
                            // doFinally runs after success, error or disposal, so the loader is
                            // hidden and the button re-enabled in each case, on the main thread.
                            view?.hideLoader()
                            view?.setSaveButtonEnabled(true)
                        }
        // Keeping this subscription is what makes shouldWaitForApiResponse and isBackAllowed
        // report the presenter as busy.
        registerUserDisposable = registerUserSingle.subscribe(this::onUserRegisteredSuccess, this::onUpdateUserFailure)
    }

    fun shouldWaitForApiResponse() = !registerUserDisposable.isDisposed

    internal fun onUserRegisteredSuccess(user: UserEntity) {
        AnalyticsManager.track(AnalyticsKey.SIGNUP_SUCCESS, "email")
        // Later calls such as createUpdatedUserEntity read the id and login token from this
        // server-returned user.
        this.user = user
        view?.showVerifyPhoneNumberDialog(PhoneNumbersHelper.parsePhoneNumber(phoneNumber, countryCode))
    }

    internal fun onUpdateUserFailure(throwable: Throwable) {
        AnalyticsManager.track(AnalyticsKey.SIGNUP_FAIL, "email")
        // Only a duplicate-email failure gets its own message; every other error maps to the
        // generic network error.
        if (throwable is RegisterDuplicateEmailException)
            view?.showDuplicateEmailRegistrationError()
        else
            view?.showGenericNetworkError()
    }

    fun verifyPhoneNumber() {
        val number = PhoneNumbersHelper.parsePhoneNumber(phoneNumber, countryCode)
        // An empty number reports that the field is required, any other invalid number reports a
        // validation error, and only a valid number opens the dialog.
        if (!PhoneNumbersHelper.isPhoneNumberValid(number)) {
            if (PhoneNumbersHelper.isEmpty(number)) {
                view?.showPhoneNumberRequiredError()
            } else {
                view?.showPhoneNumberValidationError()
            }
        } else {
            view?.showVerifyPhoneNumberDialog(PhoneNumbersHelper.parsePhoneNumber(this.phoneNumber, countryCode))
        }
    }

    fun onCreateButtonClicked() {
        validateSendUserRequest()
    }

    private fun validateSendUserRequest() {
        // The password error is updated before the combined check, so its feedback appears even
        // when the user info is also invalid.
        val isPasswordValid = passwordValidator.textIsValid(password)

        if (isPasswordValid) {
            view?.hidePasswordError()
        } else {
            view?.showPasswordValidationError()
        }

        if (userInfoIsValid() && isPasswordValid) {
            AnalyticsManager.track(AnalyticsKey.SIGNUP_PROFILE_CONFIRM)
            sendRegisterUserRequest()
        }
    }

    override fun createUpdatedUserEntity(): UserEntity {
        // A fresh entity carries only the id, the trimmed email, the login token and the name
        // parts; the phone number is not set here.
        val entity = UserEntity()
        entity.id = user.id
        entity.emailAddress = trim(email)
        entity.loginToken = user.loginToken
        val fullName = FullName(name)
        entity.firstName = fullName.first
        entity.lastName = fullName.last
        return entity
    }

    override fun didAcceptTermsAndConditions() {
        view?.setTermsAccepted(true)
        // Accepting the terms re-runs the same validation and submission as the create button.
        onCreateButtonClicked()
    }

    /**
     * Back is allowed only when no request is running and the screen is not in phone-only mode.
     * The current user must also be empty, and a null user counts as allowed through the true
     * default.
     */
    fun isBackAllowed(): Boolean = !shouldWaitForApiResponse() && !shouldVerifyOnlyPhoneNumber && userUseCase.user?.isEmptyUser ?: true

    override fun onButtonChangeEmailClicked() {}
    override fun onDialogDismissed() {}

    fun onTransitionStarted() {
        view?.setEmailFieldEnabled(false)
        view?.setPasswordFieldEnabled(false)
    }

    fun onTransitionEnded(viewDestroyed: Boolean) {
        // When the view was destroyed during the transition, the fields are left untouched.
        if (viewDestroyed) return
        view?.setEmailFieldEnabled(true)
        view?.setPasswordFieldEnabled(true)
    }

    override fun stop() {
        // Disposing cancels an in-flight request; the disposed state then lets a later submission
        // pass the guard again.
        registerUserDisposable.dispose()
    }
}
