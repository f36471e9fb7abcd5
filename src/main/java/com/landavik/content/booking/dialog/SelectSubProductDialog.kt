/*
 * Builds an AlertDialog around a RecyclerView whose rows are prepared once in onCreateDialog from
 * the arguments bundle. Each id is paired with the price at its index before unknown ids are
 * filtered out. SubProductAdapter is an inner class so a row click can call the dialog's select,
 * which posts the id under RESULT_SUB_PRODUCT_ID and dismisses. The currency comes from the
 * injected ClientConfigUseCase, which must be set by the time the dialog is built. The Close
 * button only dismisses and sends no result.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.landavik.R
import com.landavik.booking.ClientConfigUseCase
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.DialogSelectSubproductBinding
import com.landavik.databinding.ListItemSubProductBinding
import com.landavik.di.FragmentInjector
import com.landavik.fleet.SubProductType
import com.landavik.util.BookingPriceFormatter
import javax.inject.Inject

/**
 * Lists the sub products (car types) in ARGUMENT_SUB_PRODUCT_IDS with their prices from
 * ARGUMENT_PRICES (same order) in the client's default currency; the one in ARGUMENT_SELECTED_ID
 * is marked, and ids this app does not know are left out. The id tapped goes back as a fragment
 * result under REQUEST_KEY.
 */
class SelectSubProductDialog : BaseDialogFragment() {

    @Inject
    lateinit var clientConfigUseCase: ClientConfigUseCase

    /**
     * One displayable entry; price is null when no price was passed for its position.
     */
    private class Row(val id: String, val type: SubProductType, val price: Double?)

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogSelectSubproductBinding.inflate(layoutInflater)
        val ids = arguments?.getStringArray(ARGUMENT_SUB_PRODUCT_IDS).orEmpty()
        val prices = arguments?.getDoubleArray(ARGUMENT_PRICES)
        // The index is the position in ids, not in the filtered list, so prices stay matched. For
        // example, ids [a, unknown, b] with prices [10.0, 20.0, 30.0] give row a at 10.0 and row b
        // at 30.0. A missing or shorter price array leaves the price null, and valueOf runs only
        // for ids that validValue accepts.
        val rows = ids.mapIndexedNotNull { index, id ->
            if (SubProductType.validValue(id)) Row(id, SubProductType.valueOf(id), prices?.getOrNull(index)) else null
        }
        binding.subProductRecyclerView.adapter = SubProductAdapter(
            rows,
            arguments?.getString(ARGUMENT_SELECTED_ID),
            clientConfigUseCase.requireClientConfig().defaultCurrency
        )
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setNegativeButton(R.string.close, null)
            .create()
    }

    private fun select(id: String) {
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_SUB_PRODUCT_ID to id))
        dismiss()
    }

    private inner class SubProductAdapter(
        private val rows: List<Row>,
        private val selectedId: String?,
        private val currency: String
    ) : RecyclerView.Adapter<SubProductAdapter.Holder>() {

        inner class Holder(val binding: ListItemSubProductBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ListItemSubProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val row = rows[position]
            with(holder.binding) {
                subProductTitle.setText(row.type.title)
                subProductDescription.setText(row.type.description)
                subProductIcon.setImageResource(row.type.image)
                // A missing price gives an empty label rather than a formatted value.
                labelPrice.text = row.price?.let {
                    BookingPriceFormatter.formatPrice(it, null, currency, pricePostFix = true)
                }.orEmpty()
                // The checked state and the listeners are set on every bind because holders are
                // recycled and would otherwise keep an earlier row's state.
                subProductSelectedRadioButton.isChecked = row.id == selectedId
                subProductSelectedRadioButton.setOnClickListener { select(row.id) }
                root.setOnClickListener { select(row.id) }
            }
        }
    }

    companion object {
        const val REQUEST_KEY = "SelectSubProductDialog"
        /** A String[] of sub product ids (SubProductType names). */
        const val ARGUMENT_SUB_PRODUCT_IDS = "ARGUMENT_SUB_PRODUCT_IDS"
        /** A double[] of the sub products' prices, in the order of the ids. */
        const val ARGUMENT_PRICES = "ARGUMENT_PRICES"
        /**
         * The id (a SubProductType name) to mark as chosen; when it is absent, no row is checked.
         */
        const val ARGUMENT_SELECTED_ID = "ARGUMENT_SELECTED_ID"
        /**
         * The id of the sub product tapped.
         */
        const val RESULT_SUB_PRODUCT_ID = "RESULT_SUB_PRODUCT_ID"
    }
}
