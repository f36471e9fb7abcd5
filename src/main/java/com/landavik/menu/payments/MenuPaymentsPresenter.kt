/*
 * Drives the payment methods and vouchers screen by turning payment and voucher streams from the
 * use cases into list items for the view, and by routing taps from the list adapter and several
 * dialogs into navigation, dialogs or updates. On construction it subscribes to both streams as
 * lifecycle-aware sources, starts a silent refresh, and refreshes again when the user id changes.
 * All refreshes share one disposable, so a new one starts only after the last has finished. A
 * payment update shows a loader and refreshes afterwards if the default flag changed; attaching
 * and detaching the view record open and close analytics events.
 */
package com.landavik.menu.payments

import androidx.lifecycle.SavedStateHandle
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TopBarTransitionListener
import com.landavik.booking.ClientConfigUseCase
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.error.Inform
import com.landavik.payment.EditPaymentDialog
import com.landavik.payment.Payment
import com.landavik.payment.PaymentUseCase
import com.landavik.payment.model.PaymentDisplayModel
import com.landavik.user.UserUseCase
import com.landavik.vouchers.Voucher
import com.landavik.vouchers.dialogs.AddVoucherDialog
import com.landavik.vouchers.usecase.VoucherUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import timber.log.Timber

class MenuPaymentsPresenter @AssistedInject constructor(
    private val paymentUseCase: PaymentUseCase,
    private val userUseCase: UserUseCase,
    private val voucherUseCase: VoucherUseCase,
    private val clientConfigUseCase: ClientConfigUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle,
): MVPPresenter<MenuPaymentsPresenter.View>(View::class.java),
    TopBarTransitionListener,
    MenuPaymentsAdapter.Delegate,
    EditPaymentDialog.Delegate,
    AddVoucherDialog.Delegate,
    MenuVoucherDialog.Delegate,
    PaymentRemovalDialog.Delegate {

    @AssistedFactory
    interface Factory: AssistedSavedStateViewModelFactory<MenuPaymentsPresenter>

    /**
     * Starts disposed so the first refresh passes the guard; while a refresh is running it is
     * live, and it counts as disposed again once that refresh completes or fails.
     */
    private var refreshDisposable: Disposable = Disposables.disposed()

    init {

        addLifeCycleAwareSource(paymentUseCase.getPayments()) { stream ->
            stream
                .doOnNext { onPaymentsUpdated(it) }
                .doOnError(Inform::assertNeverError)
        }
        addLifeCycleAwareSource(voucherUseCase.getVoucherStream()) { stream ->
            stream
                .doOnNext { onVouchersUpdated(it) }
                .doOnError(Inform::assertNeverError)
        }

        /**
         * The first refresh is silent; errors are only logged.
         */
        refresh(false)
        /**
         * Users are compared by id only, so changes to other fields of the same user do not
         * refetch. The first emission also calls refresh, which returns early if the initial
         * refresh is still running.
         */
        userUseCase.userStream()
            .distinctUntilChanged { t1, t2 -> t1.id == t2.id }
            .apply {
                addLifeCycleAwareSource(this) { stream ->
                    stream.doOnNext { refresh(false) }
                }
            }
    }

    // ignore refresh if already in progress
    internal fun refresh(showError: Boolean) {
        if (!refreshDisposable.isDisposed) return
        // Both fetches run together; the merge completes when both complete and fails as soon as
        // either fails.
        refreshDisposable = Completable.mergeArray(
            paymentUseCase.refreshPayments(),
            voucherUseCase.fetchVouchers()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs on success, error or disposal, so the pull-to-refresh spinner is always
                // cleared.
                view.setRefreshing(false)
            }
            .subscribe({}, { e ->
                Timber.e(e)
                // Only swipeRefresh passes true; background refreshes fail without telling the
                // user.
                if (showError) {
                    view.showAPIErrorSnack()
                }
            })
    }

    override fun onTransitionStarted() {
        // List items stay disabled while the top bar animates.
        view.enableItems(false)
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        // A destroyed view is not touched, so items are only re-enabled on a live view.
        if (viewDestroyed) return
        view.enableItems(true)
    }

    /**
     * Tracked before any check, so it is recorded even when the tap leads to account or email
     * setup.
     */
    override fun addPaymentClicked() {
        AnalyticsManager.track(AnalyticsKey.PAYMENT_TAP_ADD)
        val user = userUseCase.requireUser()
        // Checks run in order: no account goes to account creation, an account with a null or
        // empty email goes to add-email, and only a full account sees the add-payment dialog.
        if (user.isEmptyUser) {
            view.navigateToCreateAccount()
        } else if (user.emailAddress.isNullOrEmpty()) {
            view.navigateToAddEmail()
        } else {
            view.showAddPaymentDialog()
        }
    }

    override fun addVoucherClicked() {
        // Adding a voucher needs only a real account; the email is not checked here.
        with(userUseCase.requireUser())  {
            if (isEmptyUser) {
                view.navigateToCreateAccountFromAddVoucher()
            } else {
                view.showAddVoucherDialog()
            }
        }
    }

    override fun voucherHyperLinkClicked() {
        view.navigateToVoucherInfo()
    }

    override fun paymentClicked(payment: PaymentsItem.Payment) {
        view.showEditPaymentDialog(payment)
    }

    override fun voucherClicked(voucher: PaymentsItem.Voucher) {
        view.navigateToVoucher(voucher, clientConfigUseCase.requireClientConfig().faqUrl)
    }

    internal fun onVouchersUpdated(vouchers: List<Voucher>) {
        view.vouchersChanged(vouchers.map { PaymentsItem.Voucher(it) })
    }

    internal fun onPaymentsUpdated(payments: List<Payment>) {
        view.paymentsChanged(payments.map { PaymentsItem.Payment(PaymentDisplayModel(it)) })
    }

    override fun didClickUpdatePayment(
        id: Int,
        name: String,
        isDefault: Boolean
    ) {
        // Compares the requested flag with whether this id is already the default. With default id
        // 5: editing 5 with isDefault false gives true, a change; editing 3 with isDefault false
        // gives false, no change.
        val defaultChanged = isDefault != (id == paymentUseCase.getDefaultPaymentId())
        with(view) {
            if (defaultChanged) {
                AnalyticsManager.track(AnalyticsKey.PAYMENT_CHANGE_DEFAULT)
            }
            showLoader(true)
            // Tying the update to the lifecycle disposes it if the presenter goes away; the error
            // path logs and shows a snack.
            addLifeCycleAwareSource(paymentUseCase.update(id, name, isDefault)) {
                it
                    .doOnError { e ->
                        Timber.e(e)
                        view.showAPIErrorSnack()
                    }
                    .doFinally {
                        // After a default change, payments and vouchers are reloaded; the loader
                        // is hidden whether the update succeeded or failed.
                        if (defaultChanged) {
                            refresh(false)
                        }
                        view.showLoader(false)
                    }
            }
        }

    }

    override fun didClickRemovePayment(model: PaymentDisplayModel?) {
        // A null model does nothing: no analytics event and no dialog.
        model?.let {
            AnalyticsManager.track(AnalyticsKey.PAYMENT_DELETE)
            view.showDeletePaymentDialog(it.id)
        }

    }

    /**
     * A user-started refresh, so errors are shown as a snack.
     */
    fun swipeRefresh() {
        refresh(true)
    }

    override fun onAddCodeSuccess(voucher: Voucher) {
    }

    override fun navigateToVoucherFaq() {
        view.navigateToVoucherFaq(clientConfigUseCase.requireClientConfig().faqUrl)
    }

    /**
     * Everything the presenter can ask of the screen; calls go through the view property.
     */
    interface View: MVPView {
        fun setRefreshing(refreshing: Boolean)
        fun enableItems(enable: Boolean)
        fun paymentsChanged(items: List<PaymentsItem.Payment>)
        fun vouchersChanged(items: List<PaymentsItem.Voucher>)
        fun showDeleteCardWithActiveOrderErrorSnack()
        fun showDeletePaymentDialog(paymentId: Int)
        fun navigateToVoucherInfo()
        fun showAddVoucherDialog()
        fun showAddPaymentDialog()
        fun showEditPaymentDialog(payment: PaymentsItem.Payment)
        fun showLoader(show: Boolean)
        fun showAPIErrorSnack()
        fun navigateToVoucher(voucher: PaymentsItem.Voucher, faqUrl: String)
        fun navigateToAddEmail()
        fun navigateToCreateAccount()
        fun navigateToVoucherFaq(url: String)
        fun navigateToCreateAccountFromAddVoucher()
        fun showPaymentDeleted()
        fun showPaymentDeletedError(error: String)
    }

    /**
     * Passes removal results from the removal dialog straight to the view.
     */
    override fun showPaymentDeleted() {
        view.showPaymentDeleted()
    }

    override fun showPaymentDeletedError(text: String) {
        view.showPaymentDeletedError(text)
    }


    /**
     * The view is attached first, then the screen-open event is tracked.
     */
    override fun attachView(view: View) {
        super.attachView(view)
        AnalyticsManager.track(AnalyticsKey.PAYMENT_OPEN)

    }
    override fun detachView() {
        super.detachView()
        AnalyticsManager.track(AnalyticsKey.PAYMENT_CLOSE)

    }

}
