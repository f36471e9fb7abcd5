/*
 * newInstance stores the starting address in the arguments, and onCreateDialog shows it in the
 * text field. When send is tapped, the presenter checks the trimmed text. A valid address clears
 * the error, goes to the Delegate and closes the dialog; an invalid one shows an error and leaves
 * the dialog open.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.landavik.R
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.DialogEmailReceiptBinding
import com.landavik.di.FragmentInjector
import com.landavik.legacy.validators.EmailValidator
import javax.inject.Inject

/**
 * Asks for the e-mail address to send a trip's receipt to, filled in with the user's address.
 * A valid address goes to the Delegate the host attaches.
 */
class EmailReceiptDialog : BaseDialogFragment() {

    interface Delegate {
        fun onEmailReceiptDialogSendButtonClicked(email: String)
    }

    /**
     * Tells whether an address can be sent to.
     */
    class EmailReceiptPresenter(private val emailValidator: EmailValidator) {
        /**
         * Checks the text as given; the dialog trims it before calling.
         */
        fun isValid(email: String): Boolean = emailValidator.textIsValid(email)
    }

    @Inject
    lateinit var presenter: EmailReceiptPresenter

    /**
     * Null until attachCallback receives a Delegate. Without one, a valid address still closes the
     * dialog but reaches no one.
     */
    private var delegate: Delegate? = null

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun attachCallback(callback: Any): Boolean {
        if (callback is Delegate) {
            delegate = callback
            return true
        }
        // Other callback types are left to the base class.
        return super.attachCallback(callback)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogEmailReceiptBinding.inflate(layoutInflater)
        // requireArguments throws when the dialog was made without arguments, so it must be made
        // through newInstance; a missing address shows as empty.
        binding.dialogEmailText.setText(requireArguments().getString(ARGUMENT_EMAIL).orEmpty())
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.send, null)
            .setNegativeButton(R.string.close, null)
            .create()
        // The send button is wired after showing, so an invalid address keeps the dialog open.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // The same trimmed text is both checked and sent, so surrounding spaces never
                // reach the Delegate.
                val email = binding.dialogEmailText.text?.toString()?.trim().orEmpty()
                if (presenter.isValid(email)) {
                    binding.dialogEmailLayout.error = null
                    delegate?.onEmailReceiptDialogSendButtonClicked(email)
                    dismiss()
                } else {
                    binding.dialogEmailLayout.error = getString(R.string.error_email_invalid)
                }
            }
        }
        return dialog
    }

    companion object {
        private const val ARGUMENT_EMAIL = "ARGUMENT_EMAIL"

        @JvmStatic
        fun newInstance(email: String): EmailReceiptDialog = EmailReceiptDialog().apply {
            arguments = Bundle().apply { putString(ARGUMENT_EMAIL, email) }
        }
    }
}
