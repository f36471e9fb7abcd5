/*
 * Runs the sign-up start screen: a header chosen by a header type stored in the arguments, email,
 * Facebook and Google buttons, and an "already have an account" sign-in link. Taps are passed to
 * the presenter, which disables the buttons and calls one of the show methods back.
 * navigateToFragment then either hands the next fragment to the hosting StartActivity or moves to
 * it through the top bar delegate, depending on the header type. Top bar transition callbacks go
 * to the presenter, which re-enables the buttons once a transition ends and the view still exists.
 * onCreate must initialise the presenter with the activity's voucher flag before the top bar is
 * built, because the top bar action depends on that flag.
 */
package com.landavik.start

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.BackPressedHandler
import com.landavik.arch.BaseFragment
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarDelegateSupplier
import com.landavik.arch.TopBarNavigationType
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.databinding.FragmentStartInitialBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.login.social.SocialLoginType
import com.landavik.navigation.Navigator
import com.landavik.start.StartInitialPresenter.TopBarActionType
import com.landavik.util.Translate
import com.landavik.util.setThrottledOnClickListener

import javax.inject.Inject

class StartInitialFragment : BaseFragment(), InjectableFragment, StartInitialPresenter.View,
    TopBarDelegateSupplier, TopBarTransitionListener, BackPressedHandler {

    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter below throws a
     * NullPointerException if it is read outside that window, for example from a late callback.
     */
    private var _binding: FragmentStartInitialBinding? = null

    private val binding get() = _binding!!

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var translate: Translate

    /**
     * Presenter obtained through mvpPresenters, with this fragment passed as its view.
     */
    private val presenter by mvpPresenters<StartInitialPresenter.View, StartInitialPresenter> { this }

    override val topBarDelegate = TopBarDelegateImpl()


    /**
     * The cast throws if the fragment is detached or hosted by any activity other than
     * StartActivity.
     */
    private val startActivity
        get() = activity as StartActivity

    // Header type is passed by ordinal; DEFAULT when no arguments are set.
    private val argumentHeaderType: HeaderType
        get() {
            val arguments = arguments
            return if (arguments != null) {
                // The ordinal indexes straight into values(), so ordinal 2 gives
                // ADD_PAYMENT_METHOD, and an ordinal outside 0..4 throws. Reordering HeaderType
                // changes the meaning of ordinals already stored in arguments.
                val ordinal = arguments.getInt(ARGUMENT_HEADER_TYPE, HeaderType.DEFAULT.ordinal)
                HeaderType.values()[ordinal]
            } else HeaderType.DEFAULT
        }

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setTopBar, since getTopBarActionType reads the voucher flag through
        // isSkipAllowed.
        presenter.init(startActivity.isVoucherFlow)
        AnalyticsManager.track(AnalyticsKey.SIGNUP_OPEN)
        setTopBar()
    }

    private fun setTopBar() {
        with(TopBarViewState.Builder()) {
            // Every header except ADD_PAYMENT_METHOD and ADD_ACCOUNT_FROM_VOUCHER gets the
            // transparent brand style, including ADD_PAYMENT_METHOD_PAY_IN_APP; those two keep the
            // builder's own style.
            if (argumentHeaderType != HeaderType.ADD_PAYMENT_METHOD &&
                argumentHeaderType != HeaderType.ADD_ACCOUNT_FROM_VOUCHER
            ) {
                setStyle(TopBarStyle.BrandTransparent)
            }
            // Skip hides navigation and wires the skip action to the presenter, Close shows a
            // close button, and None shows no navigation at all.
            when (presenter.getTopBarActionType()) {
                TopBarActionType.Skip -> hideNavigation().skipAction(presenter::topBarSkipClicked)
                TopBarActionType.Close -> setNavigationType(TopBarNavigationType.CLOSE)
                TopBarActionType.None -> hideNavigation()
            }
            // The state is built once per fragment instance in onCreate, so it reflects the user
            // and credentials as they were at creation time.
            topBarDelegate.topBarViewState = build()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStartInitialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeaderType(argumentHeaderType)
        binding.startInitialEmailArea.setThrottledOnClickListener { presenter.emailButtonClicked() }
        binding.startInitialLoginFacebookBtn.setThrottledOnClickListener { presenter.facebookButtonClicked() }
        binding.startInitialLoginGoogleBtn.setThrottledOnClickListener { presenter.googleButtonClicked() }
        // Without a LinkMovementMethod the TextView would not pass taps to the ClickableSpan in
        // the sign-in text.
        binding.startInitialLogin.movementMethod = LinkMovementMethod.getInstance()
        binding.startInitialLogin.text = createSignInSpannableString(true)
    }

    /**
     * Every non-default header shows the message line; DEFAULT falls into else, which sets the
     * generic title and hides the message entirely.
     */
    private fun setHeaderType(header: HeaderType) = when (header) {
        HeaderType.VOUCHER -> with(binding) {
            startInitialTitle.setText(R.string.user_registration_voucher_title)
            startInitialMessage.setText(R.string.user_registration_voucher_message)
            startInitialMessage.visibility = View.VISIBLE
        }

        HeaderType.ADD_PAYMENT_METHOD -> with(binding) {
            startInitialTitle.setText(R.string.user_registration_add_payment_title)
            startInitialMessage.text =
                createAddPaymentMessageSpannable(R.string.user_registration_add_payment_message)
            startInitialMessage.visibility = View.VISIBLE
        }

        HeaderType.ADD_PAYMENT_METHOD_PAY_IN_APP -> with(binding) {
            startInitialTitle.setText(R.string.user_registration_add_payment_pay_app_title)
            startInitialMessage.text =
                createAddPaymentMessageSpannable(R.string.user_registration_add_payment_pay_app_message)
            startInitialMessage.visibility = View.VISIBLE
        }

        HeaderType.ADD_ACCOUNT_FROM_VOUCHER -> with(binding) {
            startInitialTitle.setText(R.string.user_registration_add_voucher_title)
            startInitialMessage.text =
                createAddPaymentMessageSpannable(R.string.voucher_add_sign_in_message)
            startInitialMessage.visibility = View.VISIBLE
        }

        else -> with(binding) {
            startInitialTitle.setText(R.string.user_registration_initial_title)
            startInitialMessage.visibility = View.GONE
        }
    }

    // Message followed by a line showing the card and PayPal icons with their labels.
    private fun createAddPaymentMessageSpannable(@StringRes messageRes: Int): Spannable {
        // Each ImageSpan covers a single space, so the icon draws in place of that character; the
        // six plain spaces separate the card entry from the PayPal entry on the same line.
        return SpannableStringBuilder()
            .append(getString(messageRes))
            .append("\n\n")
            .append(" ", ImageSpan(requireContext(), R.drawable.ic_payment_card), SPAN_EXCLUSIVE_EXCLUSIVE)
            .append(" ")
            .append(getString(R.string.payment_type_credit_card))
            .append("      ")
            .append(" ", ImageSpan(requireContext(), R.drawable.ic_paypal), SPAN_EXCLUSIVE_EXCLUSIVE)
            .append(" ")
            .append(getString(R.string.paypal))
            .append("\n")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep destroyed views alive while it
        // stays in the back stack.
        _binding = null
    }

    private fun navigateToFragment(fragment: Fragment) {
        // DEFAULT and VOUCHER hand the fragment to the activity, which hides its curtain; the
        // payment and voucher-account headers move within the top bar delegate instead.
        when (argumentHeaderType) {
            HeaderType.VOUCHER,
            HeaderType.DEFAULT,
            -> startActivity.hideCurtainAndShowFragment(fragment)

            HeaderType.ADD_PAYMENT_METHOD,
            HeaderType.ADD_PAYMENT_METHOD_PAY_IN_APP,
            HeaderType.ADD_ACCOUNT_FROM_VOUCHER,
            -> topBarDelegate.transitionToFragment(fragment)

            else -> {}
        }
    }

    override fun showCreateAccount() = navigateToFragment(StartCreateAccountFragment.newInstance())

    override fun showAcceptTerms(socialLoginType: SocialLoginType) {
        navigateToFragment(StartSocialLoginAcceptTermsFragment.newInstance(socialLoginType))
    }

    override fun showLogin() = navigateToFragment(StartLoginFragment.newInstance())

    /**
     * The sign-in text is rebuilt rather than just disabled, because the ClickableSpan is only
     * attached when enable is true.
     */
    override fun enableButtons(enable: Boolean) {
        binding.startInitialEmailArea.isEnabled = enable
        binding.startInitialLoginGoogleBtn.isEnabled = enable
        binding.startInitialLoginFacebookBtn.isEnabled = enable
        binding.startInitialLogin.text = createSignInSpannableString(enable)
    }

    override fun createEmptyUserAsyncAndContinue() = startActivity.createEmptyUserAsyncAndContinue()

    // Bold blue "sign in" link; only clickable when the buttons are enabled.
    private fun createSignInSpannableString(clickable: Boolean): CharSequence {
        val signInString =
            SpannableString(getString(R.string.fullscreen_sign_in_here)).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.hyperlink_blue)),
                    0,
                    length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        presenter.loginClicked()
                    }

                    // Clears the underline and sets the colour back to hyperlink blue, so the
                    // tappable link looks the same as the bold blue text shown while it is
                    // disabled.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(requireContext(), R.color.hyperlink_blue)
                    }
                }
                // When not clickable the text keeps its bold blue styling, but taps on it reach
                // nothing.
                if (clickable) setSpan(clickableSpan, 0, length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        // Result reads "<already have an account> <sign in here>", with the spans only on the
        // second part.
        return SpannableStringBuilder(getString(R.string.fullscreen_already_have_an_account))
            .append(" ")
            .append(signInString)
    }

    override fun onTransitionStarted(): Unit = presenter.onTransitionStarted()

    /**
     * The presenter skips re-enabling the buttons when viewDestroyed is true, so no binding access
     * happens after onDestroyView.
     */
    override fun onTransitionEnded(viewDestroyed: Boolean): Unit =
        presenter.onTransitionEnded(viewDestroyed)

    override fun handleBackPressed(): Boolean {
        // Back closes the whole start activity rather than popping a fragment; returning true
        // marks the press as consumed.
        startActivity.finish()
        return true
    }

    /**
     * Values are stored by ordinal, so their declaration order is part of the argument format.
     */
    enum class HeaderType {
        DEFAULT,
        VOUCHER,
        ADD_PAYMENT_METHOD,
        ADD_PAYMENT_METHOD_PAY_IN_APP,
        ADD_ACCOUNT_FROM_VOUCHER,
    }

    companion object {

        private const val ARGUMENT_HEADER_TYPE = "ARGUMENT_HEADER_TYPE"

        /**
         * Saves only the ordinal; argumentHeaderType turns it back into the enum each time it is
         * read.
         */
        fun newInstance(headerType: HeaderType) = StartInitialFragment().apply {
            arguments = Bundle().apply {
                putInt(ARGUMENT_HEADER_TYPE, headerType.ordinal)
            }
        }
    }
}
