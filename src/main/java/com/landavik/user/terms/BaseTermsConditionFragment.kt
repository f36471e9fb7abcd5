/*
 * A base screen for accepting terms and conditions. onCreate gives the presenter the subclass
 * delegate. The presenter then calls setTermsConditionLinkEnabled to build the description text
 * with its clickable link. A link click goes to the presenter, which may call
 * showTermsAndConditions to open a web view. When that activity returns, the presenter is told
 * through termsAndConditionClosed. Accept clicks also go to the presenter, which drives the button
 * state and the error toast.
 */
package com.landavik.user.terms

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.landavik.arch.BaseFragment
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.ViewState
import com.landavik.databinding.FragmentTermsConditionBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.tools.WebViewActivity
import com.landavik.util.clickableSpan
import com.landavik.util.setThrottledOnClickListener

abstract class BaseTermsConditionFragment : BaseFragment(), InjectableFragment, BaseTermsConditionPresenter.View, TopBarTransitionListener {

    private var _binding: FragmentTermsConditionBinding? = null
    protected val binding: FragmentTermsConditionBinding
        get() = _binding!!

    /**
     * Registered as a property initializer so it runs while the fragment is built, which the
     * Activity Result API needs before the fragment starts. The result contents are ignored; only
     * the closing is reported.
     */
    private val webViewLauncher = registerForActivityResult(WebViewActivity.ResultContract()) {
        presenter.termsAndConditionClosed()
    }

    protected val presenter: BaseTermsConditionPresenter by mvpPresenters { this }

    override fun accept(fragmentInjector: FragmentInjector) {
        super.accept(fragmentInjector)
        fragmentInjector.inject(this)
    }

    abstract val delegate: BaseTermsConditionPresenter.Delegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.init(delegate)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTermsConditionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpans, so the
        // link would do nothing.
        binding.fragmentTermsConditionDescription.movementMethod = LinkMovementMethod()
        binding.fragmentTermsConditionAcceptButton.setThrottledOnClickListener { presenter.acceptButtonClicked() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setTermsConditionLinkEnabled(enabled: Boolean) {
        // The whole text is rebuilt on every call, so repeated calls replace the text rather than
        // append to it.
        val spannableString = SpannableStringBuilder()
        spannableString.append(getString(com.landavik.R.string.fragment_terms_condition_description))
        spannableString.append(" ")
        // The link is always rendered, but only reacts to clicks while enabled
        spannableString.clickableSpan(
            ResourcesCompat.getColor(resources, com.landavik.R.color.hyperlink_blue, null),
            {
                // enabled is captured when the span is built; a later call with another value
                // builds a new span.
                if (enabled) {
                    presenter.termsConditionLinkClicked()
                }
            }
        ) {
            append(getString(com.landavik.R.string.fragment_terms_condition_link))
        }
        // Wraps the builder as an immutable spanned text for the view.
        binding.fragmentTermsConditionDescription.text = SpannedString(spannableString)
    }

    override fun setAcceptButtonState(viewState: ViewState) {
        // Applies the state to the accept button and its progress view together.
        viewState.decorate(binding.fragmentTermsConditionAcceptButton, binding.fragmentTermsConditionAcceptButtonProgress)
    }

    override fun showTermsAndConditions(url: String) {
        // The presenter supplies the URL and a string resource supplies the title; closing the
        // activity triggers the launcher callback.
        webViewLauncher.launch(WebViewActivity.ResultContract.Input(title = getString(com.landavik.R.string.about_end_user_agreement), url = url))
    }

    override fun showAcceptTermsAndConditionsError() {
        // Shows a generic API error message, not one specific to accepting the terms.
        Toast.makeText(requireContext(), com.landavik.R.string.error_api_other, Toast.LENGTH_LONG).show()
    }

    override fun onTransitionStarted() {
        presenter.onTransitionStarted()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        presenter.onTransitionEnded(viewDestroyed)
    }
}
