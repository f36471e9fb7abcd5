/*
 * Builds a dialog from the happy-hour layout and puts the price from its arguments into the
 * description text. The dialog has no AlertDialog buttons, only the layout's own button, which
 * dismisses it. newInstance is the way to pass the price, since the argument key is private.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.landavik.R
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.DialogHappyHourBinding
import com.landavik.di.FragmentInjector

/**
 * Tells about happy hour, the campaign hours with a lower price, with the campaign region's price
 * when it is given; its button closes it.
 */
class HappyHourDialog : BaseDialogFragment() {

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogHappyHourBinding.inflate(layoutInflater)
        // A null price, or no arguments, leaves the description the layout already holds.
        arguments?.getString(ARGUMENT_PRICE)?.let {
            binding.dialogHappyHourDescription.text = getString(R.string.happy_hour_dialog_price, it)
        }
        binding.dialogHappyHourButton.setOnClickListener { dismiss() }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    companion object {
        private const val ARGUMENT_PRICE = "ARGUMENT_PRICE"

        @JvmStatic
        fun newInstance(price: String?): HappyHourDialog = HappyHourDialog().apply {
            // The key is stored even for a null price; onCreateDialog then reads null and skips
            // the text.
            arguments = Bundle().apply { putString(ARGUMENT_PRICE, price) }
        }
    }
}
