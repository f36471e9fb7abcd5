/*
 * Shows a text field with a live character count and sends the trimmed text to the parent fragment
 * manager when ok is pressed; close sends nothing.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.landavik.R
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.DialogMessageToDriverBinding

/**
 * Asks for a message to the driver, filled in from ARGUMENT_MESSAGE, of at most MAX_LENGTH
 * characters (the label counts them; the limit is this program's choice). On ok the text goes
 * back as a fragment result under REQUEST_KEY.
 */
class MessageToDriverDialog : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogMessageToDriverBinding.inflate(layoutInflater)
        val text = binding.streetnumberEdittext
        // Set before setText, so a preset message longer than MAX_LENGTH is cut to 140 characters
        // as well.
        text.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        // Registered before setText so the label counts the preset text too, such as "12/140" for
        // a 12-character message.
        text.doAfterTextChanged { binding.labelCharacterLimit.text = "${it?.length ?: 0}/$MAX_LENGTH" }
        text.setText(arguments?.getString(ARGUMENT_MESSAGE).orEmpty())
        // Trimming means text of only spaces comes back as an empty string.
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_MESSAGE to text.text.toString().trim()))
            }
            .setNegativeButton(R.string.close, null)
            .create()
    }

    companion object {
        const val REQUEST_KEY = "MessageToDriverDialog"
        const val ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE"
        const val RESULT_MESSAGE = "RESULT_MESSAGE"
        private const val MAX_LENGTH = 140
    }
}
