/*
 * Shows an edit field for a flight number and hands a cleaned-up number to the parent fragment
 * manager. The presenter, injected through onInject, both cleans the text and checks it. The
 * dialog only moves text between the field, the presenter and the fragment result. A bad number
 * marks the field with an error and keeps the dialog up, while close sends no result at all.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.landavik.R
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.DialogFlightnumberBinding
import com.landavik.di.FragmentInjector
import javax.inject.Inject

/**
 * Asks for the number of the flight to be met, filled in from ARGUMENT_FLIGHT_NUMBER. An empty
 * field clears the number; a number goes back, in capitals and without spaces, as a fragment
 * result under REQUEST_KEY.
 */
class FlightNumberDialog : BaseDialogFragment() {

    /**
     * Reads a flight number: an airline code of two or three letters or digits, then one to four
     * digits and perhaps a letter ("SK 1415" gives "SK1415").
     */
    class FightNumberPresenter {

        /**
         * Drops every whitespace character anywhere, not just at the ends, then capitalizes, so "
         * sk 14 15 " becomes "SK1415".
         */
        fun normalize(text: String): String = text.filterNot { it.isWhitespace() }.uppercase()

        /**
         * Empty text passes so the user can clear a number. "SK1415" matches as SK, no optional
         * letter, then 1415 and no final letter.
         */
        fun isValid(flightNumber: String): Boolean =
            flightNumber.isEmpty() || FLIGHT_NUMBER.matches(flightNumber)

        private companion object {
            val FLIGHT_NUMBER = Regex("[A-Z0-9]{2}[A-Z]?[0-9]{1,4}[A-Z]?")
        }
    }

    @Inject
    lateinit var presenter: FightNumberPresenter

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogFlightnumberBinding.inflate(layoutInflater)
        // Missing arguments or a missing key give an empty field rather than null text.
        binding.dialogFlightnumberText.setText(arguments?.getString(ARGUMENT_FLIGHT_NUMBER).orEmpty())
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.close, null)
            .create()
        // The ok button is wired after showing, so an unreadable number keeps the dialog open.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val flightNumber = presenter.normalize(binding.dialogFlightnumberText.text?.toString().orEmpty())
                if (presenter.isValid(flightNumber)) {
                    // Clears an error left from an earlier bad try before the result goes out.
                    binding.dialogFlightnumberLayout.error = null
                    // The empty string is sent too, which is how a cleared number reaches the
                    // listener.
                    parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_FLIGHT_NUMBER to flightNumber))
                    dismiss()
                } else {
                    binding.dialogFlightnumberLayout.error = getString(R.string.error_code_invalid)
                }
            }
        }
        return dialog
    }

    companion object {
        const val REQUEST_KEY = "FlightNumberDialog"
        const val ARGUMENT_FLIGHT_NUMBER = "ARGUMENT_FLIGHT_NUMBER"
        const val RESULT_FLIGHT_NUMBER = "RESULT_FLIGHT_NUMBER"
    }
}
