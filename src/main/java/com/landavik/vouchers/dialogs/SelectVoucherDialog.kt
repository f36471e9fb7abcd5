/*
 * Shows the user's vouchers in a dialog and reports which one was picked, or that the voucher was
 * removed, to a Delegate set through attachCallback. The list and the add-voucher button go
 * through the presenter, which calls back into the View methods here. A new pick is checked twice
 * before it is reported. A voucher worth more than the booking total first gets a price warning,
 * and a payment method the presenter flags as unsupported opens the payment dialog instead. Each
 * final outcome goes to one Delegate method, and then the dialog dismisses itself.
 */
package com.landavik.vouchers.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.booking.BookingPrice
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.content.dialog.GenericActionModalDialog
import com.landavik.content.dialog.ModalDialogFragment
import com.landavik.content.dialog.StandardDialogFragment
import com.landavik.databinding.DialogSelectVoucherBinding
import com.landavik.di.FragmentInjector
import com.landavik.payment.Payment
import com.landavik.resource.StringKey
import com.landavik.start.StartActivity
import com.landavik.util.addDividerDecor
import com.landavik.util.setThrottledOnClickListener
import com.landavik.util.Translate
import com.landavik.vouchers.Voucher
import com.landavik.vouchers.VoucherListAdapter
import javax.inject.Inject

class SelectVoucherDialog : StandardDialogFragment(), SelectVoucherPresenter.View,
    BaseDialogFragment.GenericDialogCallback, SelectVoucherPaymentDialog.Delegate {

    @Inject
    lateinit var translate: Translate

    private val presenter: SelectVoucherPresenter by mvpPresenters()
    private var _binding: DialogSelectVoucherBinding? = null
    /**
     * Valid only between onCreateCustomView and onDestroyView; reading it outside that window
     * throws because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private var delegate: Delegate? = null

    private lateinit var voucherListAdapter: VoucherListAdapter
    private var selectedVoucher: Voucher? = null
    /**
     * Holds the voucher that is waiting on the price warning, so that the accept button in
     * onGenericDialogButtonClicked can finish selecting it.
     */
    private var tempSelectedVoucher: Voucher? = null
    /**
     * Reads 0.0 when no BookingPrice was passed to newInstance, so any voucher with a positive
     * amount then triggers the price warning.
     */
    private val argumentBookingTotalPrice: Double
        get() = arguments?.getDouble(ARGUMENT_BOOKING_TOTAL_PRICE, 0.0) ?: 0.0
    private var appliedBookingVoucher: Voucher? = null
    private val argumentCurrency: String?
        get() = arguments?.getString(ARGUMENT_CURRENCY)

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.track(AnalyticsKey.SELECT_VOUCHER_LIST_OPEN)
    }

    override fun onFragmentAttachedToChildFragmentManager(fragment: Fragment) {
        // Child dialogs such as the warning and payment dialogs receive this fragment as their
        // callback, which is how their results reach the methods below; the add-voucher dialog
        // reports to the presenter.
        attachCallbacks(fragment, this)
        attachCallbacks(fragment, presenter)
    }

    override fun onCreateCustomView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogSelectVoucherBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selected voucher must be read before the next two calls, because both the list
        // highlight and the no-voucher option depend on it.
        selectedVoucher = arguments?.getSerializable(ARGUMENT_SELECTED_VOUCHER) as Voucher?
        appliedBookingVoucher = arguments?.getSerializable(ARGUMENT_APPLIED_VOUCHER_BOOKING) as Voucher?
        setUpVoucherListView(layoutInflater)
        setUpNoVoucherOption()
        binding.addVoucherCode.setThrottledOnClickListener { presenter.onClickAddVoucher() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Returns true only for a Delegate, which becomes the receiver of every selection result;
     * without one, results are dropped and the dialog still dismisses.
     */
    override fun attachCallback(callback: Any): Boolean {
        if (callback is Delegate) {
            delegate = callback
            return true
        }
        return false
    }

    private fun showPaymentNotSupportedError(voucher: Voucher) {
        SelectVoucherPaymentDialog.newInstanceWithoutCarIcon(voucher)
            .show(childFragmentManager, DIALOG_DEFAULT_PAYMENT_WARNING_TAG)
    }

    private fun setUpNoVoucherOption() {
        // Removing a voucher only makes sense when one was already selected, so the option stays
        // hidden otherwise.
        if (selectedVoucher == null) return
        binding.noVoucher.isVisible = true
        binding.noVoucher.setThrottledOnClickListener {
            AnalyticsManager.track(AnalyticsKey.SELECT_VOUCHER_LIST_VOUCHER_REMOVED)
            // A null voucher tells the delegate that the current voucher was removed.
            delegate?.onVoucherSelected(null)
            dismiss()
        }
    }

    private fun setUpVoucherListView(inflater: LayoutInflater) {
        voucherListAdapter =
            VoucherListAdapter(inflater, translate, true, selectedVoucher?.id ?: "", argumentCurrency)
        voucherListAdapter.setVoucherItemClickListener(object : VoucherListAdapter.VoucherItemClickListener {
            override fun onVoucherSelected(voucher: Voucher) {
                presenter.didSelectVoucher(voucher)
            }
        })
        binding.vouchersListView.adapter = voucherListAdapter
        binding.vouchersListView.addDividerDecor()
    }

    override fun showVouchers(vouchers: List<Voucher>) {
        // The voucher already applied to the booking is added at the end of the presenter's list.
        // The code does not check whether its id is already in that list.
        val allVouchers = if (appliedBookingVoucher != null) {
            vouchers.plus(appliedBookingVoucher!!)
        } else {
            vouchers
        }
        voucherListAdapter.vouchers = allVouchers
    }

    override fun onVoucherClicked(voucher: Voucher) {
        // Tapping the voucher that is already selected confirms it as is, skipping the price and
        // payment checks.
        if (selectedVoucher?.id == voucher.id) {
            delegate?.onVoucherSelected(voucher)
            dismiss()
        } else
            onVoucherSelected(voucher)
    }

    /**
     * Checks run in order, and the price warning wins. For example, an amount of 20 against a
     * total of 15 shows the warning even when the payment method is also unsupported, and the
     * payment check then happens after the user accepts.
     */
    private fun onVoucherSelected(voucher: Voucher) {
        when {
            voucher.amount > argumentBookingTotalPrice -> showVoucherPriceWarning(voucher)
            presenter.isPaymentMethodNotSupported() -> showPaymentNotSupportedError(voucher)
            else -> {
                AnalyticsManager.track(AnalyticsKey.SELECT_VOUCHER_LIST_VOUCHER_SELECTED)
                delegate?.onVoucherSelected(voucher)
                dismiss()
            }
        }
    }

    override fun showAddVoucherDialog() {
        AddVoucherDialog.newInstance().show(childFragmentManager, null)
    }

    override fun addAccountFormVoucherDialog() {
        val intent = StartActivity.intentBuilder()
            .showAddAccountFromVoucherHeader()
            .build(requireContext())
        startActivity(intent)
    }

    /**
     * A newly added voucher goes through the same price and payment checks as one picked from the
     * list.
     */
    override fun onAddVoucherSuccess(voucher: Voucher) {
        onVoucherSelected(voucher)
    }

    /**
     * The result comes back through onGenericDialogButtonClicked, matched by
     * DIALOG_VOUCHER_WARNING_TAG.
     */
    fun showVoucherPriceWarning(voucher: Voucher) {
        tempSelectedVoucher = voucher
        val builder = ModalDialogFragment.BundleBuilder()
            .addHeader(StringKey.fromId(R.string.selected_voucher_price_warning_title))
            .addPrimaryButton(StringKey.fromId(R.string.selected_voucher_difference_warning_accept))
            .addSecondaryButton(StringKey.fromId(R.string.booking_voucher_reject))
        GenericActionModalDialog.newInstance(builder.build()).show(childFragmentManager, DIALOG_VOUCHER_WARNING_TAG)
    }

    override fun onGenericDialogButtonClicked(fragmentTag: String, view: View, index: Int) {
        when (fragmentTag) {
            DIALOG_VOUCHER_WARNING_TAG -> {
                // Only index -1 (accept) acts. Any other index, such as the reject button, leaves
                // the selection unchanged and keeps this dialog open.
                when (index) {
                    // accept button of the price warning
                    -1 -> {
                        // Returns without effect if no voucher is waiting on the warning.
                        val voucher = tempSelectedVoucher ?: return
                        when {
                            // After the user accepts the price difference, the payment check still
                            // applies, as it does in onVoucherSelected.
                            presenter.isPaymentMethodNotSupported() -> showPaymentNotSupportedError(voucher)
                            else -> {
                                AnalyticsManager.track(AnalyticsKey.SELECT_VOUCHER_LIST_VOUCHER_SELECTED)
                                delegate?.onVoucherSelected(voucher)
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This and the next two methods are callbacks from SelectVoucherPaymentDialog. Each maps the
     * user's payment choice to a matching Delegate method, then closes this dialog.
     */
    override fun startAddPaymentForVoucher(voucher: Voucher) {
        AnalyticsManager.track(AnalyticsKey.VOUCHER_SUG_ADD_PAYMENT_TAP)
        delegate?.onVoucherSelectedAndPaymentNotAdded(voucher)
        dismiss()
    }

    override fun paymentAndVoucherSelected(voucher: Voucher, payment: Payment) {
        AnalyticsManager.track(AnalyticsKey.VOUCHER_SUG_PAYMENT_SELECTED_TAP)
        delegate?.onVoucherSelectedAndValidPaymentSelected(voucher, payment)
        dismiss()
    }

    override fun startSelectPaymentForVoucher(voucher: Voucher) {
        AnalyticsManager.track(AnalyticsKey.VOUCHER_SUG_SELECT_PAYMENT_LIST_TAP)
        delegate?.onVoucherSelectedAndMultiplePaymentsAvailable(voucher)
        dismiss()
    }

    override fun getDialogTag(): String = DIALOG_TAG

    /**
     * These callbacks from the base dialog and the generic dialog are required by the interfaces,
     * but this dialog takes no action on them.
     */
    override fun onButtonClicked(view: View, index: Int) {
    }

    override fun onCancel() {
    }

    override fun onDismiss() {
    }

    override fun onGenericDialogCancelled(fragmentTag: String) {
    }

    override fun onGenericDialogDismissed(fragmentTag: String) {
    }

    /**
     * Each method is one final outcome of the dialog, and at most one is called before dismissing.
     * onVoucherSelected receives null when the voucher was removed.
     */
    interface Delegate {
        fun onVoucherSelected(voucher: Voucher?)
        fun onVoucherSelectedAndValidPaymentSelected(voucher: Voucher, payment: Payment)
        fun onVoucherSelectedAndPaymentNotAdded(voucher: Voucher)
        fun onVoucherSelectedAndMultiplePaymentsAvailable(voucher: Voucher)
    }

    companion object {

        private const val ARGUMENT_SELECTED_VOUCHER = "ARGUMENT_SELECTED_VOUCHER"
        private const val ARGUMENT_BOOKING_TOTAL_PRICE = "ARGUMENT_BOOKING_TOTAL_PRICE"
        private const val ARGUMENT_APPLIED_VOUCHER_BOOKING = "ARGUMENT_APPLIED_VOUCHER_BOOKING"
        private const val ARGUMENT_CURRENCY = "ARGUMENT_CURRENCY"
        private const val DIALOG_TAG = "SelectVoucherDialog"
        /**
         * Public so that child dialogs shown under this tag can be matched in
         * onGenericDialogButtonClicked.
         */
        const val DIALOG_VOUCHER_WARNING_TAG = "DIALOG_VOUCHER_WARNING"
        const val DIALOG_DEFAULT_PAYMENT_WARNING_TAG = "DIALOG_DEFAULT_PAYMENT_WARNING_TAG"

        @JvmStatic
        fun newInstance(
            selectedVoucher: Voucher?,
            bookingPrice: BookingPrice?,
            appliedBookingVoucher: Voucher?,
            currency: String?
        ): SelectVoucherDialog {
            // Only non-null values are written, so a missing key reads back as null or, for the
            // price, 0.0.
            return SelectVoucherDialog().apply {
                arguments = Bundle().apply {
                    selectedVoucher?.also { putSerializable(ARGUMENT_SELECTED_VOUCHER, it) }
                    // Only the total amount is kept from BookingPrice; it is the limit used for
                    // the price warning.
                    bookingPrice?.also { putDouble(ARGUMENT_BOOKING_TOTAL_PRICE, it.totalAmount) }
                    appliedBookingVoucher?.also { putSerializable(ARGUMENT_APPLIED_VOUCHER_BOOKING, it) }
                    currency?.also { putString(ARGUMENT_CURRENCY, it) }
                }
            }
        }
    }
}
