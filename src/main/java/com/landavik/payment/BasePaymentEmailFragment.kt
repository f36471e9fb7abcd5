/*
 * Adds an email as a step before adding a payment method. Once the save succeeds, or the email
 * can't be edited, it opens the Braintree add-payment screen and closes itself. A boolean argument
 * set through createArgs picks the header and description texts. Duplicate-email errors go to the
 * subclass's handler.
 */
package com.landavik.payment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.ImageSpan
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.launch
import com.landavik.R
import com.landavik.payment.braintree.BraintreeActivity
import com.landavik.user.email.AddEmailPresenter
import com.landavik.user.email.BaseAddEmailFragment

abstract class BasePaymentEmailFragment : BaseAddEmailFragment() {

    override val delegate: AddEmailPresenter.Delegate
        get() = object : AddEmailPresenter.Delegate {
            override fun onSaveSuccessful() {
                // The launch is started before this fragment leaves, and it runs whatever the back
                // stack holds.
                addPaymentLauncher.launch()
                // With no back-stack entries this fragment is the activity's root, so the whole
                // activity is finished instead of popping.
                if (parentFragmentManager.backStackEntryCount == 0) {
                    requireActivity().finish()
                } else {
                    parentFragmentManager.popBackStack()
                }
            }

            // After the toast, this takes the same exit path as a successful save.
            override fun onSaveErrorEditEmailNotAllowed() {
                Toast.makeText(
                    requireContext(),
                    R.string.logout_add_email_not_allowed_toast,
                    Toast.LENGTH_SHORT
                ).show()
                addPaymentLauncher.launch()
                if (parentFragmentManager.backStackEntryCount == 0) {
                    requireActivity().finish()
                } else {
                    parentFragmentManager.popBackStack()
                }
            }

            override fun onSaveErrorDuplicateEmail(email: String) {
                this@BasePaymentEmailFragment.onSaveErrorDuplicateEmail(email)
            }
        }

    /**
     * Registered as a field initializer so that registration happens while the fragment is being
     * created, as the Activity Result API requires.
     */
    private val addPaymentLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(BraintreeActivity.AddPaymentResultContract(), ::onAddPaymentResult)

    /**
     * Missing arguments or a missing key both yield false, so the default texts are used.
     */
    private val usePayInAppText: Boolean
        get() = this.arguments?.getBoolean(ARG_USE_PAY_IN_APP_TEXT, false) ?: false

    override val headerRes: Int
        get() = when (usePayInAppText) {
            true -> R.string.add_payment_email_header_pay_app
            false -> R.string.add_payment_email_header
        }

    override fun setDescription() {
        val descriptionRes = when (usePayInAppText) {
            true -> R.string.add_payment_email_description_pay_app
            false -> R.string.add_payment_email_description
        }

        binding.addEmailDescription.text = SpannableStringBuilder().apply {
            append(getString(descriptionRes))
            append("\n\n")
            // The single space carries the ImageSpan, so the icon is drawn in place of that
            // character; the exclusive flags keep later appends outside the span.
            append(" ", ImageSpan(requireContext(), R.drawable.ic_payment_card), SPAN_EXCLUSIVE_EXCLUSIVE)
            append(" ")
            append(getString(R.string.payment_type_credit_card))
            append("      ")
            append(" ", ImageSpan(requireContext(), R.drawable.ic_paypal), SPAN_EXCLUSIVE_EXCLUSIVE)
            append(" ")
            append(getString(R.string.paypal))
            append("\n")
        }.run {
            // The builder is copied into an immutable SpannedString for the view.
            SpannedString(this)
        }
    }

    private fun onAddPaymentResult(status: BraintreeActivity.ResultStatus) {
    }

    abstract fun onSaveErrorDuplicateEmail(email: String)

    companion object {

        fun createArgs(usePayInAppText: Boolean): Bundle {
            return Bundle().apply {
                putBoolean(ARG_USE_PAY_IN_APP_TEXT, usePayInAppText)
            }
        }

        // Only createArgs and usePayInAppText use this key, so they stay in agreement.
        private const val ARG_USE_PAY_IN_APP_TEXT = "ARG_USE_PAY_IN_APP_HEADER"
    }
}
