/*
 * Shows an input whose hint is the address's street name. Once the address holds a street number,
 * the same Address object, updated in place, goes to a Delegate. The delegate is wired through
 * attachCallback, which keeps any object implementing Delegate and leaves other callbacks to the
 * base class. Cancelling notifies the delegate through onCancel.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.landavik.R
import com.landavik.api.entity.Address
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.DialogSelectStreetnumberBinding

/**
 * Asks for the street number of an address that needs one, and hands the address on with it.
 */
class StreetNumberDialog : BaseDialogFragment() {

    interface Delegate {
        fun didAddStreetNumberOn(address: Address)
        fun didCancelStreetNumberDialog()
    }

    private var delegate: Delegate? = null

    override fun attachCallback(callback: Any): Boolean {
        if (callback is Delegate) {
            delegate = callback
            return true
        }
        return super.attachCallback(callback)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments and the cast both throw without this argument, so the dialog must be
        // made through newInstance.
        val address = requireArguments().getSerializable(ARGUMENT_ADDRESS) as Address
        val binding = DialogSelectStreetnumberBinding.inflate(layoutInflater)
        binding.selectStreetnumberLayout.hint = address.streetName
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.close, null)
            .create()
        // The OK listener is replaced after the dialog is shown, so a click no longer dismisses
        // the dialog by default. The dialog stays open when setStreetNumberAndLetter leaves
        // streetNumber null.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                address.setStreetNumberAndLetter(binding.selectStreetnumberText.text?.toString())
                if (address.streetNumber != null) {
                    delegate?.didAddStreetNumberOn(address)
                    dismiss()
                }
            }
        }
        return dialog
    }

    override fun onCancel() {
        delegate?.didCancelStreetNumberDialog()
    }

    companion object {
        const val DIALOG_TAG = "StreetNumberDialog"
        private const val ARGUMENT_ADDRESS = "ARGUMENT_ADDRESS"

        fun newInstance(address: Address): StreetNumberDialog = StreetNumberDialog().apply {
            arguments = Bundle().apply { putSerializable(ARGUMENT_ADDRESS, address) }
        }
    }
}
