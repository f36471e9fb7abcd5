/*
 * Shows the car options from its arguments as rows with a check box and a price, and on ok returns
 * the ticked ids to the parent fragment manager; close sends nothing. onCreateDialog turns the
 * arguments into Row values. One mutable set of ticked ids is shared by the adapter, whose check
 * boxes add and remove ids, and by the ok handler, which reads it. The currency is read from the
 * client config when the dialog is built.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.landavik.R
import com.landavik.booking.ClientConfigUseCase
import com.landavik.fleet.OptionType
import com.landavik.util.BookingPriceFormatter
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.DialogOptionsBinding
import com.landavik.databinding.ListItemCarOptionsBinding
import com.landavik.di.FragmentInjector
import javax.inject.Inject

/**
 * Lists the extra options of the chosen car (ARGUMENT_OPTION_IDS, OptionType names) with their
 * prices from ARGUMENT_PRICES (same order) in the client's default currency, ticked as in
 * ARGUMENT_SELECTED; ids this app does not know are left out. On ok the ids of the ticked ones go
 * back as a fragment result under REQUEST_KEY.
 */
class SelectOptionDialog : BaseDialogFragment() {

    @Inject
    lateinit var clientConfigUseCase: ClientConfigUseCase

    /**
     * One listed option: its id as given, the matching OptionType, and its price or null.
     */
    private class Row(val id: String, val type: OptionType, val price: Double?)

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogOptionsBinding.inflate(layoutInflater)
        val prices = arguments?.getDoubleArray(ARGUMENT_PRICES)
        // mapIndexedNotNull keeps the original index, so prices stay aligned when ids are dropped:
        // ids A, X, B with X unknown and prices 10, 20, 30 give rows A at 10 and B at 30. A
        // missing or shorter price array leaves null prices, and so empty price labels.
        val options = arguments?.getStringArray(ARGUMENT_OPTION_IDS).orEmpty().mapIndexedNotNull { index, id ->
            if (OptionType.validValue(id)) Row(id, OptionType.valueOf(id), prices?.getOrNull(index)) else null
        }
        // A set, so an id given twice counts once.
        val selected = arguments?.getStringArrayList(ARGUMENT_SELECTED).orEmpty().toMutableSet()
        binding.optionsRecyclerView.adapter =
            OptionAdapter(options, selected, clientConfigUseCase.requireClientConfig().defaultCurrency)
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                val ids = ArrayList(options.map { it.id }.filter { it in selected })
                // The result follows list order and holds only listed ids, so a ticked id left out
                // as unknown is dropped. It is wrapped in an ArrayList to match the documented
                // type.
                parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_SELECTED to ids))
            }
            .setNegativeButton(R.string.close, null)
            .create()
    }

    private class OptionAdapter(
        private val options: List<Row>,
        private val selected: MutableSet<String>,
        private val currency: String
    ) : RecyclerView.Adapter<OptionAdapter.Holder>() {

        class Holder(val binding: ListItemCarOptionsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = options.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ListItemCarOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val option = options[position]
            with(holder.binding) {
                carOptionTitle.setText(option.type.title)
                carOptionDescriptionRow1.setText(option.type.description)
                carOptionDescriptionRow2.isVisible = false
                carOptionIcon.isVisible = false
                // A row without a price gets an empty label rather than a lone plus sign.
                labelPrice.text = option.price?.let {
                    "+" + BookingPriceFormatter.formatPrice(it, null, currency, pricePostFix = true)
                }.orEmpty()
                // The old listener is removed first, or setting isChecked on a recycled row would
                // fire it and change the ticks of the option that row showed before.
                optionSelectedCheckBox.setOnCheckedChangeListener(null)
                optionSelectedCheckBox.isChecked = option.id in selected
                optionSelectedCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) selected.add(option.id) else selected.remove(option.id)
                }
                // Toggling the check box fires its listener, so tapping anywhere on the row
                // updates the shared set too.
                root.setOnClickListener { optionSelectedCheckBox.toggle() }
            }
        }
    }

    companion object {
        const val REQUEST_KEY = "SelectOptionDialog"
        /** A String[] of option ids (OptionType names). */
        const val ARGUMENT_OPTION_IDS = "ARGUMENT_OPTION_IDS"
        /** A double[] of the options' prices, in the order of the ids. */
        const val ARGUMENT_PRICES = "ARGUMENT_PRICES"
        /** An ArrayList<String> of the option ids ticked before. */
        const val ARGUMENT_SELECTED = "ARGUMENT_SELECTED"
        /** An ArrayList<String> of the option ids ticked. */
        const val RESULT_SELECTED = "RESULT_SELECTED"
    }
}
