package com.landavik.content.booking.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landavik.R
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.DialogBookingPriceDetailBinding
import com.landavik.databinding.DialogPaymentCostItemBinding
import com.landavik.di.FragmentInjector
import com.landavik.util.Translate
import javax.inject.Inject

/**
 * Shows how a booked trip's price is made up, one row per cost, the total in bold.
 */
class BookingPriceDetailDialog : BaseDialogFragment() {

    @Inject
    lateinit var translate: Translate

    @Inject
    lateinit var presenter: BookingPriceDetailPresenter

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogBookingPriceDetailBinding.inflate(layoutInflater)
        val items = presenter.getCostItems(requireArguments().getString(ARGUMENT_TRIP_ID).orEmpty())
        binding.paymentItemTitle.text = presenter.title()
        binding.paymentItemDescription.text = ""
        binding.costRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.costRecyclerView.adapter = CostAdapter(items, translate)
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.close, null)
            .create()
    }

    private class CostAdapter(
        private val items: List<CostItem>,
        private val translate: Translate
    ) : RecyclerView.Adapter<CostAdapter.CostViewHolder>() {

        class CostViewHolder(val binding: DialogPaymentCostItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CostViewHolder(DialogPaymentCostItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: CostViewHolder, position: Int) {
            val item = items[position]
            val style = if (item.bold) Typeface.BOLD else Typeface.NORMAL
            holder.binding.dialogPaymentItemTitle.text = item.title.toString(translate)
            holder.binding.dialogPaymentItemPrice.text = item.formattedPrice
            holder.binding.dialogPaymentItemTitle.setTypeface(null, style)
            holder.binding.dialogPaymentItemPrice.setTypeface(null, style)
        }

        override fun getItemCount() = items.size
    }

    companion object {
        private const val ARGUMENT_TRIP_ID = "ARGUMENT_TRIP_ID"

        @JvmStatic
        fun newInstance(tripId: String): BookingPriceDetailDialog = BookingPriceDetailDialog().apply {
            arguments = Bundle().apply { putString(ARGUMENT_TRIP_ID, tripId) }
        }
    }
}
