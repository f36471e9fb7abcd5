/*
 * Adapts a list of vouchers to RecyclerView rows. Assigning vouchers diffs the old list against
 * the new one and dispatches only the changed positions. Each bind builds a VoucherItemModel from
 * the voucher plus the adapter-wide fromBooking flag, selected id and currency. Clicks reach the
 * VoucherItemClickListener only for vouchers whose currency equals the adapter's currency.
 */
package com.landavik.vouchers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.landavik.databinding.VoucherItemBinding
import com.landavik.util.Translate

internal class VoucherListAdapter(
    private val layoutInflater: LayoutInflater,
    private val translate: Translate,
    private val fromBooking: Boolean,
    private val selectedVoucherId: String,
    private val currency: String?
) : RecyclerView.Adapter<VoucherItemHolder>() {

    private var voucherItemClickListener: VoucherItemClickListener? = null

    var vouchers: List<Voucher> = listOf()
        set(value) {
            // The diff runs while field still holds the old list; field is updated before
            // dispatchUpdatesTo so the notified adapter already reports the new size and items.
            val diffCallback = DiffCallback(field, value)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherItemHolder {
        val binding = VoucherItemBinding.inflate(layoutInflater, parent, false)
        return VoucherItemHolder(binding, translate)
    }

    override fun onBindViewHolder(holder: VoucherItemHolder, position: Int) {
        val voucher = vouchers[position]
        val voucherItemModel =
            VoucherItemModel(voucher, fromBooking, selectedVoucherId, isCurrencySupported(currency, voucher))
        holder.bind(voucherItemModel)
        // Unsupported vouchers get a listener that does nothing, so a listener set earlier on a
        // recycled holder does not stay attached.
        if (!voucherItemModel.currencySupported) {
            holder.setOnClickListener(View.OnClickListener { })
            return
        }
        // Read at bind time, so a listener set later reaches only rows bound afterwards; with none
        // set, no click listener is assigned here.
        val listener = voucherItemClickListener
        if (listener != null)
            holder.setOnClickListener(View.OnClickListener { listener.onVoucherSelected(voucher) })
    }

    /**
     * Plain equality: with currency "EUR", a "USD" voucher is unsupported and gets the greyed row
     * and the no-op listener; a null currency never matches a non-null voucher currency.
     */
    private fun isCurrencySupported(currency: String?, voucher: Voucher): Boolean = currency == voucher.currency

    override fun getItemCount(): Int {
        return vouchers.size
    }

    fun setVoucherItemClickListener(listener: VoucherItemClickListener) {
        voucherItemClickListener = listener
    }

    private class DiffCallback(
        private val oldModels: List<Voucher>,
        private val newModels: List<Voucher>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldModels.size

        override fun getNewListSize(): Int = newModels.size

        /**
         * Identity is by id alone, so a voucher with the same id but changed fields counts as a
         * change at its position rather than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldModel = oldModels[oldItemPosition]
            val newModel = newModels[newItemPosition]
            return oldModel.id == newModel.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldModel = oldModels[oldItemPosition]
            val newModel = newModels[newItemPosition]
            return oldModel == newModel
        }
    }

    interface VoucherItemClickListener {
        fun onVoucherSelected(voucher: Voucher)
    }
}
