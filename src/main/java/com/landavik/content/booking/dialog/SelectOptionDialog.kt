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
import com.landavik.booking.trip.TripAttribute
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.DialogOptionsBinding
import com.landavik.databinding.ListItemCarOptionsBinding
import com.landavik.di.FragmentInjector
import javax.inject.Inject

/**
 * Lists the car options the client configuration offers (its order attributes), ticked as in
 * ARGUMENT_SELECTED. On ok the names of the ticked ones go back as a fragment result under
 * REQUEST_KEY.
 */
class SelectOptionDialog : BaseDialogFragment() {

    @Inject
    lateinit var clientConfigUseCase: ClientConfigUseCase

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogOptionsBinding.inflate(layoutInflater)
        val options = clientConfigUseCase.requireClientConfig().orderAttributes
            .mapNotNull { TripAttribute.getByName(it) }
            .distinct()
        val selected = arguments?.getStringArrayList(ARGUMENT_SELECTED).orEmpty()
            .mapNotNull { TripAttribute.getByName(it) }
            .toMutableSet()
        binding.optionsRecyclerView.adapter = OptionAdapter(options, selected)
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                val names = ArrayList(options.filter { it in selected }.map { it.name })
                parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_SELECTED to names))
            }
            .setNegativeButton(R.string.close, null)
            .create()
    }

    private class OptionAdapter(
        private val options: List<TripAttribute>,
        private val selected: MutableSet<TripAttribute>
    ) : RecyclerView.Adapter<OptionAdapter.Holder>() {

        class Holder(val binding: ListItemCarOptionsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = options.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ListItemCarOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val option = options[position]
            with(holder.binding) {
                carOptionTitle.setText(CarOptionResources.getCarOptionsName(option))
                carOptionDescriptionRow1.isVisible = false
                carOptionDescriptionRow2.isVisible = false
                carOptionIcon.isVisible = false
                labelPrice.isVisible = false
                optionSelectedCheckBox.setOnCheckedChangeListener(null)
                optionSelectedCheckBox.isChecked = option in selected
                optionSelectedCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) selected.add(option) else selected.remove(option)
                }
                root.setOnClickListener { optionSelectedCheckBox.toggle() }
            }
        }
    }

    companion object {
        const val REQUEST_KEY = "SelectOptionDialog"
        /** An ArrayList<String> of TripAttribute names. */
        const val ARGUMENT_SELECTED = "ARGUMENT_SELECTED"
        /** An ArrayList<String> of TripAttribute names. */
        const val RESULT_SELECTED = "RESULT_SELECTED"
    }
}
