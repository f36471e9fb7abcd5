/*
 * Runs the "about the app" screen as the passive view of MenuAboutPresenter. Row clicks, the push
 * switch and top-bar transition events all go to the presenter. The presenter calls back with a
 * ViewState for each row, and asks the fragment to dial, compose an email, copy the version text,
 * show a snackbar or open another fragment. The top bar is delegated to TopBarDelegateImpl with a
 * fixed black-and-white style and the about title.
 */
package com.landavik.menu.about

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.landavik.R
import com.landavik.arch.BaseFragment
import com.landavik.arch.StringResolver
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.arch.ViewState
import com.landavik.databinding.MenuAboutFragmentBinding
import com.landavik.menu.MenuWebFragment
import com.landavik.menu.licenses.MenuLicensesFragment
import com.landavik.util.CrashUtil
import com.landavik.util.setThrottledOnClickListener
import com.google.android.material.snackbar.Snackbar

class MenuAboutFragment : BaseFragment(), MenuAboutPresenter.View, TopBarDelegate by TopBarDelegateImpl(
    TopBarViewState(style = TopBarStyle.BlackAndWhite, titleResolver = StringResolver.Res(R.string.about_the_app))
), TopBarTransitionListener {

    private val presenter: MenuAboutPresenter by mvpPresenters { this }

    private var _binding: MenuAboutFragmentBinding? = null
    /**
     * Non-null accessor over _binding; the !! throws whenever _binding is null, so it is only
     * usable after onCreateView has assigned it.
     */
    private val binding: MenuAboutFragmentBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MenuAboutFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The email row label is about_email_format with the app name substituted into it.
            menuAboutItemEmail.text = getString(R.string.about_email_format, getString(R.string.app_name))
            // Two-line label: the plain push title, a newline, then the description, which alone
            // carries the Text_Regular_Small_Faded appearance span.
            menuAboutItemPush.text = buildSpannedString {
                append(getString(R.string.settings_push_title))
                append('\n')
                inSpans(TextAppearanceSpan(requireContext(), R.style.Text_Regular_Small_Faded)) {
                    append(getString(R.string.settings_push_description))
                }
            }
            // Each row only forwards a throttled click; what the click does is decided by the
            // presenter, which answers through the open/navigate/save methods below.
            menuAboutItemCall.setThrottledOnClickListener { presenter.callClicked() }
            menuAboutItemEmail.setThrottledOnClickListener { presenter.emailClicked() }
            menuAboutItemBusiness.setThrottledOnClickListener { presenter.businessClicked() }
            menuAboutItemTraveTerms.setThrottledOnClickListener { presenter.travelTermsClicked() }
            menuAboutItemLicenses.setThrottledOnClickListener { presenter.licensesClicked() }
            menuAboutItemUserAgreement.setThrottledOnClickListener { presenter.userAgreementClicked() }
            menuAboutItemVersion.setThrottledOnClickListener { presenter.versionClicked() }
        }
    }

    override fun onTransitionStarted() {
        presenter.onTransitionStarted()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        presenter.onTransitionEnded(viewDestroyed)
    }

    override fun setContactSectionState(viewState: ViewState) {
        // Header and divider receive the same ViewState, so the contact section's chrome follows
        // one state.
        viewState.decorate(binding.menuAboutItemContactHeader)
        viewState.decorate(binding.menuAboutItemContactDivider)
    }

    override fun setCallState(viewState: ViewState) {
        viewState.decorate(binding.menuAboutItemCall)
    }

    override fun setEmailState(viewState: ViewState) {
        viewState.decorate(binding.menuAboutItemEmail)
    }

    override fun setBusinessState(viewState: ViewState) {
        viewState.decorate(binding.menuAboutItemBusiness)
    }

    override fun setPushState(viewState: ViewState, checked: Boolean) {
        viewState.decorate(binding.menuAboutItemPush)
        // The listener is detached before isChecked is set, so a state pushed by the presenter
        // does not echo back as pushCheckChanged; it is reattached afterwards so only user toggles
        // are reported.
        binding.menuAboutItemPush.setOnCheckedChangeListener(null)
        binding.menuAboutItemPush.isChecked = checked
        binding.menuAboutItemPush.setOnCheckedChangeListener { _, checked -> presenter.pushCheckChanged(checked) }
    }

    override fun setTravelTermsState(viewState: ViewState) {
        viewState.decorate(binding.menuAboutItemTraveTerms)
    }

    override fun setLicensesState(viewState: ViewState) {
        viewState.decorate(binding.menuAboutItemLicenses)
    }

    override fun setUserAgreementState(viewState: ViewState) {
        viewState.decorate(binding.menuAboutItemUserAgreement)
    }

    override fun setVersionState(viewState: ViewState) {
        viewState.decorate(binding.menuAboutItemVersion)
    }

    override fun openPhone(number: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does not
        // place the call.
        intent.data = Uri.parse("tel:$number")
        try {
            startActivity(intent)
        } catch (e: Exception) {
            CrashUtil.reportOrCrash("Dialer not installed", e)
        }
    }

    override fun openEmail(email: String) {
        // SENDTO with a bare mailto: URI limits handlers to email apps; the address goes in
        // EXTRA_EMAIL as a one-element array, and a chooser wraps the intent.
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        try {
            startActivity(Intent.createChooser(emailIntent, getString(R.string.intent_send_email_title)))
        } catch (e: ActivityNotFoundException) {
            Snackbar.make(requireView(), R.string.no_mail_installed, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun navigateToBusiness(url: String) {
        // Business, travel terms and user agreement all open MenuWebFragment with the presenter's
        // URL and a title taken from a different string resource.
        transitionToFragment(MenuWebFragment.newInstance(getString(R.string.enterprise_account_request_title), url))
    }

    override fun navigateToTravelTerms(url: String) {
        transitionToFragment(MenuWebFragment.newInstance(getString(R.string.about_travel_terms_and_condition), url))
    }

    override fun navigateToLicenses() {
        transitionToFragment(MenuLicensesFragment.newInstance())
    }

    override fun navigateToUserAgreement(url: String) {
        transitionToFragment(MenuWebFragment.newInstance(getString(R.string.about_end_user_agreement), url))
    }

    override fun saveToClipboard(version: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has a null label and holds just the version string as plain text.
        val clip = ClipData.newPlainText(null, version)
        clipboard.setPrimaryClip(clip)
    }

    override fun showSnack(text: String) {
        // requireView throws IllegalStateException if the fragment currently has no view, so this
        // must be called while the view exists.
        Snackbar.make(requireView(), text, Snackbar.LENGTH_LONG).show()
    }
}
