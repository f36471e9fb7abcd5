/*
 * Shows the payment step of a booking as a passive view driven by SelectPaymentPresenter. The
 * presenter calls the update, show and hide methods here, and the click listeners send user
 * actions back to it. The binding exists only between onCreateView and onDestroyView, and every
 * presenter callback reaches views through it as a nullable, so calls arriving without a view are
 * dropped. Payment rows are rebuilt by hand into a plain container, while cost lines go through a
 * RecyclerView adapter. Navigation goes to the host activity when it implements BookingFlowView.
 */
package com.landavik.content.booking.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.landavik.booking.interfaces.BookingFlowView
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.DialogPaymentBinding
import com.landavik.databinding.PaymentAddItemBinding
import com.landavik.databinding.PaymentItemBinding
import com.landavik.di.FragmentInjector
import com.landavik.payment.Payment
import com.landavik.payment.model.PaymentDisplayModel
import com.landavik.resource.StringKey
import com.landavik.util.Translate
import javax.inject.Inject

/**
 * Chooses how the trip being booked is paid: the user's payment methods, adding one, and the
 * price with its breakdown.
 */
class SelectPaymentDialog : BaseDialogFragment(), SelectPaymentPresenter.View {

    @Inject
    lateinit var translate: Translate

    private val presenter: SelectPaymentPresenter by mvpPresenters(SelectPaymentPresenter::class.java) { this }

    private var binding: DialogPaymentBinding? = null
    /**
     * Lazy so that translate, a lateinit injected field, is read only when onCreateView first
     * touches the adapter, which happens after injection. The same adapter is then kept across
     * view re-creation.
     */
    private val costAdapter by lazy { CostItemAdapter(translate) }

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPaymentBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.costRecyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.costRecyclerView.adapter = costAdapter
        // The cost list and the loader start hidden; updateCosts and showLoader are what reveal
        // them.
        binding.costRecyclerView.visibility = View.GONE
        binding.loaderProgress.visibility = View.GONE
        binding.showPriceDetailsButton.setOnClickListener { presenter.onClickShowPriceDetails() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        binding = null
    }

    override fun updateAvailablePayments(paymentList: List<PaymentDisplayModel>) {
        val list = binding?.dialogPaymentList ?: return
        // Clearing first makes repeated calls replace the rows instead of appending duplicates.
        list.removeAllViews()
        val inflater = LayoutInflater.from(list.context)
        paymentList.forEach { model ->
            val row = PaymentItemBinding.inflate(inflater, list, false)
            row.paymentItemTitle.text = model.getTitle(translate)
            row.paymentItemDescription.text = model.getSubTitle(translate)
            row.paymentWarningLabel.visibility = if (model.isExpired()) View.VISIBLE else View.GONE
            // The default label and the message icon are hidden on every row; only the expired
            // warning depends on the model.
            row.paymentDefaultLabel.visibility = View.GONE
            row.paymentItemMessageIcon.visibility = View.GONE
            row.root.setOnClickListener { presenter.onPaymentMethodClicked(model) }
            list.addView(row.root)
        }
        // The add row, when the presenter allows it, always comes after all payment rows.
        if (presenter.canAddPayment()) {
            val add = PaymentAddItemBinding.inflate(inflater, list, false)
            add.root.setOnClickListener { presenter.onAddPaymentPressed() }
            list.addView(add.root)
        }
    }

    override fun updateCosts(costs: List<CostItem>) {
        costAdapter.submit(costs)
        binding?.costRecyclerView?.visibility = View.VISIBLE
    }

    override fun showDeletePaymentDialog(deleteModel: PaymentDisplayModel) {
        val dialog = DeleteExpiredPaymentDialog.newInstance(deleteModel.id, deleteModel.getTitle(translate))
        // Wires the presenter as the delete dialog's callback target so it learns the outcome. The
        // dialog is shown on the child manager without a tag.
        BaseDialogFragment.attachCallbacks(dialog, presenter)
        dialog.show(childFragmentManager, null)
    }

    /**
     * If the host activity does not implement BookingFlowView, this and the other navigation calls
     * do nothing.
     */
    override fun navigateToCreateAccount() {
        (activity as? BookingFlowView)?.navigateToAddPaymentCreateAccount(false)
    }

    override fun navigateToAddEmail() {
        (activity as? BookingFlowView)?.navigateToAddPaymentEmail(false)
    }

    override fun hideLoader() {
        binding?.loaderProgress?.visibility = View.GONE
    }

    override fun onPaymentModelSelected(paymentModel: Payment) {
    }

    /** The booking screen's step is told, so it shows the payment chosen. */
    override fun onDismiss() {
        genericDialogCallback?.onGenericDialogDismissed(dialogTag)
    }

    override fun closeView() {
        // The isAdded check skips dismissal when the fragment is no longer attached. The
        // state-loss variant lets the dismissal run even after the host has saved its state.
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    override fun showLoader() {
        binding?.loaderProgress?.visibility = View.VISIBLE
    }

    override fun presentError(errorMsgId: Int) {
        // requireContext throws if the fragment is detached when the presenter reports an error.
        Toast.makeText(requireContext(), errorMsgId, Toast.LENGTH_LONG).show()
    }

    override fun showAddPayment() {
        (activity as? BookingFlowView)?.openAddPayment()
    }

    override fun updateTotalCostHeader(stringKey: StringKey, formattedTotalPrice: String) {
        binding?.totalPriceTextView?.text = stringKey.toString(translate)
        binding?.priceTextView?.text = formattedTotalPrice
    }

    override fun hideShowPriceDetailsButton() {
        binding?.showPriceDetailsButton?.visibility = View.GONE
    }

    override fun hideTotalPriceViewAndShowFullCostDetails() {
        binding?.totalPriceLayout?.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun newInstance(): SelectPaymentDialog = SelectPaymentDialog()
    }
}
