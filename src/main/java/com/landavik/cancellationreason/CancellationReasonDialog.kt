/*
 * Lists the cancellation reasons and, on a tap, sends the selected one through the presenter,
 * which answers with showReasonSent or close. The order id comes from the arguments that
 * newInstance sets, and the reasons are read at once from the client configuration.
 */
package com.landavik.cancellationreason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.landavik.booking.ClientConfigUseCase
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.DialogCancellationReasonBinding
import com.landavik.di.FragmentInjector
import com.landavik.util.Translate
import javax.inject.Inject

/**
 * Asks, after a trip was cancelled, why: tapping a reason sends it, a check mark thanks the user
 * and the dialog closes.
 */
class CancellationReasonDialog : BaseDialogFragment(), CancellationReasonPresenter.View {

    @Inject
    lateinit var clientConfigUseCase: ClientConfigUseCase

    @Inject
    lateinit var translate: Translate

    private val presenter: CancellationReasonPresenter by mvpPresenters(CancellationReasonPresenter::class.java) { this }

    private var binding: DialogCancellationReasonBinding? = null

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCancellationReasonBinding.inflate(inflater, container, false)
        this.binding = binding
        // A missing order id becomes an empty string, so the presenter still gets a non-null id.
        val orderId = requireArguments().getString(ARGUMENT_ORDER_ID).orEmpty()
        binding.checkmarkLayout.visibility = View.GONE
        binding.cancelReasons.layoutManager = LinearLayoutManager(requireContext())
        val reasons = clientConfigUseCase.requireClientConfig().cancelReasons
        // lateinit lets the click listener refer to the adapter it is passed to; the listener runs
        // only on taps, after the assignment.
        lateinit var adapter: CancelTripReasonAdapter
        adapter = CancelTripReasonAdapter(reasons, object : CancelTripReasonAdapter.OnItemClickListener {
            override fun onItemClick(status: Boolean) {
                // Sends only when the adapter holds a selected reason; otherwise the tap does
                // nothing.
                val reason = adapter.selectedCancelReason ?: return
                presenter.sendCancellationReason(orderId, reason.id)
            }
        })
        binding.cancelReasons.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view hierarchy is not held after it is destroyed; showReasonSent then
        // returns early.
        binding = null
    }

    override fun showReasonSent() {
        // A result that arrives after the view is gone does nothing.
        val binding = binding ?: return
        binding.cancelReasons.visibility = View.GONE
        binding.checkmarkLayout.visibility = View.VISIBLE
        // Closing is posted on the root view, so the check mark stays for CHECKMARK_SHOWN_MILLIS,
        // 1.5 seconds, before the dismiss.
        binding.root.postDelayed({ close() }, CHECKMARK_SHOWN_MILLIS)
    }

    override fun close() {
        // The delayed close can run after the dialog was already removed, hence the isAdded check,
        // and dismissAllowingStateLoss also works after state was saved.
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val ARGUMENT_ORDER_ID = "ARGUMENT_ORDER_ID"
        private const val CHECKMARK_SHOWN_MILLIS = 1500L

        @JvmStatic
        fun newInstance(orderId: String): CancellationReasonDialog =
            CancellationReasonDialog().apply {
                arguments = Bundle().apply { putString(ARGUMENT_ORDER_ID, orderId) }
            }
    }
}
