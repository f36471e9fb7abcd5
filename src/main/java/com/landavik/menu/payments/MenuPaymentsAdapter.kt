/*
 * Shows payment methods and vouchers as one RecyclerView list, with each section under a header
 * and closed by an add row. setPayments and setVouchers each rebuild the whole flat list from the
 * latest copy of both sections, diff it against the shown list and dispatch only the changes.
 * getItemViewType maps each item to a layout id. onCreateViewHolder uses that id as the view type
 * to inflate the matching holder, and onBindViewHolder casts the item at that position back to the
 * type the holder expects. Clicks go to the Delegate, and the enabled state reaches bound holders
 * through a tracked set.
 */
package com.landavik.menu.payments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.landavik.R
import com.landavik.databinding.MenuPaymentsItemAddBinding
import com.landavik.databinding.MenuPaymentsItemHeaderBinding
import com.landavik.databinding.MenuPaymentsItemHyperlinkBinding
import com.landavik.databinding.MenuPaymentsItemPaymentBinding
import com.landavik.databinding.MenuPaymentsItemVoucherBinding
import com.landavik.util.Translate
import com.landavik.util.setThrottledOnClickListener

class MenuPaymentsAdapter(
    private val delegate: Delegate,
    private val translate: Translate
) : RecyclerView.Adapter<MenuPaymentsViewHolder>() {
    /**
     * Applied to every holder when it is bound, and pushed to holders already bound by
     * enableItems.
     */
    private var enableItems: Boolean = true
    /**
     * Last lists passed in, kept so that updating one section rebuilds the list with the other
     * section unchanged.
     */
    private var payments: List<PaymentsItem.Payment> = emptyList()
    private var vouchers: List<PaymentsItem.Voucher> = emptyList()
    private var dataSet: List<PaymentsItem> = emptyList()
    /**
     * Holders that are bound and not yet recycled: added on bind, removed in onViewRecycled.
     */
    private val boundViewHolderCache = mutableSetOf<MenuPaymentsViewHolder>()

    /**
     * Builds the flat list in a fixed order: payment header, payments, payment add row, voucher
     * header, vouchers, voucher add row. With 2 payments and 1 voucher it holds 7 items, and with
     * both lists empty it still holds the 4 fixed rows.
     */
    private fun createDataSet(
        payments: List<PaymentsItem.Payment>,
        vouchers: List<PaymentsItem.Voucher>,
    ): List<PaymentsItem> = mutableListOf<PaymentsItem>().apply {
        add(PaymentsItem.Header(R.string.menu_payment))
        addAll(payments)
        add(PaymentsItem.AddAction.Payment)
        add(PaymentsItem.Header(R.string.menu_voucher_header, true))
        addAll(vouchers)
        add(PaymentsItem.AddAction.Voucher)
    }

    private fun updateDataSet(
        payments: List<PaymentsItem.Payment>,
        vouchers: List<PaymentsItem.Voucher>,
    ) {
        val newDataSet = createDataSet(payments, vouchers)
        // The diff is taken against the list still on screen, so it must run before dataSet is
        // replaced.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(dataSet, newDataSet))
        this.payments = payments
        this.vouchers = vouchers
        // dataSet must hold the new list before dispatch, since the notifications can trigger
        // binds that read dataSet by position.
        dataSet = newDataSet
        diffResult.dispatchUpdatesTo(this)
    }

    fun setPayments(payments: List<PaymentsItem.Payment>) {
        // Keeps the current vouchers and replaces only the payments; setVouchers does the reverse.
        updateDataSet(payments, vouchers)
    }

    fun setVouchers(vouchers: List<PaymentsItem.Voucher>) {
        updateDataSet(payments, vouchers)
    }

    interface Delegate {
        fun addPaymentClicked()
        fun addVoucherClicked()
        fun paymentClicked(payment: PaymentsItem.Payment)
        fun voucherClicked(voucher: PaymentsItem.Voucher)
        fun voucherHyperLinkClicked()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuPaymentsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the layout id returned by getItemViewType, and any value not matched here
        // falls through to the hyperlink holder.
        return when (viewType) {
            R.layout.menu_payments_item_header -> MenuPaymentsViewHolder.Header(
                MenuPaymentsItemHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            R.layout.menu_payments_item_add -> MenuPaymentsViewHolder.AddAction(
                MenuPaymentsItemAddBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            R.layout.menu_payments_item_payment -> MenuPaymentsViewHolder.Payment(
                MenuPaymentsItemPaymentBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                translate,
            )
            R.layout.menu_payments_item_voucher -> MenuPaymentsViewHolder.Voucher(
                MenuPaymentsItemVoucherBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                translate,
            )
            else -> MenuPaymentsViewHolder.HyperLink(
                MenuPaymentsItemHyperlinkBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
            )
        }
    }

    override fun onBindViewHolder(holder: MenuPaymentsViewHolder, position: Int) {
        // Adding a holder that is already tracked has no effect, since the cache is a set.
        boundViewHolderCache.add(holder)
        // Set on each bind so a reused holder takes the current state rather than the one it had
        // when it was last shown.
        holder.itemView.isEnabled = enableItems
        when (holder) {
            is MenuPaymentsViewHolder.Header -> {
                // This cast holds only while getItemViewType and onCreateViewHolder map the same
                // item type to the same holder type.
                val item = dataSet[position] as PaymentsItem.Header
                holder.bind(item) {
                    delegate.voucherHyperLinkClicked()
                }
            }

            is MenuPaymentsViewHolder.AddAction -> {
                val item = dataSet[position] as PaymentsItem.AddAction
                holder.bind(item)
                // The listener is replaced on each bind so that it captures the item now at this
                // position, not one from an earlier bind.
                holder.itemView.setThrottledOnClickListener {
                    when (item) {
                        is PaymentsItem.AddAction.Payment -> delegate.addPaymentClicked()
                        is PaymentsItem.AddAction.Voucher -> delegate.addVoucherClicked()
                    }
                }
            }

            is MenuPaymentsViewHolder.Payment -> {
                val item = dataSet[position] as PaymentsItem.Payment
                holder.bind(item)
                holder.itemView.setThrottledOnClickListener {
                    delegate.paymentClicked(item)
                }
            }

            is MenuPaymentsViewHolder.Voucher -> {
                val item = dataSet[position] as PaymentsItem.Voucher
                holder.bind(item)
                holder.itemView.setThrottledOnClickListener {
                    delegate.voucherClicked(item)
                }
            }

            is MenuPaymentsViewHolder.HyperLink -> {
                holder.bind(dataSet[position] as PaymentsItem.HyperLink)
                holder.itemView.setThrottledOnClickListener {
                    delegate.voucherHyperLinkClicked()
                }
            }
        }
    }

    /* Bound view holders are tracked so that enableItems() can update the views on screen. */
    override fun onViewRecycled(holder: MenuPaymentsViewHolder) {
        boundViewHolderCache.remove(holder)
        super.onViewRecycled(holder)
    }

    /* Updates the enabled state of all currently bound views directly, without rebinding them. */
    fun enableItems(enable: Boolean) {
        // An unchanged value leaves nothing to push to the views.
        if (enableItems == enable) return
        enableItems = enable
        boundViewHolderCache.forEach { it.itemView.isEnabled = enable }
    }

    override fun getItemCount(): Int = dataSet.size

    override fun getItemViewType(position: Int): Int = when (dataSet[position]) {
        is PaymentsItem.Header -> R.layout.menu_payments_item_header
        is PaymentsItem.AddAction -> R.layout.menu_payments_item_add
        is PaymentsItem.Payment -> R.layout.menu_payments_item_payment
        is PaymentsItem.Voucher -> R.layout.menu_payments_item_voucher
        is PaymentsItem.HyperLink -> R.layout.menu_payments_item_hyperlink
    }

    private class DiffCallback(
        private val oldDataSet: List<PaymentsItem>,
        private val newDataSet: List<PaymentsItem>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldDataSet.size
        override fun getNewListSize(): Int = newDataSet.size

        /**
         * Payments and vouchers match by model id, so an edited entry is treated as the same row
         * and updated in place rather than removed and inserted. Header, add and hyperlink rows
         * match only when equal.
         */
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            val old = oldDataSet[oldPosition]
            val new = newDataSet[newPosition]
            return when (old) {
                is PaymentsItem.Payment ->
                    (new as? PaymentsItem.Payment)?.model?.id == old.model.id
                is PaymentsItem.Voucher ->
                    (new as? PaymentsItem.Voucher)?.model?.id == old.model.id
                is PaymentsItem.Header -> old == new
                is PaymentsItem.AddAction -> old == new
                is PaymentsItem.HyperLink -> old == new
            }
        }

        /**
         * Compares whole items with equals, so a matched row is rebound only when equals reports a
         * difference.
         */
        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
            oldDataSet[oldPosition] == newDataSet[newPosition]
    }
}
