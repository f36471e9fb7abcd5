/*
 * Shows the booking onboarding form for the user's name and phone number, and passes every edit
 * and click to CreateBookingUserDetailsPresenter. The presenter sends state back through the View
 * setters: field decoration, whether the sign-in link shows, the save button's progress, errors
 * and navigation. This fragment carries out navigation by calling the hosting
 * BookingOnboardingActivity or the parent fragment manager. Back presses and top bar transitions
 * also go to the presenter. The binding exists only between onCreateView and onDestroyView, so
 * each setter here throws if it is called outside that window.
 */
package com.landavik.booking.onboarding

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.buildSpannedString
import com.landavik.R
import com.landavik.arch.BackPressedHandler
import com.landavik.arch.BaseFragment
import com.landavik.arch.TextInputState
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.arch.ViewState
import com.landavik.content.booking.dialog.SelectCountryCodeDialog
import com.landavik.customviews.PhoneNumberInputField
import com.landavik.databinding.CreateBookingUserDetailsBinding
import com.landavik.util.addAfterTextChangedListener
import com.landavik.util.clickableSpan
import com.google.i18n.phonenumbers.Phonenumber

class BookingOnboardingUserDetailsFragment :
    BaseFragment(),
    CreateBookingUserDetailsPresenter.View,
    BackPressedHandler,
    TopBarDelegate by TopBarDelegateImpl(),
    TopBarTransitionListener {

    private var _binding: CreateBookingUserDetailsBinding? = null
    /**
     * Throws a NullPointerException while _binding is null, either before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private val presenter: CreateBookingUserDetailsPresenter by mvpPresenters { this }
    /**
     * The cast throws if the fragment is detached or hosted by any other activity.
     */
    private val bookingOnboardingActivity get() = activity as BookingOnboardingActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CreateBookingUserDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.createBookingUserDetailsNameText.addAfterTextChangedListener {
            presenter.setName(it)
        }
        binding.createBookingUserDetailsPhone.delegate = object : PhoneNumberInputField.Delegate {
            override fun onPhoneNumberUpdated(
                phoneNumber: String,
                isValid: Boolean,
            ) {
                presenter.setPhoneNumber(phoneNumber, isValid)
            }

            override fun onCountryCodeUpdated(countryCode: Int) {
                presenter.setPhoneCountryCode(countryCode)
            }

            override fun onClickCountry() {
                // A code picked in the dialog takes the same route as one reported by the field:
                // it goes to the presenter, not straight to the input.
                SelectCountryCodeDialog.newInstance {
                    presenter.setPhoneCountryCode(it)
                }.show(parentFragmentManager, null)
            }
        }
        // Without LinkMovementMethod, the clickable span built in setSignInState would not receive
        // taps.
        binding.createBookingUserDetailsSignIn.movementMethod = LinkMovementMethod.getInstance()

        binding.createBookingUserDetailsSaveButton.setOnClickListener {
            presenter.saveButtonClicked()
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView so the views can be released; any later binding access
        // throws.
        _binding = null
    }

    override fun setNameState(nameState: TextInputState) {
        nameState.decorate(binding.createBookingUserDetailsNameLayout)
    }

    override fun setPhoneState(phoneState: TextInputState) {
        phoneState.decorate(binding.createBookingUserDetailsPhone)
    }

    override fun setSignInState(signInState: ViewState) {
        // Gone empties the text instead of changing the view's visibility.
        if (signInState == ViewState.Gone) {
            binding.createBookingUserDetailsSignIn.text = ""
        } else {
            binding.createBookingUserDetailsSignIn.text = buildSpannedString {
                val bold = StyleSpan(Typeface.BOLD)
                // The builder starts empty, so start is 0 and the bold span covers the whole text:
                // the prompt, the space and the link.
                val start = length
                append(getString(R.string.already_have_an_account))
                append(" ")
                // The click handler checks the signInState captured when this text was built. With
                // Disabled.Static the link is still coloured but ignores taps. Every other state
                // that is not Gone calls signInClicked.
                clickableSpan(
                    color = ResourcesCompat.getColor(resources, R.color.cerulean, null),
                    onClick = {
                        // Text is disabled. Do nothing
                        if (signInState == ViewState.Disabled.Static) return@clickableSpan
                        presenter.signInClicked()
                    },
                ) {
                    append(getString(R.string.create_booking_user_details_sign_in))
                }
                // INCLUSIVE_EXCLUSIVE makes text inserted at the start bold, but not text appended
                // at the end.
                setSpan(bold, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override fun setName(name: String) {
        binding.createBookingUserDetailsNameText.setText(name)
    }

    override fun setPhoneNumber(phoneNumber: String) {
        binding.createBookingUserDetailsPhone.setPhoneNumber(phoneNumber)
    }

    override fun setPhoneCountryCode(code: Int) {
        binding.createBookingUserDetailsPhone.setCountryCode(code)
    }

    override fun setSaveButtonState(viewState: ViewState) {
        viewState.decorate(
            binding.createBookingUserDetailsSaveButton,
            binding.createBookingUserDetailsSaveButtonProgress,
        )
    }

    override fun navigateToVerifyPhoneNumber(phoneNumber: Phonenumber.PhoneNumber) {
        bookingOnboardingActivity.navigateToVerifyPhoneNumber(phoneNumber)
    }

    override fun navigateToNextBookingStep() {
        bookingOnboardingActivity.navigateToNextBookingStep()
    }

    override fun navigateBack() {
        // Pops the parent fragment manager's back stack, not the activity's.
        parentFragmentManager.popBackStack()
    }

    override fun showSaveError() {
        Toast.makeText(
            requireContext(),
            R.string.create_booking_user_details_save_error,
            Toast.LENGTH_SHORT,
        ).show()
    }

    override fun navigateToRegisterFlow() {
        // The register flow is reached through the activity's user login navigation.
        bookingOnboardingActivity.navigateToUserLogin()
    }

    override fun setTopBarState(topBarViewState: TopBarViewState) {
        // Assigns the property supplied by TopBarDelegateImpl through delegation.
        this.topBarViewState = topBarViewState
    }

    override fun handleBackPressed(): Boolean {
        // Returns the presenter's Boolean unchanged to the back-press caller.
        return presenter.handleBackPress()
    }

    override fun onTransitionStarted() {
        presenter.onTransitionStarted()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        presenter.onTransitionEnded(viewDestroyed)
    }

    companion object {
        fun newInstance() = BookingOnboardingUserDetailsFragment()
    }
}
