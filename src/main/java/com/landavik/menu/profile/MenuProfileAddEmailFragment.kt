/*
 * Lets the user type an email address and save it through AddEmailPresenter. Each text edit clears
 * the field error and is forwarded to the presenter, and a save tap asks the presenter to save.
 * The presenter answers in two ways: through the View overrides, which set the button and input
 * state or show a failure toast, and through the delegate callbacks for analytics, success,
 * duplicate and not-allowed outcomes. The delegate is registered in onCreate, before any view
 * exists. The view binding is only valid between onCreateView and onDestroyView.
 */
package com.landavik.menu.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.BaseFragment
import com.landavik.arch.TextInputState
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarNavigationType
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.arch.ViewState
import com.landavik.databinding.MenuProfileAddEmailBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.user.email.AddEmailPresenter
import com.landavik.util.CrashUtil
import com.landavik.util.KeyboardUtil
import com.landavik.util.addAfterTextChangedListener
import com.landavik.util.setThrottledOnClickListener

class MenuProfileAddEmailFragment : BaseFragment(), AddEmailPresenter.View, TopBarDelegate by TopBarDelegateImpl(
    TopBarViewState(
        navigationType = TopBarNavigationType.BACK,
        style = TopBarStyle.BlackAndWhite
    )),
    TopBarTransitionListener, InjectableFragment {

    /**
     * Callbacks given to the presenter in onCreate; the success and duplicate branches touch
     * requireContext or binding, so they depend on the fragment still having a context or view.
     */
    val delegate: AddEmailPresenter.Delegate = object : AddEmailPresenter.Delegate {
        override fun beforeSave() {
            AnalyticsManager.track(AnalyticsKey.ADD_EMAIL_SAVE)
        }

        override fun onSaveSuccessful() {
            // Shows a short confirmation toast, then calls tryPopToFragment with a fresh
            // MenuProfileEditFragment instance.
            Toast.makeText(requireContext(), R.string.bt_done, Toast.LENGTH_SHORT).show()
            tryPopToFragment(MenuProfileEditFragment())
        }

        override fun onSaveErrorDuplicateEmail(email: String) {
            // The message stays on the field until the next edit, when the text listener sets the
            // error back to null.
            binding.emailInputLayout.error = getString(R.string.error_email_duplicate)
        }

        override fun onSaveErrorEditEmailNotAllowed() {
            // Reports the unexpected state through CrashUtil, then falls back to the same generic
            // failure toast as any other failed save.
            CrashUtil.reportBadStateOrCrash(
                "Got EditEmailNotAllowed in BookingOnboardingAddEmailFragment")
            showSaveFailedError()
        }
    }

    val presenter: AddEmailPresenter by mvpPresenters { this }

    private var _binding: MenuProfileAddEmailBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView or after
     * onDestroyView.
     */
    val binding get() = _binding!!

    override fun accept(fragmentInjector: FragmentInjector) {
        super.accept(fragmentInjector)

        // Runs the base injection first, then injects this fragment's own members.
        fragmentInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers the delegate in onCreate, so it is in place before the view sends any email
        // text or save tap.
        presenter.init(delegate)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MenuProfileAddEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.emailEditText.addAfterTextChangedListener {
            // Clears any duplicate-email error as soon as the text changes, then passes the whole
            // current text to the presenter.
            binding.emailInputLayout.error = null
            presenter.setEmail(it)
        }

        binding.saveButton.setThrottledOnClickListener {
            presenter.saveButtonClicked()
        }
    }

    override fun onStop() {
        super.onStop()

        // requireView is still valid here because onDestroyView comes after onStop.
        KeyboardUtil.hideKeyboard(requireView())
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun setSaveButtonState(saveButtonState: ViewState) {
        // One ViewState drives both the button and its progress indicator.
        saveButtonState.decorate(binding.saveButton, binding.saveButtonProgress)
    }

    override fun setEmailInputState(emailInputState: TextInputState) {
        emailInputState.decorate(binding.emailInputLayout)
    }

    override fun showSaveFailedError() {
        Toast.makeText(
            requireContext(),
            R.string.add_email_failed_to_add,
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onTransitionStarted() {
        presenter.onTransitionStarted()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        presenter.onTransitionEnded(viewDestroyed)

        // Returns before using binding when the view is already gone, since the binding getter
        // would throw.
        if (viewDestroyed) return

        binding.emailEditText.requestFocus()
        KeyboardUtil.showKeyboard(binding.emailEditText)
    }
}
