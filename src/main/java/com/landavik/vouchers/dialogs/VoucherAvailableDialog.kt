/*
 * Modal dialog that offers the user one voucher. newInstance builds the button arguments and adds
 * the serialized voucher to the same bundle. onViewCreated formats the voucher's amount into the
 * title, and a positive click passes the voucher to a Delegate received through attachCallback.
 * Both buttons log an analytics event, and any button click dismisses the dialog. The view binding
 * is valid only between onCreateCustomView and onDestroyView.
 */
package com.landavik.vouchers.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.content.dialog.ModalDialogFragment
import com.landavik.databinding.DialogVoucherAvailableBinding
import com.landavik.di.FragmentInjector
import com.landavik.util.BookingPriceFormatter
import com.landavik.util.Translate
import com.landavik.vouchers.Voucher
import javax.inject.Inject

class VoucherAvailableDialog : ModalDialogFragment() {

    private var _binding: DialogVoucherAvailableBinding? = null
    /**
     * Throws if used before onCreateCustomView or after onDestroyView, because the backing field
     * is null outside that window.
     */
    private val binding: DialogVoucherAvailableBinding
        get() = _binding!!

    companion object {

        private const val DIALOG_TAG = "VoucherAvailableDialog"

        private const val ARGUMENT_SELECTED_VOUCHER = "ARGUMENT_SELECTED_VOUCHER"

        @JvmStatic
        fun newInstance(selectedVoucher: Voucher): VoucherAvailableDialog {
            val dialog = VoucherAvailableDialog()

            // The base builder writes the button setup first, and the voucher is then put into the
            // built bundle, so the base class and this class each read their own keys from one
            // arguments bundle.
            val builder = ModalDialogFragment.BundleBuilder()
                .addPrimaryButton(R.string.booking_voucher_accept)
                .addSecondaryButton(R.string.booking_voucher_reject)

            val bundle = builder.build()
            bundle.putSerializable(ARGUMENT_SELECTED_VOUCHER, selectedVoucher)

            dialog.arguments = bundle
            return dialog
        }
    }

    @Inject
    lateinit var translate: Translate

    private var delegate: Delegate? = null
    /**
     * The voucher is read and cast from the arguments on every access rather than cached, so it
     * comes back after the fragment is recreated; a missing key fails the cast.
     */
    private val voucher: Voucher
        get() = requireArguments().getSerializable(ARGUMENT_SELECTED_VOUCHER) as Voucher

    interface Delegate {
        fun onUseVoucherAccepted(selectedVoucher: Voucher?)
    }

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    /**
     * Stores the callback only when it implements Delegate and returns false in both cases.
     */
    override fun attachCallback(callback: Any): Boolean {
        if (callback is Delegate) {
            delegate = callback
        }
        return false
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        _binding = DialogVoucherAvailableBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.track(AnalyticsKey.VOUCHER_SUGGESTION_DIALOG_OPEN)

        // Amount and currency are formatted first and then placed into the translated title string
        // as its argument.
        val formattedAmount = BookingPriceFormatter.formatPrice(
            voucher.amount,
            voucher.currency,
            "",
            false)
        binding.voucherAvailableDialogTitle.text =
            translate.fromId(R.string.booking_voucher_available_dialog_title, formattedAmount)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding destroyed views, and any later
        // binding access throws.
        _binding = null
    }
    /**
     * Codes other than positive and negative skip tracking, but every code still reaches dismiss.
     */
    override fun onButtonClicked(button: View, buttonCode: Int) {
        when (buttonCode) {
            DialogInterface.BUTTON_POSITIVE -> {
                AnalyticsManager.track(AnalyticsKey.VOUCHER_SUG_SELECT_VOUCHER_TAP)
                // If no Delegate was attached, delegate is null and accepting only tracks the
                // event and dismisses.
                delegate?.onUseVoucherAccepted(voucher)
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                AnalyticsManager.track(AnalyticsKey.VOUCHER_SUG_USE_LATER_TAP)
            }
        }
        dismiss()
    }

    /**
     * Cancelling neither tracks anything nor notifies the delegate.
     */
    override fun onCancel() { }

    override fun getDialogTag(): String = DIALOG_TAG

    override fun onDismiss() {}
}
