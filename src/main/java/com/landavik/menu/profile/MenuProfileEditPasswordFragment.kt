/*
 * Shows the change-password screen and relays its input to MenuProfileEditPasswordPresenter, which
 * validates the input and runs the change. The presenter calls setProfileUser when it attaches the
 * view. That call makes the current-password field and the forgot-password link visible and
 * installs text watchers that push each edit into the presenter. Tapping save calls
 * presenter.saveClicked, and the presenter answers through the View methods here: inline field
 * errors, a loader on the save button, result dialogs for the forgot-password flow, and a
 * transition to a result screen after the change. All view access goes through the binding, which
 * exists only between onCreateView and onDestroyView.
 */
package com.landavik.menu.profile

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.landavik.R
import com.landavik.arch.BaseFragment
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarNavigationType
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.content.booking.dialog.VerifyPhoneNumberDialog
import com.landavik.databinding.MenuProfileEditPasswordFragmentBinding
import com.landavik.di.FragmentInjector
import com.landavik.start.StartSendForgotPasswordDialog
import com.landavik.user.UserEntity
import com.landavik.util.KeyboardUtil
import com.landavik.util.TextWatcherAdapter
import com.landavik.util.automaticErrorIconSwitch
import com.landavik.util.helperTextOnFocus
import com.google.i18n.phonenumbers.Phonenumber

class MenuProfileEditPasswordFragment : BaseFragment(), MenuProfileEditPasswordPresenter.View,
    TopBarDelegate by TopBarDelegateImpl(
        TopBarViewState(
            navigationType = TopBarNavigationType.BACK,
            style = TopBarStyle.BlackAndWhite
        )
    ),
    TopBarTransitionListener {

    private val presenter: MenuProfileEditPasswordPresenter by mvpPresenters { this }

    private var _binding: MenuProfileEditPasswordFragmentBinding? = null
    /**
     * Non-null accessor for the view binding. It throws if used before onCreateView or after
     * onDestroyView, so callbacks that can arrive once the view is gone must check before using
     * it, as onTransitionEnded does.
     */
    private val binding: MenuProfileEditPasswordFragmentBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MenuProfileEditPasswordFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard every time the screen stops, so it does not stay open after this
        // screen is left or backgrounded.
        KeyboardUtil.hideKeyboard(requireView())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy. The presenter's destroy then disposes
        // any password change still in flight.
        _binding = null
        presenter.destroy()
    }

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.saveButton.setOnClickListener {
            presenter.saveClicked()
        }
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        super.onTransitionEnded(viewDestroyed)
        // A transition can end after the view has already been destroyed, and returning here
        // avoids touching the null binding.
        if (viewDestroyed) {
            return
        }

        // Focus and keyboard go to the current-password field only after the enter transition has
        // finished.
        binding.changePasswordOldText.requestFocus()
        KeyboardUtil.showKeyboard(binding.changePasswordOldText)
    }

    override fun onFragmentAttachedToChildFragmentManager(fragment: Fragment) {
        // Each child fragment attached here, including dialogs shown on childFragmentManager, is
        // passed together with the presenter to VerifyPhoneNumberDialog.attachCallbacks.
        VerifyPhoneNumberDialog.attachCallbacks(fragment, presenter)
    }

    /**
     * The presenter calls this from attachView with userUseCase.user. It reveals the
     * current-password UI and wires every listener that feeds input back to the presenter.
     */
    override fun setProfileUser(userEntity: UserEntity) {
        with(binding) {
            forgotPassword.isVisible = true
            changePasswordOldLayout.isVisible = true
            currentLabel.isVisible = true
            // Every edit replaces the presenter's copy of that field and clears that field's
            // error, so an error goes away as soon as the user types.
            changePasswordOldText.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable) {
                    super.afterTextChanged(editable)
                    presenter.onOldPasswordFieldChanged(editable.toString())
                }
            })
            changePasswordNewText.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable) {
                    super.afterTextChanged(editable)
                    presenter.onNewPasswordFieldChanged(editable.toString())
                }
            })
            // While focused, the new-password field shows the character rule as helper text.
            // showNewPasswordInvalidError later shows the same string as its error.
            changePasswordNewLayout.helperTextOnFocus(R.string.password_character_validation_hint)
            changePasswordOldLayout.automaticErrorIconSwitch()
            changePasswordNewLayout.automaticErrorIconSwitch()

            // The reset request uses the email address from the user entity, not anything typed on
            // this screen.
            forgotPassword.setOnClickListener {
                openForgotPassword(userEntity.emailAddress)
            }
        }
    }

    private fun openForgotPassword(email: String) {
        KeyboardUtil.hideKeyboard(binding.forgotPassword)
        // The dialog is shown on childFragmentManager. The presenter implements this dialog's
        // Delegate, and those callbacks lead to showResetPasswordInfoDialog or
        // showResetPasswordErrorDialog.
        StartSendForgotPasswordDialog.newInstance(email)
            .show(childFragmentManager, "StartSendForgotPasswordDialog")
    }

    override fun openVerification(phoneNumber: Phonenumber.PhoneNumber) {
        transitionToFragment(MenuVerifyPhoneNumberFragment.newInstance(phoneNumber))
    }

    override fun hideOldPasswordError() {
        binding.changePasswordOldLayout.error = null
    }

    override fun hideNewPasswordError() {
        binding.changePasswordNewLayout.error = null
    }

    override fun showOldPasswordRequiredError() {
        binding.changePasswordOldLayout.error = getString(R.string.required)
    }

    override fun showNewPasswordRequiredError() {
        binding.changePasswordNewLayout.error = getString(R.string.required)
    }

    /**
     * Used when changePassword fails with WrongCurrentPasswordException, leaving the user on this
     * screen to correct the field.
     */
    override fun showOldPasswordIncorrectError() {
        binding.changePasswordOldLayout.error = getString(R.string.error_password_mismatch)
    }

    override fun showResetPasswordInfoDialog() {
        val titleText = resources.getString(R.string.password_reset_email_sent_title)
        val infoText = resources.getString(R.string.password_reset_email_sent_text)
        val closeText = resources.getString(R.string.ok)
        MenuResultDialog.newInstance(R.drawable.ic_success, titleText, infoText, closeText)
            .show(parentFragmentManager, "MenuResultDialog")
    }

    override fun showResetPasswordErrorDialog() {
        val titleText = resources.getString(R.string.error_dialog_something_went_wrong)
        val closeText = resources.getString(R.string.close)
        // The error variant has no body text, so only the title and button text are passed, the
        // button text by name.
        MenuResultDialog.newInstance(R.drawable.ic_fail_red, titleText, buttonText = closeText)
            .show(parentFragmentManager, "MenuResultDialog")
    }

    override fun showNewPasswordInvalidError() {
        binding.changePasswordNewLayout.error =
            getString(R.string.password_character_validation_hint)
    }

    override fun showLoader() {
        // Blanks the button label while the progress indicator is shown. The presenter calls
        // hideLoader when the request ends either way, which restores the label.
        binding.saveButton.text = ""
        binding.sendButtonProgress.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.saveButton.setText(R.string.save)
        binding.sendButtonProgress.visibility = View.GONE
    }

    /**
     * Both success and a general failure leave this screen for MenuResultFragment, differing only
     * in icon and title.
     */
    override fun onPasswordUpdated() {
        val titleText = resources.getString(R.string.password_updated)
        transitionToFragment(
            MenuResultFragment.newInstance(R.drawable.ic_success, titleText)
        )
    }

    override fun onError() {
        val titleText = resources.getString(R.string.password_updated_failed)
        transitionToFragment(
            MenuResultFragment.newInstance(R.drawable.ic_fail_red, titleText)
        )
    }
}
