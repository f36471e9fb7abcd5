/*
 * Backs a booking step where the user enters or confirms a name and phone number before
 * continuing. The name, phone, validity flag and country code live in SavedStateHandle-backed
 * LiveData, so they can be restored when the view is attached again. attachView fills these from
 * the stored user and pushes them to the view, and the view's input callbacks write edits back.
 * saveButtonClicked validates the input, then either navigates at once or first sends a name
 * update through UserUseCase. It locks the screen until that update finishes, then copies the
 * result into the shared FORM builder and routes to phone verification or the next booking step.
 */
package com.landavik.booking.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.landavik.LandavikNewApplication
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TextInputState
import com.landavik.arch.TopBarViewState
import com.landavik.arch.ViewState
import com.landavik.booking.TripContactInfo
import com.landavik.booking.form.FORM
import com.landavik.content.booking.dialog.PhoneNumbersHelper
import com.landavik.content.booking.dialog.SupportedCountries
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.user.FullName
import com.landavik.user.UserUseCase
import com.landavik.util.CrashUtil
import com.google.i18n.phonenumbers.Phonenumber

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import timber.log.Timber

class CreateBookingUserDetailsPresenter @AssistedInject constructor(
    private val userUseCase: UserUseCase,
    private val application: LandavikNewApplication,
    @Assisted private val savedStateHandle: SavedStateHandle
) : MVPPresenter<CreateBookingUserDetailsPresenter.View>(View::class.java) {

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<CreateBookingUserDetailsPresenter>

    interface View : MVPView {
        fun setPhoneCountryCode(code: Int)
        fun setPhoneNumber(phoneNumber: String)
        fun setName(name: String)
        fun setNameState(nameState: TextInputState)
        fun setPhoneState(phoneState: TextInputState)
        fun setSignInState(signInState: ViewState)
        fun setSaveButtonState(viewState: ViewState)
        fun setTopBarState(topBarViewState: TopBarViewState)
        fun showSaveError()
        fun navigateBack()
        fun navigateToNextBookingStep()
        fun navigateToRegisterFlow()
        fun navigateToVerifyPhoneNumber(phoneNumber: Phonenumber.PhoneNumber)
    }

    /**
     * Keys and defaults for saved state: name and phone start empty, phoneValid starts true, and a
     * country code of 0 means none has been chosen yet.
     */
    private var name: MutableLiveData<String> = savedStateHandle.getLiveData("name", "")
    private var phone: MutableLiveData<String> = savedStateHandle.getLiveData("phone", "")
    private var phoneValid: MutableLiveData<Boolean> = savedStateHandle.getLiveData("phoneValid", true)
    private var phoneCountryCode: MutableLiveData<Int> = savedStateHandle.getLiveData("phoneCountryCode", 0)

    /**
     * Starts as an already-disposed Disposable, so the dispose calls in detachView and
     * saveButtonClicked are no-ops before the first save.
     */
    private var saveDisposable: Disposable = Disposables.disposed()
    /**
     * Cleared while a name update is in flight and read by handleBackPress to swallow back
     * presses; doFinally sets it again.
     */
    private var backAllowed = true

    private val supportedCountriesUseCase = SupportedCountries(application)

    override fun attachView(view: View) {
        super.attachView(view)
        AnalyticsManager.track(AnalyticsKey.ADD_USER_DETAILS_OPEN)
        // The name is taken from the stored user on every attach, replacing any restored name
        // value.
        val fullName = userUseCase.requireUser().contactInfo.fullName
        name.value = fullName
        view.setName(fullName)
        val userPhoneNumber = userUseCase.requireUser().contactInfo.phoneNumber
        // A non-empty saved phone means restored state, so it is kept and only the country code is
        // re-sent to the view. The code falls back to the default if none was saved.
        if (!phone.value.isNullOrEmpty()) {
            setPhoneCountryCode(phoneCountryCode.value ?: supportedCountriesUseCase.defaultCountryCode)
        } else if (userPhoneNumber != null) {
            setPhoneCountryCode(userPhoneNumber.countryCode)
            val formattedPhone = PhoneNumbersHelper.formatPhoneNumberAsNational(userPhoneNumber) ?: ""
            phone.value = formattedPhone
            view.setPhoneNumber(formattedPhone)
        } else {
            setPhoneCountryCode(supportedCountriesUseCase.defaultCountryCode)
            // With no phone on the profile, the empty field is marked invalid so validate reports
            // it as required instead of accepting the default true.
            phoneValid.value = false
        }
        view.setNameState(TextInputState.Default.Static)
        view.setPhoneState(TextInputState.Default.Static)
        view.setSignInState(if (shouldShowSignIn()) ViewState.Default.Static else ViewState.Gone)
        view.setSaveButtonState(ViewState.Default.Save)
    }

    override fun detachView() {
        super.detachView()
        saveDisposable.dispose()
    }

    fun setName(name: String) {
        this.name.value = name
        view.setNameState(TextInputState.Default.Static)
    }

    /**
     * Called from attachView as well as by the view, so it both records the code and echoes it to
     * the view.
     */
    fun setPhoneCountryCode(code: Int) {
        this.phoneCountryCode.value = code
        view.setPhoneCountryCode(code)
    }

    /**
     * Validity is decided by the caller; the presenter stores the flag as given and clears any
     * error shown on the field.
     */
    fun setPhoneNumber(phoneNumber: String, isValid: Boolean) {
        this.phone.value = phoneNumber
        this.phoneValid.value = isValid
        view.setPhoneState(TextInputState.Default.Static)
    }

    fun signInClicked() {
        AnalyticsManager.track(AnalyticsKey.ADD_USER_DETAILS_TAP_SIGNIN)
        view.navigateToRegisterFlow()
    }

    private fun shouldShowSignIn(): Boolean {
        // The sign-in option is shown only for an empty user, and the same check decides whether
        // save toggles its state.
        return userUseCase.requireUser().isEmptyUser
    }

    private fun validate(): Boolean {
        var allValid = true
        if (name.value.isNullOrBlank()) {
            view.setNameState(TextInputState.ErrorRequired)
            allValid = false
        } else {
            view.setNameState(TextInputState.Default.Static)
        }
        when {
            phoneValid.value == true -> view.setPhoneState(TextInputState.Default.Static)
            phone.value.isNullOrEmpty() -> {
                view.setPhoneState(TextInputState.ErrorRequired)
                allValid = false
            }
            else -> {
                view.setPhoneState(TextInputState.Error(R.string.error_phone_invalid))
                allValid = false
            }
        }
        return allValid
    }

    private fun onSaveError(throwable: Throwable) {
        Timber.e(throwable, "Failed to update user with name: $name")
        view.showSaveError()
    }

    fun saveButtonClicked() {
        if (!validate()) {
            return
        }
        AnalyticsManager.track(AnalyticsKey.ADD_USER_DETAILS_SAVE)
        // Drops any earlier save subscription so two updates never report back to the view.
        saveDisposable.dispose()
        val fullName = FullName(name.value.orEmpty())
        val currentUserState = userUseCase.requireUser()
        // FullName splits the entered text, and each part is compared with the stored value to
        // decide whether a network update is needed.
        val firstNameChanged = currentUserState.firstName != fullName.first
        val lastNameChanged = currentUserState.lastName != fullName.last
        val parsedPhone =
            PhoneNumbersHelper.parsePhoneNumber(phone.value.orEmpty(), phoneCountryCode.value ?: 0)
        // && binds tighter than ||. So verification is needed when a parsed number differs from
        // the stored one, or whenever the user is already flagged. That second case can be true
        // with parsedPhone null, which is why both branches check for null below.
        val phoneNumberNeedsVerification =
            parsedPhone != null && currentUserState.availablePhoneNumber != parsedPhone
                    || currentUserState.needsPhoneVerification
        // With no name change, nothing is sent to the server and the flow continues straight away.
        if (!firstNameChanged && !lastNameChanged) {
            if (phoneNumberNeedsVerification) {
                if (parsedPhone == null) {
                    CrashUtil.reportBadStateOrCrash("Unexpected state, should verify phone number but phone number is null")
                    view.navigateBack()
                    return
                }
                view.navigateToVerifyPhoneNumber(parsedPhone)
            } else {
                view.navigateToNextBookingStep()
            }
            return
        }
        // Inputs, sign-in, back navigation and the back press are locked while the update runs.
        // The doFinally block below undoes each of these steps.
        view.setNameState(TextInputState.Disabled)
        view.setPhoneState(TextInputState.Disabled)
        if (shouldShowSignIn()) {
            view.setSignInState(ViewState.Disabled.Static)
        }
        view.setSaveButtonState(ViewState.Progress)
        view.setTopBarState(TopBarViewState(navigationState = ViewState.Disabled.Static))
        backAllowed = false
        // Only first and last name are written here; the phone number is handled by the
        // verification screen.
        saveDisposable = userUseCase
            .updateUser { user ->
                user.firstName = fullName.first
                user.lastName = fullName.last
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                view.setNameState(TextInputState.Default.Static)
                view.setPhoneState(TextInputState.Default.Static)
                if (shouldShowSignIn()) {
                    view.setSignInState(ViewState.Default.Static)
                }
                view.setSaveButtonState(ViewState.Default.Save)
                view.setTopBarState(TopBarViewState(navigationState = ViewState.Default.Static))
                backAllowed = true
            }
            .subscribe(
                { user ->
                    val info = TripContactInfo.create(
                        user.firstName,
                        user.lastName,
                        user.availablePhoneNumber
                    )
                    // The shared booking form gets contact info built from the user the update
                    // returned, using that user's available phone number instead of the entered
                    // text.
                    FORM.builder.setContactInfo(info)
                    if (phoneNumberNeedsVerification) {
                        if (parsedPhone == null) {
                            CrashUtil.reportBadStateOrCrash("Unexpected state, should verify phone number but phone number is null")
                            view.navigateBack()
                            return@subscribe
                        }
                        view.navigateToVerifyPhoneNumber(parsedPhone)
                    } else {
                        view.navigateToNextBookingStep()
                    }
                },
                ::onSaveError
            )
    }

    /**
     * Returning true consumes the back press while a save is running. Returning false lets the
     * caller handle it and logs a cancel.
     */
    fun handleBackPress(): Boolean {
        return if (!backAllowed) {
            true
        } else {
            AnalyticsManager.track(AnalyticsKey.ADD_USER_DETAILS_CANCEL)
            false
        }
    }

    fun onTransitionStarted() {
        setInputEnabled(false)
    }

    /**
     * Input is re-enabled only if the view still exists once the transition ends.
     */
    fun onTransitionEnded(viewDestroyed: Boolean) {
        if (viewDestroyed) {
            return
        }
        setInputEnabled(true)
    }

    /**
     * Only the name, phone and save button are toggled; the sign-in option and top bar are left as
     * they are.
     */
    private fun setInputEnabled(enabled: Boolean) {
        view.setNameState(if (enabled) TextInputState.Default.Static else TextInputState.Disabled)
        view.setPhoneState(if (enabled) TextInputState.Default.Static else TextInputState.Disabled)
        view.setSaveButtonState(if (enabled) ViewState.Default.Save else ViewState.Disabled.Save)
    }
}
