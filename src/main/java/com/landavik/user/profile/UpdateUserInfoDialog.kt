/*
 * Shows the user-data form and works with its nested presenter, which extends
 * InputUserDataPresenter. The fragment creates the binding and calls presenter.init, then wires
 * text listeners and the phone field's delegate into the presenter. The presenter answers through
 * the InputUserDataView methods, most of which set text, errors or enabled state on the binding.
 * Save runs an optional password change and then the profile update as one Rx chain, which is
 * disposed when the fragment stops.
 */
package com.landavik.user.profile

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.landavik.R
import com.landavik.content.booking.dialog.PhoneNumbersHelper
import com.landavik.content.booking.dialog.SelectCountryCodeDialog
import com.landavik.content.booking.dialog.SupportedCountriesUseCase
import com.landavik.content.dialog.StandardDialogFragment
import com.landavik.databinding.DialogEditUserinfoBinding
import com.landavik.di.FragmentInjector
import com.landavik.legacy.validators.EmailValidator
import com.landavik.network.ClientApi
import com.landavik.network.UserCredentialProvider
import com.landavik.user.RegisterDuplicateEmailException
import com.landavik.user.UserRepository
import com.landavik.user.UserUseCase
import com.landavik.util.addAfterTextChangedListener
import com.google.i18n.phonenumbers.Phonenumber
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

/**
 * Lets the logged-in user edit e-mail, name, phone number and password in one dialog.
 */
class UpdateUserInfoDialog : StandardDialogFragment(), InputUserDataView {

    /**
     * Saves the entered data: the password first when it was changed, then the profile.
     */
    class UpdateUserPresenter(
        supportedCountriesUseCase: SupportedCountriesUseCase,
        emailValidator: EmailValidator,
        clientApi: ClientApi,
        userUseCase: UserUseCase,
        userRepository: UserRepository,
        private val userCredentialProvider: UserCredentialProvider
    ) : InputUserDataPresenter(supportedCountriesUseCase, emailValidator, clientApi, userUseCase, userRepository) {

        /**
         * Kept alongside the base class's private view reference so this subclass can reach the
         * view too.
         */
        private var view: InputUserDataView? = null
        /**
         * Starts disposed so the first save is allowed. While a save runs it is not disposed,
         * which blocks another save.
         */
        private var saveDisposable: Disposable = Disposables.disposed()

        override fun init(view: InputUserDataView) {
            this.view = view
            super.init(view)
            // Only a user who logged in with a password can change it here.
            view.setPasswordFieldVisible(userCredentialProvider.userCredentials.hasPassword())
        }

        fun saveClicked() {
            // setSaveButtonEnabled does nothing in this dialog, so this in-flight check is what
            // stops a double save. userInfoIsValid runs first and marks e-mail, name and phone
            // before the password is looked at.
            if (!saveDisposable.isDisposed || !userInfoIsValid()) return
            val updated = createUpdatedUserEntity()
            // A change is sent only for a non-empty password that differs from initialPassword.
            // With initialPassword "old1", typing "old1" or clearing the field sends nothing,
            // while typing "new2" sends changePassword("old1", "new2").
            val passwordChange = if (password.isNotEmpty() && password != initialPassword) {
                // An invalid new password stops the save before the loader shows, so nothing is
                // sent.
                if (!passwordValidator.textIsValid(password)) {
                    view?.showPasswordValidationError()
                    return
                }
                userUseCase.changePassword(initialPassword, password)
            } else {
                Completable.complete()
            }
            view?.showLoader()
            view?.setSaveButtonEnabled(false)
            // andThen subscribes to the profile update only after the password change completes,
            // so a failed password change leaves the profile untouched.
            saveDisposable = passwordChange
                .andThen(userUseCase.updateUser { user ->
                    user.emailAddress = updated.emailAddress
                    user.firstName = updated.firstName
                    user.lastName = updated.lastName
                    user.mobilePhoneNumber = updated.mobilePhoneNumber
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    view?.hideLoader()
                    view?.setSaveButtonEnabled(true)
                }
                .subscribe({ view?.finishWithOk() }, { throwable ->
                    if (throwable is RegisterDuplicateEmailException) {
                        view?.showDuplicateEmailRegistrationError()
                    } else {
                        view?.showGenericNetworkError()
                    }
                })
        }

        override fun stop() {
            // Disposing also lets a later saveClicked through, since its guard checks isDisposed.
            saveDisposable.dispose()
        }
    }

    /**
     * Set by UpdateUserInfoDialog_MembersInjector; read from onViewCreated onwards.
     */
    @Inject
    lateinit var presenter: UpdateUserPresenter

    private var _binding: DialogEditUserinfoBinding? = null
    /**
     * Valid only between onCreateCustomView and onDestroyView; reading it outside that span
     * throws.
     */
    private val binding get() = _binding!!

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreateCustomView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogEditUserinfoBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before the listeners are attached, so the text it writes into the fields is
        // not passed back into the presenter.
        presenter.init(this)
        binding.dialogEditUserinfoEmailText.addAfterTextChangedListener { presenter.email = it }
        binding.dialogEditUserinfoNameText.addAfterTextChangedListener { presenter.setName(it) }
        binding.dialogEditUserinfoPasswordText.addAfterTextChangedListener { presenter.setPassword(it) }
        binding.dialogEditUserinfoPhone.setDelegate(presenter)
    }

    override fun onFragmentAttachedToChildFragmentManager(fragment: Fragment) {
        // Gives the presenter to the country picker whenever that picker attaches to the child
        // fragment manager, including when Android restores it, so onCountryCodeSelected still
        // reaches this presenter.
        SelectCountryCodeDialog.attachCallbacks(fragment, presenter)
    }

    override fun onButtonClicked(view: View, index: Int) {
        // BUTTON_SAVE is the index of the first button added in newInstance; every other button
        // closes the dialog without saving.
        if (index == BUTTON_SAVE) {
            presenter.saveClicked()
        } else {
            dismiss()
        }
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showLoader() {
        // Loading is shown only by disabling the root view.
        binding.root.isEnabled = false
    }

    override fun hideLoader() {
        binding.root.isEnabled = true
    }

    override fun getEmail(): String = binding.dialogEditUserinfoEmailText.text?.toString().orEmpty()

    override fun setEmail(email: String) {
        binding.dialogEditUserinfoEmailText.setText(email)
    }

    override fun setEmailFieldEnabled(enabled: Boolean) {
        binding.dialogEditUserinfoEmailLayout.isEnabled = enabled
    }

    override fun setChangeEmailButtonVisible(visible: Boolean) = Unit

    override fun showEmailRequiredError() {
        binding.dialogEditUserinfoEmailLayout.error = getString(R.string.required)
    }

    override fun showEmailValidationError() {
        binding.dialogEditUserinfoEmailLayout.error = getString(R.string.error_email_invalid)
    }

    override fun hideEmailError() {
        binding.dialogEditUserinfoEmailLayout.error = null
    }

    override fun showDuplicateEmailRegistrationError() {
        binding.dialogEditUserinfoEmailLayout.error = getString(R.string.error_email_duplicate)
    }

    override fun startLoginEmailDialog() = Unit

    override fun setName(name: String) {
        binding.dialogEditUserinfoNameText.setText(name)
    }

    override fun showNameValidationError() {
        binding.dialogEditUserinfoNameLayout.error = getString(R.string.required)
    }

    override fun hideNameError() {
        binding.dialogEditUserinfoNameLayout.error = null
    }

    override fun setPassword(password: String) {
        binding.dialogEditUserinfoPasswordText.setText(password)
    }

    override fun clearPasswordInput() {
        binding.dialogEditUserinfoPasswordText.text = null
    }

    override fun requestPasswordTextFocus() {
        binding.dialogEditUserinfoPasswordText.requestFocus()
    }

    override fun setPasswordFieldEnabled(enabled: Boolean) {
        binding.dialogEditUserinfoPasswordLayout.isEnabled = enabled
    }

    override fun setPasswordFieldVisible(visible: Boolean) {
        binding.dialogEditUserinfoPasswordLayout.isVisible = visible
    }

    override fun setPasswordButtonType(type: InputUserDataView.PasswordButtonType) {
        // HIDE means the button offers hiding, so the text is shown plainly; SHOW and CHANGE both
        // keep it masked.
        binding.dialogEditUserinfoPasswordText.inputType = if (type == InputUserDataView.PasswordButtonType.HIDE) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    override fun showPasswordValidationError() {
        binding.dialogEditUserinfoPasswordLayout.error = getString(R.string.password_character_validation_hint)
    }

    override fun hidePasswordError() {
        binding.dialogEditUserinfoPasswordLayout.error = null
    }

    override fun setPhoneNumber(phoneNumber: String) {
        binding.dialogEditUserinfoPhone.setPhoneNumber(phoneNumber)
    }

    override fun updatePhoneNumberInputCountryCode(countryCode: Int) {
        binding.dialogEditUserinfoPhone.setCountryCode(countryCode)
    }

    override fun showSelectCountryCodeDialog() {
        // Shown in the child fragment manager, where onFragmentAttachedToChildFragmentManager
        // attaches the presenter to it.
        SelectCountryCodeDialog.newInstance(presenter).show(childFragmentManager, null)
    }

    override fun showPhoneNumberRequiredError() {
        binding.dialogEditUserinfoPhone.showError(getString(R.string.required))
    }

    override fun showPhoneNumberValidationError() {
        binding.dialogEditUserinfoPhone.showError(getString(R.string.error_phone_invalid))
    }

    override fun hidePhoneNumberError() {
        // Passing null clears the phone error.
        binding.dialogEditUserinfoPhone.showError(null)
    }

    /** The number is saved unverified; verification happens when it is needed for a booking. */
    override fun showVerifyPhoneNumberDialog(phoneNumber: Phonenumber.PhoneNumber) = Unit

    override fun setSaveButtonEnabled(enabled: Boolean) = Unit

    override fun showGenericNetworkError() {
        // Needs requireContext, so it must run while attached; disposing in onStop keeps late save
        // results from arriving after that.
        Toast.makeText(requireContext(), R.string.error_api_other, Toast.LENGTH_SHORT).show()
    }

    override fun finishWithOk() {
        dismiss()
    }

    companion object {
        const val DIALOG_TAG = "UpdateUserInfoDialog"

        private const val BUTTON_SAVE = 0

        @JvmStatic
        fun newInstance() = UpdateUserInfoDialog().apply {
            arguments = BundleBuilder()
                .addPositiveButton(R.string.save)
                .addPositiveButton(R.string.close)
                .build()
        }
    }
}
