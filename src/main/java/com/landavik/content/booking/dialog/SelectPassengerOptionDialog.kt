/*
 * Builds an AlertDialog whose custom view holds one inflated row per passenger option from the
 * client configuration, and reports a choice through the parent FragmentManager's fragment
 * results. The injected ClientConfigUseCase must be set before onCreateDialog runs, because the
 * option list is read from it while the rows are built. Tapping either a row or its radio button
 * calls select, which posts the result and then dismisses. The Close button only dismisses, so a
 * listener receives nothing in that case.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.landavik.R
import com.landavik.booking.ClientConfigUseCase
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.DialogSelectPassengerOptionBinding
import com.landavik.databinding.ListItemPassengerOptionBinding
import com.landavik.di.FragmentInjector
import javax.inject.Inject

/**
 * Lists the passenger options of the client configuration, the one whose value is in
 * ARGUMENT_SELECTED_VALUE marked. The value of the option tapped goes back as a fragment result
 * under REQUEST_KEY.
 */
class SelectPassengerOptionDialog : BaseDialogFragment() {

    @Inject
    lateinit var clientConfig: ClientConfigUseCase

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogSelectPassengerOptionBinding.inflate(layoutInflater)
        // A missing argument and a missing arguments bundle both fall back to NO_VALUE, so no row
        // is checked. With a selected value of 2 and options valued 1, 2 and 3, only the second
        // row is checked.
        val selectedValue = arguments?.getInt(ARGUMENT_SELECTED_VALUE, NO_VALUE) ?: NO_VALUE
        clientConfig.requireClientConfig().passengerOptions.forEach { option ->
            val item = ListItemPassengerOptionBinding.inflate(layoutInflater, binding.listPassengerOptions, true)
            item.labelOptionName.text = option.name
            item.buttonSelectedOption.isChecked = option.value == selectedValue
            item.buttonSelectedOption.setOnClickListener { select(option.value) }
            item.root.setOnClickListener { select(option.value) }
        }
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setNegativeButton(R.string.close, null)
            .create()
    }

    private fun select(value: Int) {
        // A listener must be registered with REQUEST_KEY on this same parent FragmentManager. The
        // value travels in the Bundle under RESULT_VALUE.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_VALUE to value))
        dismiss()
    }

    companion object {
        const val REQUEST_KEY = "SelectPassengerOptionDialog"
        /** The value (PassengerOption.value) chosen before; none when absent. */
        const val ARGUMENT_SELECTED_VALUE = "ARGUMENT_SELECTED_VALUE"
        /** The value (PassengerOption.value) chosen. */
        const val RESULT_VALUE = "RESULT_VALUE"
        /**
         * Sentinel for no selection; it matches only an option whose value is itself
         * Int.MIN_VALUE.
         */
        private const val NO_VALUE = Int.MIN_VALUE
    }
}
