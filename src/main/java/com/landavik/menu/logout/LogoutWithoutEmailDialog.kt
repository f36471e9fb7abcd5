/*
 * Builds a standard dialog offering to log out or add an email, and forwards the user's choice to
 * a Delegate. newInstance packs the header, description and two button labels into the arguments.
 * attachCallback must receive a Delegate before any button or dismiss event arrives. A button
 * click reports the choice and then cancels the dialog, while dismissal is forwarded separately
 * through onDialogDismiss.
 */
package com.landavik.menu.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.landavik.R
import com.landavik.content.dialog.StandardDialogFragment
import com.landavik.resource.StringKey

class LogoutWithoutEmailDialog : StandardDialogFragment() {
    /**
     * Set only by attachCallback; reading it before a Delegate is attached throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var delegate: Delegate

    interface Delegate {
        fun onDialogLogoutClicked()
        fun onDialogAddEmailClicked()
        fun onDialogDismiss()
    }

    companion object {
        const val DIALOG_TAG = "LogoutWithoutEmailDialog"

        fun newInstance(): LogoutWithoutEmailDialog {
            val dialog = LogoutWithoutEmailDialog()
            val bundleBuilder = StandardDialogFragment.BundleBuilder()
                .addHeader(StringKey.fromId(R.string.logout_without_email_dialog_header))
                .addSubHeader(StringKey.fromId(R.string.logout_without_email_dialog_description))
            bundleBuilder.addNegativeButton(R.string.logout_without_email_dialog_logout_button)
            bundleBuilder.addPositiveButton(R.string.logout_without_email_dialog_add_email_button).build()

            dialog.arguments = bundleBuilder.build()
            return dialog
        }
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = null

    /**
     * Returns true only when the offered object implements Delegate; otherwise delegate stays
     * unset.
     */
    override fun attachCallback(callback: Any): Boolean {
        if (callback is Delegate) {
            delegate = callback
            return true
        }
        return false
    }

    override fun onButtonClicked(view: View, index: Int) {
        // Index 0 reports logout and 1 reports add email; any other index reports nothing but
        // still cancels the dialog.
        when (index) {
            0 -> {
                delegate.onDialogLogoutClicked()
            }
            1 -> {
                delegate.onDialogAddEmailClicked()
            }
        }
        cancel()
    }

    override fun onDismiss() {
        delegate.onDialogDismiss()
    }

    /**
     * Cancellation reports nothing to the delegate.
     */
    override fun onCancel() {
    }

    override fun getDialogTag(): String = DIALOG_TAG
}
