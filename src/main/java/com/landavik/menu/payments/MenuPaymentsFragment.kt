/*
 * Forwards user actions to the presenter and renders what the presenter pushes back. Payment and
 * voucher lists go to one adapter, while dialogs, snackbars, the loader and navigation are started
 * from here. The adapter and the add-payment launcher belong to the fragment rather than to its
 * view, so they survive view recreation. The binding exists only from onCreateView until
 * onDestroyView. Every dialog is shown on the child fragment manager, whose attach listener hands
 * the presenter to each one.
 */
package com.landavik.menu.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.landavik.R
import com.landavik.arch.BaseFragment
import com.landavik.arch.StringResolver
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.content.base.translate.AndroidTranslate
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.MenuPaymentsFragmentBinding
import com.landavik.loader.LoaderViewManager
import com.landavik.menu.MenuWebFragment
import com.landavik.payment.EditPaymentDialog
import com.landavik.payment.braintree.BraintreeActivity
import com.landavik.start.StartActivity
import com.landavik.util.SnackbarUtil
import com.landavik.vouchers.dialogs.AddVoucherDialog

/**
 * The user's payment methods and vouchers: add, rename, make default and remove a payment, add a
 * voucher and read its details.
 */
class MenuPaymentsFragment :
    BaseFragment(),
    MenuPaymentsPresenter.View,
    TopBarDelegate by TopBarDelegateImpl(
        TopBarViewState(
            style = TopBarStyle.BlackAndWhite,
            titleResolver = StringResolver.Res(R.string.menu_payment)
        )
    ),
    TopBarTransitionListener {

    private val presenter: MenuPaymentsPresenter by mvpPresenters { this }

    /**
     * Built on first use, which must come after the fragment is attached because of
     * requireContext. The same adapter is set again on every new RecyclerView.
     */
    private val adapter by lazy { MenuPaymentsAdapter(presenter, AndroidTranslate(requireContext())) }

    /**
     * Registered as a property, before the fragment is created, as the Activity Result API
     * requires. The list is refreshed whatever the result is.
     */
    private val addPaymentLauncher =
        registerForActivityResult(BraintreeActivity.AddPaymentResultContract()) { presenter.refresh(false) }

    private var _binding: MenuPaymentsFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so any fragment attached to the child manager afterwards,
        // including every dialog this screen shows, is passed with the presenter to
        // BaseDialogFragment.attachCallbacks.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            BaseDialogFragment.attachCallbacks(fragment, presenter)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MenuPaymentsFragmentBinding.inflate(inflater, container, false)
        binding.menuPaymentsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.menuPaymentsRv.adapter = adapter
        // A pull on the list calls swipeRefresh, and setRefreshing lets the presenter show or stop
        // the spinner.
        binding.menuPaymentsSwipeRefresh.setOnRefreshListener { presenter.swipeRefresh() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onTransitionStarted() {
        presenter.onTransitionStarted()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        presenter.onTransitionEnded(viewDestroyed)
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Uses binding, so it throws if the presenter calls it while no view exists.
        binding.menuPaymentsSwipeRefresh.isRefreshing = refreshing
    }

    override fun enableItems(enable: Boolean) {
        adapter.enableItems(enable)
    }

    override fun paymentsChanged(items: List<PaymentsItem.Payment>) {
        adapter.setPayments(items)
    }

    override fun vouchersChanged(items: List<PaymentsItem.Voucher>) {
        adapter.setVouchers(items)
    }

    override fun showDeleteCardWithActiveOrderErrorSnack() {
        SnackbarUtil.showCustomSnackbar(requireView(), getString(R.string.error_delete_payment_method_has_active_order))
    }

    override fun showDeletePaymentDialog(paymentId: Int) {
        // Unlike the other dialogs here, this one is shown with a fixed tag, so it can be looked
        // up by that tag.
        PaymentRemovalDialog.newInstance(paymentId).show(childFragmentManager, PaymentRemovalDialog.DIALOG_TAG)
    }

    override fun navigateToVoucherInfo() {
        MenuPaymentsVoucherInformationDialog.newInstance().show(childFragmentManager, null)
    }

    override fun showAddVoucherDialog() {
        AddVoucherDialog.newInstance().show(childFragmentManager, null)
    }

    override fun showAddPaymentDialog() {
        // Starts the add-payment activity; its result comes back to the callback on
        // addPaymentLauncher.
        addPaymentLauncher.launch(Unit)
    }

    override fun showEditPaymentDialog(payment: PaymentsItem.Payment) {
        // The presenter is passed here directly, and it is also handed to attachCallbacks when the
        // dialog attaches.
        EditPaymentDialog.newInstance(payment.model, payment.model.isDefaultPayment(), presenter)
            .show(childFragmentManager, null)
    }

    override fun showLoader(show: Boolean) {
        // show anchors the loader to this view's root, while hide takes no view.
        if (show) LoaderViewManager.show(binding.root) else LoaderViewManager.hide()
    }

    override fun showAPIErrorSnack() {
        SnackbarUtil.showRequestFailed(requireView())
    }

    override fun navigateToVoucher(voucher: PaymentsItem.Voucher, faqUrl: String) {
        MenuVoucherDialog.newInstance(voucher.model, faqUrl).show(childFragmentManager, null)
    }

    override fun navigateToAddEmail() {
        transitionToFragment(MenuAddPaymentEmailFragment.newInstance())
    }

    override fun navigateToCreateAccount() {
        startActivity(StartActivity.intentBuilder().setStartScreen(StartActivity.StartScreen.REGISTER).build(requireContext()))
    }

    override fun navigateToVoucherFaq(url: String) {
        transitionToFragment(MenuWebFragment.newInstance(getString(R.string.menu_voucher_header), url))
    }

    override fun navigateToCreateAccountFromAddVoucher() {
        // Goes to the same place as navigateToCreateAccount: the start screen opened on
        // registration.
        navigateToCreateAccount()
    }

    override fun showPaymentDeleted() {
        // A deletion is shown by reloading, with the same refresh(false) used after a payment is
        // added.
        presenter.refresh(false)
    }

    override fun showPaymentDeletedError(error: String) {
        SnackbarUtil.showCustomSnackbar(requireView(), error)
    }
}
