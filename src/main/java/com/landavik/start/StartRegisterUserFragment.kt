/*
 * Runs one sign-up screen in two modes picked from fragment arguments: a full form (name,
 * password, phone, terms checkbox) or a phone-only verification step. Text listeners and the phone
 * input's delegate feed user input into StartRegisterUserPresenter. The presenter answers through
 * the RegisterUserView callbacks to toggle the loader, show or clear field errors and move to the
 * next screen through topBarDelegate. The view binding exists only between onCreateView and
 * onDestroyView, and presenter.init in onViewCreated is paired with presenter.stop in onStop. Many
 * view callbacks have Unit bodies and change nothing on this screen.
 */
package com.landavik.start

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.BackPressedHandler
import com.landavik.arch.BaseFragment
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarDelegateSupplier
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.booking.ClientConfigUseCase
import com.landavik.content.base.translate.AndroidTranslate
import com.landavik.content.booking.dialog.SelectCountryCodeDialog
import com.landavik.databinding.FragmentStartRegisterUserBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.resource.StringKey
import com.landavik.tools.WebViewActivity
import com.landavik.user.profile.InputUserDataView
import com.landavik.user.profile.RegisterUserView
import com.landavik.util.KeyboardUtil
import com.landavik.util.SnackbarUtil
import com.landavik.util.WeakRef
import com.landavik.util.addAfterTextChangedListener
import com.landavik.util.automaticErrorIconSwitch
import com.landavik.util.helperTextOnFocus
import com.landavik.util.setThrottledOnClickListener
import com.google.i18n.phonenumbers.Phonenumber
import javax.inject.Inject

class StartRegisterUserFragment : BaseFragment(), InjectableFragment, RegisterUserView, TopBarDelegateSupplier,
    TopBarTransitionListener, BackPressedHandler {

    /**
     * onCreate reads presenter, so injection must have filled this lateinit before then, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: StartRegisterUserPresenter

    @Inject
    lateinit var clientConfigUseCase: ClientConfigUseCase

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: FragmentStartRegisterUserBinding? = null

    /**
     * Throws NullPointerException if read outside the view lifetime, for example by a presenter
     * callback that arrives after onDestroyView.
     */
    private val binding: FragmentStartRegisterUserBinding
        get() = _binding!!

    override val topBarDelegate: TopBarDelegate = TopBarDelegateImpl()

    /**
     * Hides top-bar navigation when the presenter forbids going back; handleBackPressed applies
     * the same rule to the system back key.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val topBarViewState = TopBarViewState.Builder().apply {
            if (!presenter.isBackAllowed()) {
                hideNavigation()
            }
        }.build()
        topBarDelegate.topBarViewState = topBarViewState
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStartRegisterUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mode is read once here and passed to the presenter before any listener is
        // registered, so the presenter knows which fields to validate.
        val verifyPhoneNumberFlow = shouldVerifyOnlyPhoneNumber()
        presenter.init(this, verifyPhoneNumberFlow)
        // Shown as fixed text; it is an empty string when the argument is missing.
        binding.startRegisterUserEnteredEmail.text = getEmail()

        // Only the no-account variant replaces the header; otherwise the layout's own text stays.
        if (showNoAccountMessage()) {
            binding.startRegisterUserHeader.text = getString(R.string.fullscreen_no_account_title)
        }

        // Phone-only mode hides the name, password and terms views. The keyboard opens only if the
        // phone input actually took focus.
        if (verifyPhoneNumberFlow) {
            binding.startRegisterUserNameLayout.isVisible = false
            binding.startRegisterUserPasswordLayout.isVisible = false
            binding.startRegisterUserTerms.isVisible = false
            binding.startRegisterUserTermsCheckbox.isVisible = false
            if (binding.startRegisterUserPhone.requestFocus()) {
                KeyboardUtil.showKeyboard(binding.startRegisterUserPhone)
            }
        } else {
            // Each text change is forwarded, so the presenter always holds the current field
            // values without reading the views.
            binding.startRegisterUserNameText.addAfterTextChangedListener {
                presenter.setName(it)
            }
            binding.startRegisterUserPasswordText.addAfterTextChangedListener {
                presenter.setPassword(it)
            }
            binding.startRegisterUserPasswordLayout.helperTextOnFocus(R.string.password_character_validation_hint)
            binding.startRegisterUserPasswordLayout.automaticErrorIconSwitch()

            // In the full form, focus starts on the password field rather than on the name.
            if (binding.startRegisterUserPasswordText.requestFocus()) {
                KeyboardUtil.showKeyboard(binding.startRegisterUserPasswordText)
            }

            // The terms text is built only in the full form, because the terms views are hidden in
            // phone-only mode.
            setTermsAndConditionClickable()
        }

        // The checkbox click only hides the keyboard; its checked state is read later in
        // onSignUpButtonClicked.
        binding.startRegisterUserTermsCheckbox.setThrottledOnClickListener {
            KeyboardUtil.hideKeyboard(requireView())
        }

        binding.startRegisterUserNextButton.setThrottledOnClickListener {
            onSignUpButtonClicked()
        }
        binding.startRegisterUserPhone.setDelegate(presenter)
    }

    /**
     * Rebuilds the same top-bar state as onCreate on every start, so it follows the presenter's
     * current isBackAllowed answer.
     */
    override fun onStart() {
        super.onStart()
        val topBarViewState = TopBarViewState.Builder().apply {
            if (!presenter.isBackAllowed()) {
                hideNavigation()
            }
        }.build()
        topBarDelegate.topBarViewState = topBarViewState
    }

    /**
     * Picks one of three outcomes. Phone-only mode always verifies the number and ignores the
     * hidden checkbox. In the full form, a checked box submits the form, and an unchecked box
     * opens StartTermsDialog instead.
     */
    fun onSignUpButtonClicked() {
        KeyboardUtil.hideKeyboard(requireView())

        if (shouldVerifyOnlyPhoneNumber()) {
            presenter.verifyPhoneNumber()
        } else if (binding.startRegisterUserTermsCheckbox.isChecked) {
            presenter.onCreateButtonClicked()
        } else {
            StartTermsDialog.newInstance().show(childFragmentManager, DIALOG_TAG)
        }
    }

    /**
     * Called for each child fragment attached here, whatever its type;
     * StartTermsDialog.attachCallbacks receives it together with the presenter.
     */
    override fun onFragmentAttachedToChildFragmentManager(fragment: Fragment) {
        StartTermsDialog.attachCallbacks(fragment, presenter)
    }

    /**
     * Clearing the button text leaves only the progress indicator visible, and every input is
     * disabled so values cannot change during the request.
     */
    override fun showLoader() {
        binding.startRegisterUserNextButton.isEnabled = false
        binding.startRegisterUserNextButton.text = ""
        binding.startRegisterUserNextButtonProgress.isVisible = true
        binding.startRegisterUserPasswordLayout.isEnabled = false
        binding.startRegisterUserPhone.isEnabled = false
        binding.startRegisterUserNameLayout.isEnabled = false
        binding.startRegisterUserTermsCheckbox.isEnabled = false
    }

    /**
     * Restores the button text to bt_next, not to whatever text it had before showLoader.
     */
    override fun hideLoader() {
        binding.startRegisterUserNextButton.isEnabled = true
        binding.startRegisterUserNextButton.text = getString(R.string.bt_next)
        binding.startRegisterUserNextButtonProgress.isGone = true
        binding.startRegisterUserPasswordLayout.isEnabled = true
        binding.startRegisterUserPhone.isEnabled = true
        binding.startRegisterUserNameLayout.isEnabled = true
        binding.startRegisterUserTermsCheckbox.isEnabled = true
    }

    /**
     * These callbacks are Unit on this screen: the email comes fixed from the arguments, and the
     * presenter's name and password setters have no effect here.
     */
    override fun showDuplicateEmailRegistrationError() = Unit

    override fun startLoginEmailDialog() = Unit

    override fun showGenericNetworkError() {
        SnackbarUtil.showRequestFailed(requireView())
    }

    /**
     * Returns "" when there are no arguments or no email entry.
     */
    override fun getEmail(): String = arguments?.getString(ARGUMENT_EMAIL).orEmpty()

    /**
     * Both flags read false when the arguments or their keys are missing.
     */
    fun showNoAccountMessage(): Boolean = arguments?.getBoolean(ARGUMENT_NO_ACCOUNT_MESSAGE) ?: false

    fun shouldVerifyOnlyPhoneNumber(): Boolean = arguments?.getBoolean(ARGUMENT_SHOW_ONLY_NUMBER) ?: false

    override fun showEmailRequiredError() = Unit

    override fun showEmailValidationError() = Unit

    override fun hideEmailError() = Unit

    override fun setEmail(email: String) = Unit

    override fun setEmailFieldEnabled(enabled: Boolean) = Unit

    override fun setChangeEmailButtonVisible(visible: Boolean) = Unit

    /**
     * Shown without a tag; the presenter is passed in so the chosen code can reach it.
     */
    override fun showSelectCountryCodeDialog() = SelectCountryCodeDialog.newInstance(presenter).show(childFragmentManager, null)

    /**
     * Navigates to a full fragment through topBarDelegate rather than showing a dialog.
     */
    override fun showVerifyPhoneNumberDialog(phoneNumber: Phonenumber.PhoneNumber) {
        topBarDelegate.transitionToFragment(StartVerifyPhoneNumberFragment.newInstance(phoneNumber))
    }

    override fun updatePhoneNumberInputCountryCode(countryCode: Int) = binding.startRegisterUserPhone.setCountryCode(countryCode)

    override fun setPhoneNumber(phoneNumber: String) = Unit

    /**
     * A successful registration moves on to the payment step.
     */
    override fun finishWithOk() {
        topBarDelegate.transitionToFragment(StartAddPaymentFragment.newInstance())
    }

    /**
     * showLoader and hideLoader also set this button's enabled state, so whichever call runs last
     * wins.
     */
    override fun setSaveButtonEnabled(enabled: Boolean) {
        binding.startRegisterUserNextButton.isEnabled = enabled
    }

    override fun setName(name: String) = Unit

    override fun setPassword(password: String) = Unit

    override fun clearPasswordInput() = Unit

    override fun requestPasswordTextFocus() = Unit

    /**
     * Focus priority is password over name over phone. The name error is always set, but focus
     * moves only when the password field has no error.
     */
    override fun showNameValidationError() {
        binding.startRegisterUserNameLayout.error = getString(R.string.required)
        if (binding.startRegisterUserPasswordLayout.error != null) {
            return
        }
        if (binding.startRegisterUserNameLayout.requestFocus()) {
            KeyboardUtil.showKeyboard(binding.startRegisterUserNameLayout)
        }
    }

    /**
     * The password error always takes focus because it ranks highest.
     */
    override fun showPasswordValidationError() {
        binding.startRegisterUserPasswordLayout.error = getString(R.string.password_character_validation_hint)
        if (binding.startRegisterUserPasswordLayout.requestFocus()) {
            KeyboardUtil.showKeyboard(binding.startRegisterUserPasswordLayout)
        }
    }

    override fun hidePasswordError() {
        binding.startRegisterUserPasswordLayout.error = null
    }

    override fun hideNameError() {
        binding.startRegisterUserNameLayout.error = null
    }

    override fun hidePhoneNumberError() {
        binding.startRegisterUserPhone.showError(null)
    }

    override fun setTermsAccepted(accepted: Boolean) {
        binding.startRegisterUserTermsCheckbox.isChecked = accepted
    }

    override fun setPasswordFieldEnabled(enabled: Boolean) = Unit

    override fun setPasswordFieldVisible(visible: Boolean) = Unit

    override fun setPasswordButtonType(type: InputUserDataView.PasswordButtonType) = Unit

    /**
     * The phone error yields focus to an existing password error, then to a name error. If all
     * three fields fail, the error texts show on all of them and focus stays on the password
     * field.
     */
    override fun showPhoneNumberRequiredError() {
        binding.startRegisterUserPhone.showError(getString(R.string.required))
        if (binding.startRegisterUserPasswordLayout.error != null) {
            return
        }
        if (binding.startRegisterUserNameLayout.error != null) {
            return
        }
        if (binding.startRegisterUserPhone.requestFocus()) {
            KeyboardUtil.showKeyboard(binding.startRegisterUserPhone)
        }
    }

    override fun showPhoneNumberValidationError() {
        binding.startRegisterUserPhone.showError(getString(R.string.error_phone_invalid))
        if (binding.startRegisterUserPasswordLayout.error != null) {
            return
        }
        if (binding.startRegisterUserNameLayout.error != null) {
            return
        }
        if (binding.startRegisterUserPhone.requestFocus()) {
            KeyboardUtil.showKeyboard(binding.startRegisterUserPhone)
        }
    }

    /**
     * Paired with presenter.init in onViewCreated.
     */
    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    /**
     * After this, presenter callbacks that touch binding would throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    /**
     * Builds the terms sentence from two string resources: the highlighted phrase with the app
     * name inserted, then the full sentence with that phrase inserted. The phrase is found again
     * with indexOf. Example: a 20-character phrase at index 15 gives spans over 15 to 35. The full
     * sentence must contain the phrase verbatim; otherwise startIndex is -1 and setSpan throws.
     */
    fun setTermsAndConditionClickable() {
        val clientConfig = clientConfigUseCase.requireClientConfig()
        val appName = getString(R.string.app_name)
        val termsButton = StringKey.fromId(R.string.fullscreen_terms_button_hightlighted, StringKey.fromValue(appName))
        val translate = AndroidTranslate(context)
        val termsButtonText = termsButton.toString(translate)

        val termsText = StringKey.fromId(R.string.fullscreen_terms_button, StringKey.fromValue(termsButtonText))
            .toString(translate)

        val termsSpannableText = SpannableString(termsText)

        val startIndex: Int = termsText.indexOf(termsButtonText)
        val endIndex: Int = startIndex + termsButtonText.length
        // The sentence is never edited afterwards, so the flag matters only as the standard
        // non-expanding choice.
        val textFormattingFlag: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE

        termsSpannableText.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, textFormattingFlag)
        termsSpannableText.setSpan(createTermsClickableSpan(requireContext(), clientConfig.termsUrl), startIndex, endIndex, textFormattingFlag)
        val color = ResourcesCompat.getColor(resources, R.color.hyperlink_blue, null)
        termsSpannableText.setSpan(ForegroundColorSpan(color),
            startIndex,
            endIndex,
            textFormattingFlag)

        binding.startRegisterUserTerms.text = termsSpannableText
        // Without LinkMovementMethod, the TextView does not deliver taps to the ClickableSpan.
        binding.startRegisterUserTerms.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Holds the context through WeakRef so the span does not keep it strongly. A tap does nothing
     * if the reference yields null.
     */
    private fun createTermsClickableSpan(context: Context, legalUrl: String): ClickableSpan {
        val contextRef = WeakRef(context)
        return object : ClickableSpan() {

            // super applies the default link color and underline, then the color is replaced with
            // hyperlink_blue and the underline stays.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResourcesCompat.getColor(resources, R.color.hyperlink_blue, null)
            }

            // The tap is tracked in analytics before the terms URL opens in WebViewActivity,
            // titled with the end-user-agreement string.
            override fun onClick(widget: View) {
                val context = contextRef.get() ?: return
                AnalyticsManager.track(AnalyticsKey.TCS_TAP)
                context.startActivity(WebViewActivity.getLaunchIntent(context,
                    legalUrl,
                    context.getString(R.string.about_end_user_agreement)))
            }
        }
    }

    /**
     * Returning true consumes the back press when going back is forbidden. Otherwise the cancel
     * event is tracked and false lets the default back handling run.
     */
    override fun handleBackPressed(): Boolean {
        val allowed = presenter.isBackAllowed()
        if (!allowed) return true
        AnalyticsManager.track(AnalyticsKey.SIGNUP_PROFILE_CANCEL)
        return false
    }

    /**
     * Top-bar transition events are forwarded to the presenter unchanged.
     */
    override fun onTransitionStarted() = presenter.onTransitionStarted()

    override fun onTransitionEnded(viewDestroyed: Boolean) = presenter.onTransitionEnded(viewDestroyed)

    companion object {

        // Tag for the terms dialog shown from onSignUpButtonClicked.
        private const val DIALOG_TAG = "StartRegisterUserFragment"

        private const val ARGUMENT_EMAIL = "StartRegisterUserFragment.ARGUMENT_EMAIL"
        private const val ARGUMENT_FROM_INITIAL_FRAGMENT = "StartRegisterUserFragment.ARGUMENT_FROM_INITIAL_FRAGMENT"
        private const val ARGUMENT_NO_ACCOUNT_MESSAGE = "StartRegisterUserFragment.NO_ACCOUNT"
        private const val ARGUMENT_SHOW_ONLY_NUMBER = "StartRegisterUserFragment.SHOW_ONLY_NUMBER"

        // Full form without the no-account header.
        fun newInstanceWithoutRegistration(email: String): StartRegisterUserFragment =
            newInstance(email, showNoAccountMessage = false, showOnlyPhoneNumber = false, transitionFromInitialFragment = false)

        // Full form with the no-account header.
        fun newInstanceWithNoAccountMessage(email: String): StartRegisterUserFragment =
            newInstance(email, showNoAccountMessage = true, showOnlyPhoneNumber = false, transitionFromInitialFragment = false)

        // Phone-only mode; the caller states whether the transition comes from the initial
        // fragment.
        fun newInstanceVerifyPhoneNumber(email: String, transitionFromInitialFragment: Boolean): StartRegisterUserFragment {
            return newInstance(email, showNoAccountMessage = false, showOnlyPhoneNumber = true, transitionFromInitialFragment)
        }

        // Writes all four keys every time, so the readers above find every flag present on
        // instances made here.
        private fun newInstance(email: String, showNoAccountMessage: Boolean, showOnlyPhoneNumber: Boolean, transitionFromInitialFragment: Boolean): StartRegisterUserFragment {
            val args = Bundle().apply {
                putString(ARGUMENT_EMAIL, email)
                putBoolean(ARGUMENT_NO_ACCOUNT_MESSAGE, showNoAccountMessage)
                putBoolean(ARGUMENT_SHOW_ONLY_NUMBER, showOnlyPhoneNumber)
                putBoolean(ARGUMENT_FROM_INITIAL_FRAGMENT, transitionFromInitialFragment)
            }
            return StartRegisterUserFragment().apply {
                arguments = args
            }
        }
    }
}
