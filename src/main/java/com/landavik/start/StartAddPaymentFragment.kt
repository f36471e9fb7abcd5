/*
 * Shows the onboarding step that asks the user to add a payment method. It launches the Braintree
 * add-payment activity and moves on to the tutorial through StartActivity on success or skip. The
 * host must be a StartActivity, whose voucher flag shows an extra message and makes the top bar
 * skip action open a confirmation dialog instead of skipping at once. The dialog reports back
 * through the generic dialog callbacks, attached when it joins the child fragment manager, and its
 * tag routes the choice to retrying the payment flow or continuing. The add-payment button is
 * disabled while the payment activity or a top bar transition is running.
 */
package com.landavik.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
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
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.content.dialog.GenericActionModalDialog
import com.landavik.content.dialog.ModalDialogFragment
import com.landavik.databinding.FragmentStartAddPaymentBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.payment.braintree.BraintreeActivity
import com.landavik.resource.StringKey
import com.landavik.util.BookingPriceFormatter
import com.landavik.util.setThrottledOnClickListener
import javax.inject.Inject

class StartAddPaymentFragment :
    BaseFragment(),
    InjectableFragment,
    BaseDialogFragment.GenericDialogCallback,
    TopBarDelegateSupplier,
    BackPressedHandler,
    TopBarTransitionListener {

    private var _binding: FragmentStartAddPaymentBinding? = null
    private val binding: FragmentStartAddPaymentBinding get() = _binding!!

    /**
     * The cast throws when the fragment is detached or hosted by any other activity.
     */
    private val startActivity: StartActivity
        get() = activity as StartActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStartAddPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.track(AnalyticsKey.ADD_PAYMENT_OPEN)
        if (startActivity.isVoucherFlow) {
            binding.startAddPaymentVoucherMessage.visibility = View.VISIBLE
        }
        binding.selectAddPaymentButton.setThrottledOnClickListener {
            AnalyticsManager.track(AnalyticsKey.ADD_PAYMENT_CONFIRM)
            startAddPaymentFlow()
        }

        // The description embeds an amount of 1.0, formatted with the client's default currency
        // passed as both currency arguments, into the string resource.
        val defaultCurrency = clientConfigUseCase.requireClientConfig().defaultCurrency
        val reservePrice = BookingPriceFormatter.formatPrice(1.0, defaultCurrency, defaultCurrency, false)
        binding.startAddPaymentDescriptionBody.text = requireContext().getString(R.string.fullscreen_payment_content_text, reservePrice)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Hides navigation and wires the skip action to skipClicked.
     */
    override val topBarDelegate: TopBarDelegate = TopBarDelegateImpl(
        TopBarViewState.Builder()
            .hideNavigation()
            .skipAction(::skipClicked)
            .build()
    )

    /**
     * In the voucher flow, skipping asks for confirmation first; otherwise it goes straight to the
     * tutorial.
     */
    private fun skipClicked() {
        val activity = requireActivity() as StartActivity
        AnalyticsManager.track(AnalyticsKey.ADD_PAYMENT_CANCEL)
        if (activity.isVoucherFlow) {
            showConfirmCancelDialog()
        } else {
            navigateToNext()
        }
    }

    private fun showConfirmCancelDialog() {
        val bundleBuilder = ModalDialogFragment
            .BundleBuilder().apply {
                addHeader(StringKey.fromId(R.string.cancel_add_payment_with_voucher_title))
                addSubHeader(StringKey.fromId(R.string.cancel_add_payment_with_voucher_message))
                addPrimaryButton(StringKey.fromId(R.string.onboarding_payment_button_title))
                addSecondaryButton(StringKey.fromId(R.string.onboarding_payment_skip_button_title))
            }
        // onGenericDialogButtonClicked matches this tag to tell this dialog's clicks apart.
        GenericActionModalDialog.newInstance(bundleBuilder.build()).show(childFragmentManager, DIALOG_CONFIRM_CANCEL_TAG)
    }

    private fun startAddPaymentFlow() {
        // Disabled before launching so a second tap can't start another payment activity;
        // onAddPaymentResult enables it again on any non-success status.
        binding.selectAddPaymentButton.isEnabled = false
        addPaymentLauncher.launch(Unit)
    }

    private fun onAddPaymentResult(status: BraintreeActivity.ResultStatus) {
        // On success the button stays disabled because the screen is being left.
        if (status == BraintreeActivity.ResultStatus.SUCCESS) {
            AnalyticsManager.track(AnalyticsKey.ADD_PAYMENT_SUCCESS)
            navigateToNext()
        } else {
            binding.selectAddPaymentButton.isEnabled = true
            AnalyticsManager.track(AnalyticsKey.ADD_PAYMENT_FAIL)
        }
    }

    fun navigateToNext() {
        startActivity.navigateToTutorial()
    }

    /**
     * Registered in a property initializer so registration happens at construction, before the
     * fragment is created, as AndroidX requires.
     */
    private val addPaymentLauncher: ActivityResultLauncher<Unit> = registerForActivityResult(
        BraintreeActivity.AddPaymentResultContract()
    ) { status ->
        onAddPaymentResult(status)
    }

    /**
     * Set by onInject; reading it in onViewCreated before injection would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var clientConfigUseCase: ClientConfigUseCase

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onFragmentAttachedToChildFragmentManager(fragment: Fragment) {
        super.onFragmentAttachedToChildFragmentManager(fragment)
        // Runs for each child fragment attached, so the confirmation dialog gets this fragment as
        // its callback whenever it is attached, not only when first shown.
        GenericActionModalDialog.attachCallbacks(fragment, this)
    }

    override fun onGenericDialogButtonClicked(fragmentTag: String, view: View, index: Int) {
        when (fragmentTag) {
            DIALOG_CONFIRM_CANCEL_TAG -> {
                // -1 is the primary button
                if (index == -1) {
                    startAddPaymentFlow()
                } else {
                    // Any other index, such as the secondary skip button, continues without a
                    // payment method.
                    navigateToNext()
                }
            }
        }
    }

    override fun onGenericDialogDismissed(fragmentTag: String) {
        // Do nothing
    }

    override fun onGenericDialogCancelled(fragmentTag: String) {
        // Cancelling the dialog counts as skipping and continues to the tutorial.
        navigateToNext()
    }

    override fun handleBackPressed(): Boolean {
        // Back moves forward to the tutorial instead of leaving the step, and the method returns
        // true.
        navigateToNext()
        return true
    }

    override fun onTransitionStarted() {
        binding.selectAddPaymentButton.isEnabled = false
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        // The binding is null after onDestroyView, so this guard avoids the throwing getter.
        if (viewDestroyed) {
            return
        }
        binding.selectAddPaymentButton.isEnabled = true
    }

    companion object {
        private const val DIALOG_CONFIRM_CANCEL_TAG = "DIALOG_CONFIRM_CANCEL_TAG"

        fun newInstance() = StartAddPaymentFragment()
    }
}
