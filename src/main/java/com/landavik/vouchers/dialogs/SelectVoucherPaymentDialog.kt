/*
 * Shows a modal that offers to pay with a voucher, and turns the presenter's count of usable
 * payments into action buttons. The presenter calls one of four view callbacks. Each callback sets
 * up primaryButton, and also secondaryButton when there are two payments, so that a click reports
 * the choice to the attached Delegate and then dismisses. The voucher and a flag for hiding the
 * voucher info block travel in the fragment arguments set by the two factory methods. The view
 * binding exists only between onCreateCustomView and onDestroyView, and the Delegate is set only
 * when attachCallback receives an object that implements it.
 */
package com.landavik.vouchers.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.content.dialog.GenericModalDialog
import com.landavik.content.dialog.ModalDialogFragment
import com.landavik.databinding.DialogSelectVoucherPaymentBinding
import com.landavik.di.FragmentInjector
import com.landavik.payment.Payment
import com.landavik.payment.model.PaymentDisplayModel
import com.landavik.resource.StringKey
import com.landavik.util.BookingPriceFormatter
import com.landavik.util.Translate
import com.landavik.util.setThrottledOnClickListener
import com.landavik.util.showIf
import com.landavik.vouchers.Voucher

import javax.inject.Inject

class SelectVoucherPaymentDialog : GenericModalDialog(), SelectVoucherPaymentPresenter.View {

    private val presenter: SelectVoucherPaymentPresenter
            by mvpPresenters { this as SelectVoucherPaymentPresenter.View }

    @Inject
    lateinit var translate: Translate

    /**
     * Set in onCreateCustomView and cleared in onDestroyView, so binding throws a
     * NullPointerException if it is read outside that span.
     */
    private var _binding: DialogSelectVoucherPaymentBinding? = null

    private var delegate: Delegate? = null

    private val binding get() = _binding!!

    /**
     * Read and cast from the arguments on each access. requireArguments throws if no arguments
     * were set, and both factory methods put the voucher in.
     */
    private val selectedVoucher: Voucher
        get() = requireArguments().getSerializable(ARGUMENT_SELECTED_VOUCHER) as Voucher

    /**
     * False when there are no arguments or the key is missing; only newInstanceWithoutCarIcon
     * stores true.
     */
    private val argumentHideVoucherCarLayout: Boolean
        get() = arguments?.getBoolean(ARGUMENT_HIDE_CAR_ICON_LAYOUT, false) ?: false

    /**
     * Every call site uses delegate?., so with no delegate attached a click only dismisses the
     * dialog.
     */
    interface Delegate {
        fun startSelectPaymentForVoucher(voucher: Voucher)
        fun startAddPaymentForVoucher(voucher: Voucher)
        fun paymentAndVoucherSelected(voucher: Voucher, payment: Payment)
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSelectVoucherPaymentBinding
            .inflate(requireActivity().layoutInflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.track(AnalyticsKey.VOUCHER_SUGGESTION_DIALOG_OPEN)
        // Visibility follows the negated flag, so the voucher info block is hidden only for
        // dialogs built with newInstanceWithoutCarIcon.
        binding.voucherInfo.root.showIf(!argumentHideVoucherCarLayout)
        binding.tertiaryButton.setThrottledOnClickListener { dismiss() }
        // Formats the voucher's amount with its own currency and inserts the result into the title
        // string resource.
        val dialogTitle = BookingPriceFormatter.formatPrice(
            cost = selectedVoucher.amount,
            costCurrency = selectedVoucher.currency,
            priceCurrencyCode = "",
            pricePostFix = false
        ).let { translate.fromId(R.string.booking_voucher_available_dialog_title, it) }
        binding.voucherInfo.voucherAvailableDialogTitle.text = dialogTitle
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    /**
     * Stores the callback only when it implements Delegate; the return value is false either way.
     */
    override fun attachCallback(callback: Any): Boolean {
        if (callback is Delegate) {
            delegate = callback
        }
        return false
    }

    /**
     * Called for zero valid payments and also after a failed load, so the single button leads to
     * adding a payment.
     */
    override fun noPaymentAvailable() {
        with(binding.primaryButton) {
            setText(R.string.booking_payment_addpayment)
            visibility = View.VISIBLE
            setOnClickListener {
                delegate?.startAddPaymentForVoucher(selectedVoucher)
                dismiss()
            }
        }
    }

    private fun setUpButton(button: Button, payment: Payment) {
        button.visibility = View.VISIBLE
        button.text = payment.formattedString()
        button.setOnClickListener {
            delegate?.paymentAndVoucherSelected(selectedVoucher, payment)
            dismiss()
        }
    }

    override fun singlePaymentAvailable(payment: Payment) {
        setUpButton(binding.primaryButton, payment)
    }

    /**
     * Credit card titles longer than 15 characters are cut, so a 22-character title keeps its
     * first 15 characters, then a space and the subtitle. Other payment types use the full title
     * alone. Either result is inserted into the button text resource.
     */
    private fun Payment.formattedString(): String {
        val paymentDisplayModel = PaymentDisplayModel(this)
        val paymentString = if (paymentDisplayModel.isCreditCard) {
            val paymentTitle = paymentDisplayModel.getTitle(translate).let {
                if (it.length > 15) it.substring(0, 15) else it
            }
            "$paymentTitle ${paymentDisplayModel.getSubTitle(translate)}"
        } else {
            paymentDisplayModel.getTitle(translate)
        }
        return translate.fromId(R.string.voucher_available_payment_button_text, paymentString)
    }

    /**
     * The presenter calls this only when exactly two payments remain, so indices 0 and 1 exist.
     * The first goes to the primary button and the second to the secondary button.
     */
    override fun twoPaymentsAvailable(validPayments: List<Payment>) {
        setUpButton(binding.primaryButton, validPayments[0])
        setUpButton(binding.secondaryButton, validPayments[1])
    }

    /**
     * For three or more payments, no individual payments are listed; the button passes the voucher
     * to startSelectPaymentForVoucher.
     */
    override fun multiplePaymentsAvailable() {
        val button = binding.primaryButton
        button.setText(R.string.voucher_pay_in_car_selected_title)
        button.visibility = View.VISIBLE
        button.setOnClickListener {
            delegate?.startSelectPaymentForVoucher(selectedVoucher)
            dismiss()
        }
    }

    companion object {

        private const val ARGUMENT_SELECTED_VOUCHER = "ARGUMENT_SELECTED_VOUCHER"

        private const val ARGUMENT_HIDE_CAR_ICON_LAYOUT = "ARGUMENT_HIDE_CAR_ICON_LAYOUT"

        /**
         * Builds the header and sub-header with BundleBuilder, then puts the hide flag and the
         * voucher into the same bundle.
         */
        fun newInstanceWithoutCarIcon(voucher: Voucher) = SelectVoucherPaymentDialog().apply {
            arguments = ModalDialogFragment.BundleBuilder()
                .addHeader(
                    StringKey.fromId(R.string.dialog_payment_unsupported_voucher_title)
                )
                .addSubHeader(StringKey.fromId(R.string.voucher_pay_in_car_selected_message))
                .build().apply {
                    putBoolean(ARGUMENT_HIDE_CAR_ICON_LAYOUT, true)
                    putSerializable(ARGUMENT_SELECTED_VOUCHER, voucher)
                }
        }

        /**
         * Arguments hold only the voucher, so the hide flag reads false and the voucher info block
         * stays visible.
         */
        @JvmStatic
        fun newInstance(voucher: Voucher) = SelectVoucherPaymentDialog().apply {
            arguments = Bundle().apply {
                putSerializable(ARGUMENT_SELECTED_VOUCHER, voucher)
            }
        }
    }
}
