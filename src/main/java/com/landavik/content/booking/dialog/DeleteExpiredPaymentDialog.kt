/*
 * newInstance stores the payment id and title in the arguments, and onCreateDialog reads them back
 * to build a titled dialog. Its OK button reports that id to the attached Delegate. The close
 * button just closes the dialog, and so does OK when no Delegate is attached.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.landavik.R
import com.landavik.content.dialog.BaseDialogFragment

/**
 * Offers to remove an expired card; the answer goes to the Delegate the host attaches.
 */
class DeleteExpiredPaymentDialog : BaseDialogFragment() {

    interface Delegate {
        fun onDeleteExpiredCardClicked(paymentId: Int)
    }

    private var delegate: Delegate? = null

    override fun attachCallback(callback: Any): Boolean {
        if (callback is Delegate) {
            delegate = callback
            return true
        }
        // Other callback types are left to the base class.
        return super.attachCallback(callback)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when the dialog was made without arguments, so it must be built
        // through newInstance; a missing id would read as 0. The id is read once here and captured
        // by the OK listener.
        val paymentId = requireArguments().getInt(ARGUMENT_PAYMENT_ID)
        return AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(ARGUMENT_TITLE))
            .setPositiveButton(R.string.ok) { _, _ -> delegate?.onDeleteExpiredCardClicked(paymentId) }
            .setNegativeButton(R.string.close, null)
            .create()
    }

    companion object {
        private const val ARGUMENT_PAYMENT_ID = "ARGUMENT_PAYMENT_ID"
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"

        /**
         * The title names the card, such as its label and last digits.
         */
        @JvmStatic
        fun newInstance(paymentId: Int, title: String): DeleteExpiredPaymentDialog =
            DeleteExpiredPaymentDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARGUMENT_PAYMENT_ID, paymentId)
                    putString(ARGUMENT_TITLE, title)
                }
            }
    }
}
