/*
 * Acts as the passive view of StartEmailLoginPresenter: it forwards text edits, throttled clicks,
 * back presses, top bar transition events and child dialog callbacks to the presenter, and draws
 * the field, button and top bar states the presenter pushes back. The presenter is started in
 * onCreate with the email taken from the arguments, before any view exists. The binding only
 * exists between onCreateView and onDestroyView, so presenter calls that touch views must arrive
 * in that window. Navigation leaves the screen through topBarDelegate transitions, a started
 * activity, or the host StartActivity.
 */
package com.landavik.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.landavik.AcceptTermsAndConditionsDialog
import com.landavik.R
import com.landavik.application.UserCredentials
import com.landavik.arch.BackPressedHandler
import com.landavik.arch.BaseFragment
import com.landavik.arch.TextInputState
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarDelegateSupplier
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.arch.ViewState
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.FragmentStartEmailLoginBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.menu.DeleteAccountInPendingActivity
import com.landavik.menu.profile.MenuResultDialog
import com.landavik.util.KeyboardUtil
import com.landavik.util.addAfterTextChangedListener
import com.landavik.util.automaticErrorIconSwitch
import com.landavik.util.setThrottledOnClickListener

/**
 * Email login screen. Asks the user for their email and password and tries to log in with it.
 * Allows the user to navigate to email registration flow or reset their password.
 */
class StartEmailLoginFragment : BaseFragment(), InjectableFragment, StartEmailLoginPresenter.View, TopBarDelegateSupplier,
    BackPressedHandler, TopBarTransitionListener {

    private val presenter: StartEmailLoginPresenter by mvpPresenters { this }

    override val topBarDelegate: TopBarDelegate = TopBarDelegateImpl()

    /**
     * Backing field for the view binding; it is null before onCreateView and after onDestroyView.
     */
    private var _binding: FragmentStartEmailLoginBinding? = null
    /**
     * Throws a NullPointerException if used outside the view lifecycle, for example by a presenter
     * callback that arrives after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The base class handles the injector first, then this fragment's own dependencies are
     * injected.
     */
    override fun accept(fragmentInjector: FragmentInjector) {
        super.accept(fragmentInjector)
        fragmentInjector.inject(this)
    }

    /**
     * Each fragment attached to this fragment's childFragmentManager gets the presenter as its
     * callback target; only dialogs shown on childFragmentManager reach this.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        BaseDialogFragment.attachCallbacks(childFragment, presenter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after a configuration change, so init sees
        // the argument email each time.
        presenter.init(argumentEmail)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStartEmailLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each text change is pushed to the presenter, so the presenter holds the current field
        // values and need not read the views.
        binding.startEmailLoginEmailText.addAfterTextChangedListener { text ->
            presenter.setEmailText(text)
        }
        binding.startEmailLoginPasswordText.addAfterTextChangedListener { text ->
            presenter.setPasswordText(text)
        }
        // Throttled listeners keep quick repeated taps from starting several login or reset
        // requests.
        binding.startEmailLoginActionButton.setThrottledOnClickListener {
            presenter.onPrimaryButtonClicked()
        }
        binding.startEmailLoginForgotPassword.setThrottledOnClickListener {
            presenter.onButtonForgotPasswordClicked()
        }
        binding.startEmailLoginPasswordLayout.automaticErrorIconSwitch()
    }

    /**
     * Yields "" when there are no arguments or no email key, as with the no-argument newInstance.
     */
    private val argumentEmail: String
        get() = arguments?.getString(ARGUMENT_EMAIL, "") ?: ""

    override fun setEmailState(textInputState: TextInputState, showKeyboard: Boolean) {
        textInputState.decorate(binding.startEmailLoginEmailLayout)
        // The keyboard opens only when asked for and the field actually took focus.
        if (showKeyboard && binding.startEmailLoginEmailText.requestFocus()) {
            KeyboardUtil.showKeyboard(binding.startEmailLoginEmailText)
        }
    }

    override fun setPasswordState(textInputState: TextInputState, showKeyboard: Boolean) {
        textInputState.decorate(binding.startEmailLoginPasswordLayout)
        if (showKeyboard && binding.startEmailLoginPasswordText.requestFocus()) {
            KeyboardUtil.showKeyboard(binding.startEmailLoginPasswordText)
        }
    }

    override fun setButtonState(viewState: ViewState) {
        // The button and its progress indicator are given together so the state can switch between
        // them.
        viewState.decorate(binding.startEmailLoginActionButton, binding.startEmailLoginActionButtonProgress)
    }

    override fun setEnteredEmailState(viewState: ViewState) {
        viewState.decorate(binding.startEmailLoginEnteredEmail, null)
    }

    override fun setForgotPasswordState(viewState: ViewState) {
        viewState.decorate(binding.startEmailLoginForgotPassword, null)
    }

    override fun navigateToNoAccount() {
        // Takes the email from the input field at the moment of navigation, using "" if its text
        // is null, unlike navigateToRegisterFlow, which takes the email from the presenter.
        topBarDelegate.transitionToFragment(StartRegisterUserFragment.newInstanceWithNoAccountMessage(binding.startEmailLoginEmailText.text?.toString() ?: ""))
    }

    override fun navigateToAccountPendingDelete() {
        startActivity(DeleteAccountInPendingActivity.createIntent(requireContext()))
    }

    override fun showResetPasswordInfoDialog() {
        val title = resources.getString(R.string.password_reset_email_sent_title)
        val text = resources.getString(R.string.password_reset_email_sent_text)
        val buttonText = resources.getString(R.string.ok)
        // Shown on parentFragmentManager, so onAttachFragment here does not attach the presenter
        // to this dialog.
        MenuResultDialog.newInstance(R.drawable.ic_success, title, text, buttonText).show(parentFragmentManager, "MenuResultDialog")
    }

    override fun showResetPasswordErrorDialog() {
        val title = resources.getString(R.string.error_dialog_something_went_wrong)
        val buttonText = resources.getString(R.string.close)
        // No body text is passed; the button text is given by name.
        MenuResultDialog.newInstance(R.drawable.ic_fail_red, title, buttonText = buttonText).show(parentFragmentManager, "MenuResultDialog")
    }

    override fun showGenericNetworkError() {
        Toast.makeText(context, getString(R.string.error_api_other), Toast.LENGTH_SHORT).show()
    }

    override fun showForgotPasswordDialog(email: String) {
        // Shown on childFragmentManager so onAttachFragment connects its callbacks to the
        // presenter.
        StartSendForgotPasswordDialog.newInstance(email).show(childFragmentManager, "StartSendForgotPasswordDialog")
    }

    override fun navigateToRegisterFlow(email: String) {
        topBarDelegate.transitionToFragment(StartRegisterUserFragment.newInstanceWithNoAccountMessage(email))
    }

    override fun navigateToTutorial() {
        (requireActivity() as StartActivity).navigateToTutorial()
    }

    override fun showAcceptTermsAndConditionsDialog(userCredentials: UserCredentials, url: String) {
        // Shown as a child dialog, so its results also reach the presenter through
        // onAttachFragment.
        AcceptTermsAndConditionsDialog.newInstance(userCredentials, url, true)
            .show(childFragmentManager, AcceptTermsAndConditionsDialog.DIALOG_TAG)
    }

    override fun setTopBarState(topBarViewState: TopBarViewState) {
        topBarDelegate.topBarViewState = topBarViewState
    }

    override fun handleBackPressed(): Boolean {
        // Returns the presenter's decision on whether the back press was consumed.
        return presenter.handleBackPressed()
    }

    override fun onTransitionStarted() {
        presenter.onTransitionStarted()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        presenter.onTransitionEnded(viewDestroyed)
    }

    companion object {

        /**
         * Stores the email in the arguments so argumentEmail can pass it to presenter.init.
         */
        fun newInstance(email: String): StartEmailLoginFragment {
            return StartEmailLoginFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_EMAIL, email)
                }
            }
        }

        /**
         * An empty bundle makes argumentEmail yield "".
         */
        fun newInstance(): StartEmailLoginFragment {
            return StartEmailLoginFragment().apply {
                arguments = Bundle()
            }
        }

        /**
         * The class name also prefixes the argument key, giving
         * "com.landavik.start.StartEmailLoginFragment.ARGUMENT_EMAIL".
         */
        val DIALOG_TAG: String = StartEmailLoginFragment::class.java.name
        private val ARGUMENT_EMAIL = "$DIALOG_TAG.ARGUMENT_EMAIL"
    }
}
