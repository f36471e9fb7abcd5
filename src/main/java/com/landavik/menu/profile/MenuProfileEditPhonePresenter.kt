/*
 * Holds the phone number being edited and decides what a save does. Each attachView reloads the
 * number from the current user, or builds an empty one with the default country code, then copies
 * it as the initial value and pushes it to the view. A country pick changes only the country code
 * and re-renders. A save parses the digits into the national number and then goes back if nothing
 * changed, shows an error, or opens verification. A country chosen before the view reattaches is
 * overwritten by that reload.
 */
package com.landavik.menu.profile

import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TopBarTransitionListener
import com.landavik.content.booking.dialog.PhoneNumbersHelper
import com.landavik.content.booking.dialog.SelectCountryCodeDialog
import com.landavik.content.booking.dialog.SupportedCountriesUseCase
import com.landavik.content.booking.dialog.VerifyPhoneNumberDialog
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.user.UserUseCase
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class MenuProfileEditPhonePresenter @AssistedInject constructor(
    private val userUseCase: UserUseCase,
    private val supportedCountriesUseCase: SupportedCountriesUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle
) : MVPPresenter<MenuProfileEditPhonePresenter.View>(View::class.java),
    TopBarTransitionListener,
    SelectCountryCodeDialog.Delegate, VerifyPhoneNumberDialog.Delegate {

    /**
     * The working number, mutated by saveClicked and onCountryCodeSelected; this same instance is
     * what the view renders and what openVerification receives.
     */
    private var phoneNumber = PhoneNumber()
    /**
     * A separate copy made in attachView through mergeFrom, so later changes to phoneNumber leave
     * it untouched; if the two are equal, nothing changed.
     */
    private var initialPhoneNumber = PhoneNumber()

    override fun attachView(view: View) {
        super<MVPPresenter>.attachView(view)

        // The !! throws when no user is loaded.
        phoneNumber = if (userUseCase.user!!.availablePhoneNumber == null) {
            PhoneNumber().also {
                it.countryCode = supportedCountriesUseCase.defaultCountryCode
            }
        } else {
            PhoneNumber().mergeFrom(userUseCase.user!!.availablePhoneNumber)
        }
        initialPhoneNumber = PhoneNumber().mergeFrom(phoneNumber)

        view.setPhoneNumber(phoneNumber)
    }

    fun saveClicked(number: String) {
        if (TextUtils.isEmpty(number)) {
            view.showPhoneNumberRequiredError()
            return
        }

        // Strip everything but digits before parsing
        val numberWithoutSpecialChars = number.replace("\\D".toRegex(), "")
        // Null when no digits remain, such as for "+-", or when the digits overflow a Long, for
        // example 20 or more digits.
        val nationalNumber = numberWithoutSpecialChars.toLongOrNull()
        if (nationalNumber == null) {
            view.showPhoneNumberValidationError()
            return
        }
        // Stored before validation, so an invalid entry stays in phoneNumber and is what the next
        // country change re-renders.
        phoneNumber.nationalNumber = nationalNumber

        val valid = PhoneNumbersHelper.isPhoneNumberValid(phoneNumber)

        // The unchanged check, which covers both country code and national number, runs before
        // validity, so saving the original number always goes back even if it would fail
        // validation.
        if (phoneNumber == initialPhoneNumber) {
            view.returnBack()
        } else if (!valid) {
            view.showPhoneNumberValidationError()
        } else {
            view.hidePhoneNumberError()
            view.openVerification(phoneNumber)
        }
    }

    override fun onTransitionStarted() {
        super<TopBarTransitionListener>.onTransitionStarted()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        super<TopBarTransitionListener>.onTransitionEnded(viewDestroyed)
    }

    /**
     * Only the country code changes; the re-render resets the field to the last stored national
     * number, so text typed but not yet saved is replaced.
     */
    override fun onCountryCodeSelected(countryCode: Int) {
        phoneNumber.countryCode = countryCode
        view.setPhoneNumber(phoneNumber)
    }

    interface View : MVPView {
        fun setPhoneNumber(phoneNumber: PhoneNumber)
        fun showPhoneNumberRequiredError()
        fun showPhoneNumberValidationError()
        fun hidePhoneNumberError()
        fun openVerification(phoneNumber: PhoneNumber)
        fun returnBack()
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<MenuProfileEditPhonePresenter>

    /**
     * Both verify-dialog callbacks do nothing here.
     */
    override fun onVerifyPhoneNumberDialogCancelled() {
    }

    override fun onVerifyPhoneNumberDialogDismissed(success: Boolean, phoneNumber: PhoneNumber) {
    }
}
