/*
 * Runs the email step of account creation, passing input to StartCreateAccountPresenter and taking
 * its replies through the inner PresenterView. Text edits go to onEmailChanged and the Next button
 * calls validateUserExists. The presenter then sets the label and button states, or asks the view
 * to move to the register or existing-account screen through topBarDelegate. Top bar transition
 * callbacks go to the presenter first; when a transition ends and the view still exists, the email
 * field takes focus and the keyboard opens. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.landavik.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.BackPressedHandler
import com.landavik.arch.BaseFragment
import com.landavik.arch.TextInputState
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarDelegateSupplier
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.ViewState
import com.landavik.databinding.FragmentStartCreateAccountBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.util.KeyboardUtil
import com.landavik.util.addAfterTextChangedListener
import com.landavik.util.setThrottledOnClickListener

class StartCreateAccountFragment : BaseFragment(),
    InjectableFragment,
    TopBarDelegateSupplier,
    BackPressedHandler,
    TopBarTransitionListener {

    private var _binding: FragmentStartCreateAccountBinding? = null
    /**
     * The !! throws if read outside that window, so every PresenterView callback that touches the
     * binding must arrive while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * The PresenterView created here is the object that receives the presenter's view calls.
     */
    private val presenter: StartCreateAccountPresenter by mvpPresenters { PresenterView() }
    /**
     * PresenterView uses this delegate to switch to the register or existing-account fragment.
     */
    override val topBarDelegate: TopBarDelegate = TopBarDelegateImpl()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStartCreateAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.startCreateAccountEmailText.addAfterTextChangedListener {
            presenter.onEmailChanged(it)
        }

        binding.startCreateAccountNextButton.setThrottledOnClickListener {
            presenter.validateUserExists()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy; any later binding
        // read throws.
        _binding = null
    }

    override fun accept(fragmentInjector: FragmentInjector) {
        super.accept(fragmentInjector)
        fragmentInjector.inject(this)
    }

    /**
     * Records the cancel event and returns false, so the back press is not consumed here.
     */
    override fun handleBackPressed(): Boolean {
        AnalyticsManager.track(AnalyticsKey.SIGNUP_EMAIL_CANCEL)
        return false
    }

    override fun onTransitionStarted() {
        presenter.onTransitionStarted()
    }

    /**
     * The presenter is told before the early return so it can skip its own state reset when the
     * view is gone.
     */
    override fun onTransitionEnded(viewDestroyed: Boolean) {
        presenter.onTransitionEnded(viewDestroyed)

        if (viewDestroyed) {
            return
        }

        // The keyboard opens only if the field actually took focus.
        if (binding.startCreateAccountEmailText.requestFocus()) {
            KeyboardUtil.showKeyboard(binding.startCreateAccountEmailText)
        }
    }

    private inner class PresenterView : StartCreateAccountPresenter.View {
        override fun showEmailValidationError() {
            binding.startCreateAccountEmailLabel.error = getString(R.string.error_email_invalid)
        }

        override fun showGenericNetworkError() {
            Toast.makeText(requireContext(), R.string.error_api_no_connection, Toast.LENGTH_SHORT).show()
        }

        /**
         * Receives the trimmed email the presenter stored, not the raw field text.
         */
        override fun sendToRegisterFlow(email: String) {
            topBarDelegate.transitionToFragment(
                StartRegisterUserFragment.newInstanceWithoutRegistration(email)
            )
        }

        /**
         * Reads the text field, trimmed as the presenter trims it for the existence check;
         * orEmpty turns a null Editable into an empty string.
         */
        override fun sendUserToLoginFlow() {
            val destination = StartAccountExistFragment.newInstance(
                binding.startCreateAccountEmailText.text?.toString().orEmpty().trim { it <= ' ' }
            )

            topBarDelegate.transitionToFragment(destination)
        }

        override fun setEmailState(textInputState: TextInputState) {
            textInputState.decorate(binding.startCreateAccountEmailLabel)
        }

        /**
         * Both the button and its progress indicator are passed, so one ViewState can switch
         * between them.
         */
        override fun setButtonState(viewState: ViewState) {
            viewState.decorate(
                binding.startCreateAccountNextButton,
                binding.startCreateAccountNextButtonProgress
            )
        }
    }

    companion object {
        const val FRAGMENT_TAG = "StartCreateAccountFragment"
        fun newInstance() = StartCreateAccountFragment()
    }
}
