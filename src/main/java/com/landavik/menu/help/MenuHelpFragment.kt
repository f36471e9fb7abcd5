/*
 * Builds the help and support screen, turns taps on its call, email and FAQ rows into presenter
 * calls, and carries out what the presenter asks for in return. Incoming row states are applied to
 * the bound views, phone numbers and addresses go to the dialer or to a mail chooser, and links
 * open in web or licenses fragments through transitionToFragment. Top bar transition events go to
 * the presenter, which disables the rows while a transition runs and enables them again when it
 * ends.
 */
package com.landavik.menu.help

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landavik.R
import com.landavik.arch.BaseFragment
import com.landavik.arch.StringResolver
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.arch.ViewState
import com.landavik.databinding.MenuHelpFragmentBinding
import com.landavik.menu.MenuWebFragment
import com.landavik.menu.licenses.MenuLicensesFragment
import com.landavik.util.CrashUtil
import com.landavik.util.setThrottledOnClickListener
import com.google.android.material.snackbar.Snackbar

/**
 * Acts as the presenter's View and takes its black and white top bar, titled with the help and
 * support string, from TopBarDelegateImpl.
 */
class MenuHelpFragment :
    BaseFragment(),
    MenuHelpPresenter.View,
    TopBarDelegate by TopBarDelegateImpl(
        TopBarViewState(
            style = TopBarStyle.BlackAndWhite,
            titleResolver = StringResolver.Res(R.string.help_support_title)
        )
    ),
    TopBarTransitionListener
{
    private val presenter: MenuHelpPresenter by mvpPresenters { this }

    private var _binding : MenuHelpFragmentBinding? = null
    // Throws NullPointerException if read before onCreateView assigns _binding.
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment system attaches the returned root view
        // itself.
        _binding = MenuHelpFragmentBinding.inflate(inflater, container, /* attachToRoot= */ false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each row only reports the tap; the presenter reads the contact data from the client
        // config and calls back.
        binding.menuHelpCall
            .setThrottledOnClickListener { presenter.callClicked() }

        binding.menuHelpSendEmail
            .setThrottledOnClickListener { presenter.emailClicked() }

        binding.menuHelpFAQ
            .setThrottledOnClickListener { presenter.faqClicked() }
    }

    // The presenter disables all rows while the transition is running.
    override fun onTransitionStarted() {
        presenter.onTransitionStarted()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        presenter.onTransitionEnded(viewDestroyed)
    }

    override fun setContactSectionState(viewState: ViewState) {
        // Used only when both the call and email rows are Gone, so the contact header is hidden
        // with them.
        viewState.decorate(binding.menuAboutItemContactHeader)
    }

    override fun setCallState(viewState: ViewState) {
        viewState.decorate(binding.menuHelpCall)
    }

    override fun setEmailState(viewState: ViewState) {
        viewState.decorate(binding.menuHelpSendEmail)
    }

    override fun setFaqState(viewState: ViewState) {
        viewState.decorate(binding.menuHelpFAQ)
    }

    override fun openPhone(number: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        val phoneUriString = "tel:$number"
        intent.data = Uri.parse(phoneUriString)
        try {
            startActivity(intent)
        } catch (exception: Exception) {
            CrashUtil.reportOrCrash("Dialer not installed", exception)
        }
    }

    override fun openEmail(email: String) {
        // A plain mailto: URI with ACTION_SENDTO limits the handlers to mail apps; the recipient
        // goes in EXTRA_EMAIL, which expects an array.
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        try {
            startActivity(Intent.createChooser(emailIntent, getString(R.string.intent_send_email_title)))
        } catch (e: ActivityNotFoundException) {
            Snackbar.make(requireView(), R.string.no_mail_installed, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun navigateToBusiness(url: String) {
        // Reuses the generic web fragment, passing a title string and the URL from the presenter.
        transitionToFragment(MenuWebFragment.newInstance(getString(R.string.enterprise_account_request_title), url))
    }

    override fun navigateToFAQ(url: String) {
        transitionToFragment(MenuWebFragment.newInstance(getString(R.string.help_support_faq), url))
    }


    override fun navigateToLicenses() {
        transitionToFragment(MenuLicensesFragment.newInstance())
    }

    override fun navigateToUserAgreement(url: String) {
        transitionToFragment(MenuWebFragment.newInstance(getString(R.string.about_end_user_agreement), url))
    }

    override fun saveToClipboard(version: String) {
        // The fragment must be attached, because a null context makes this non-null cast throw.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is given no label; only the plain text is stored.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, version))
    }

    override fun showSnack(text: String){
        Snackbar.make(requireView(), text, Snackbar.LENGTH_LONG).show()
    }

}
