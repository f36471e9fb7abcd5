/*
 * Holds the state of a user-data form that sits between a view and UserUseCase. init copies the
 * logged-in user into the fields and picks a country code. After that, the view's text listeners
 * feed setName, setPassword and the email setter, while the phone field and the country picker
 * report through the two Delegate interfaces. Before saving, a subclass calls userInfoIsValid,
 * which marks every bad field at once, and then createUpdatedUserEntity to merge the trimmed input
 * into the opened user. Every view call goes through the nullable inputView, so calls made before
 * init are skipped.
 */
package com.landavik.user.profile

import com.landavik.content.booking.dialog.PhoneNumbersHelper
import com.landavik.content.booking.dialog.SelectCountryCodeDialog
import com.landavik.content.booking.dialog.SupportedCountriesUseCase
import com.landavik.customviews.PhoneNumberInputField
import com.landavik.legacy.validators.EmailValidator
import com.landavik.legacy.validators.PasswordValidator
import com.landavik.network.ClientApi
import com.landavik.user.UserEntity
import com.landavik.user.UserRepository
import com.landavik.user.UserUseCase

/**
 * Base of the presenters of screens where the user enters e-mail, name, password and phone
 * number: keeps what was typed, follows the phone field and the country code picker, and checks
 * the input before it is sent.
 */
open class InputUserDataPresenter(
    private val supportedCountriesUseCase: SupportedCountriesUseCase,
    private val emailValidator: EmailValidator,
    val clientApi: ClientApi,
    val userUseCase: UserUseCase,
    protected val userRepository: UserRepository
) : PhoneNumberInputField.Delegate, SelectCountryCodeDialog.Delegate {

    /**
     * Null until init; setters and delegate callbacks made before then only store values.
     */
    private var inputView: InputUserDataView? = null

    /**
     * Subclasses check a new password with it before sending it, as
     * UpdateUserPresenter.saveClicked does.
     */
    protected val passwordValidator = PasswordValidator(false)

    /** The logged-in user when the screen opened, or an empty entity when there is none. */
    var user: UserEntity = UserEntity()

    /**
     * Written directly by the view's e-mail listener. init fills it from the user only while it is
     * still empty, so an address set before init survives.
     */
    var email: String = ""

    private var enteredName: String = ""
    private var enteredPassword: String = ""

    /**
     * Read-only from outside; it changes only through setName, which also clears the name error.
     */
    val name: String
        get() = enteredName

    val password: String
        get() = enteredPassword

    /**
     * The password the user had when the screen opened; empty for a new account. The stored user
     * keeps no password: opened again (back from verifying the phone of the account just made
     * here), it is the password entered, the one registered.
     */
    var initialPassword: String = ""
        private set

    /** The national part of the phone number as typed. */
    var phoneNumber: String = ""
        private set

    /**
     * Zero until init, which sets it from the stored number or from the supported countries'
     * default.
     */
    var countryCode: Int = 0
        private set

    open fun init(view: InputUserDataView) {
        inputView = view
        // A missing user becomes an empty entity, so the reads below need no null checks.
        user = userUseCase.user ?: UserEntity()
        initialPassword = user.password ?: enteredPassword
        // The entered password starts equal to initialPassword, so a save with an untouched
        // password field sees no change to send.
        enteredPassword = initialPassword
        if (email.isEmpty()) {
            email = user.emailAddress
        }
        view.setEmail(email)
        enteredName = user.fullName
        view.setName(enteredName)

        val storedNumber = user.mobilePhoneNumber
        // A number counts as stored only when present and not empty by PhoneNumbersHelper;
        // otherwise the phone text is left alone and only the country code is set.
        if (storedNumber != null && !PhoneNumbersHelper.isEmpty(storedNumber)) {
            countryCode = storedNumber.countryCode
            // orEmpty keeps phoneNumber non-null when formatting gives null.
            phoneNumber = PhoneNumbersHelper.formatPhoneNumberAsNational(storedNumber).orEmpty()
            view.setPhoneNumber(phoneNumber)
        } else {
            countryCode = supportedCountriesUseCase.defaultCountryCode
        }
        // Called on both paths, so the phone field shows the chosen country code in every case.
        view.updatePhoneNumberInputCountryCode(countryCode)
    }

    fun setName(name: String) {
        enteredName = name
        inputView?.hideNameError()
    }

    fun setPassword(password: String) {
        enteredPassword = password
        inputView?.hidePasswordError()
    }

    /**
     * isValid is ignored; the number is checked only in userInfoIsValid, against the current
     * countryCode.
     */
    override fun onPhoneNumberUpdated(phoneNumber: String, isValid: Boolean) {
        this.phoneNumber = phoneNumber
        inputView?.hidePhoneNumberError()
    }

    /**
     * This comes from the phone field itself, so unlike onCountryCodeSelected it does not push the
     * code back to the view.
     */
    override fun onCountryCodeUpdated(countryCode: Int) {
        this.countryCode = countryCode
    }

    override fun onClickCountry() {
        inputView?.showSelectCountryCodeDialog()
    }

    /**
     * This comes from the country picker, so the phone field must be told the new code.
     */
    override fun onCountryCodeSelected(countryCode: Int) {
        this.countryCode = countryCode
        inputView?.updatePhoneNumberInputCountryCode(countryCode)
    }

    /**
     * Checks e-mail, name and phone number, showing an error on each field that fails; true when
     * all pass.
     */
    fun userInfoIsValid(): Boolean {
        val view = inputView
        // No check returns early: each field gets its error or has it cleared, so the user sees
        // every problem after one tap.
        var valid = true

        val trimmedEmail = trim(email)
        if (trimmedEmail.isEmpty()) {
            view?.showEmailRequiredError()
            valid = false
        } else if (!emailValidator.textIsValid(trimmedEmail)) {
            view?.showEmailValidationError()
            valid = false
        } else {
            view?.hideEmailError()
        }

        if (trim(name).isEmpty()) {
            view?.showNameValidationError()
            valid = false
        } else {
            view?.hideNameError()
        }

        // The national text is read against the current countryCode; the password is not checked
        // here at all.
        val number = PhoneNumbersHelper.parsePhoneNumber(phoneNumber, countryCode)
        if (PhoneNumbersHelper.isEmpty(number)) {
            view?.showPhoneNumberRequiredError()
            valid = false
        } else if (!PhoneNumbersHelper.isPhoneNumberValid(number)) {
            view?.showPhoneNumberValidationError()
            valid = false
        } else {
            view?.hidePhoneNumberError()
        }
        return valid
    }

    fun trim(text: String): String = text.trim()

    /** The user as it is to be saved: the opened user with the entered data. */
    open fun createUpdatedUserEntity(): UserEntity = user.copy().also {
        it.emailAddress = trim(email)
        it.fullName = trim(name)
        it.mobilePhoneNumber = PhoneNumbersHelper.parsePhoneNumber(phoneNumber, countryCode)
    }

    /** The user wants to change the e-mail address: the field becomes editable. */
    open fun onButtonChangeEmailClicked() {
        inputView?.setChangeEmailButtonVisible(false)
        inputView?.setEmailFieldEnabled(true)
    }

    /** Called when the screen stops; ends work in flight. */
    open fun stop() {}
}
