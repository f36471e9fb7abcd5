/*
 * A dialog with two or three action buttons that reports the choice to a Delegate and then closes.
 * newInstance decides whether the discount button exists and stores that choice in the arguments.
 * onButtonClicked reads the choice back to map the clicked index onto the fixed button constants.
 * The delegate arrives through attachCallback, so a click before it is attached only closes the
 * dialog.
 */
package com.landavik.user.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.landavik.R
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.content.dialog.StandardDialogFragment

/**
 * What the user can do with the account: edit the profile, see the discount (when the discount
 * action is offered) or sign out.
 */
class UserActionsDialog : StandardDialogFragment() {

    interface Delegate {
        fun onClickEditProfile()
        fun onClickDiscount()
        fun onClickSignOut()
    }

    private var delegate: Delegate? = null

    override fun attachCallback(callback: Any?): Boolean {
        if (callback is Delegate) {
            delegate = callback
            return true
        }
        // Callbacks that are not a Delegate fall through to the base class.
        return super.attachCallback(callback)
    }

    override fun onButtonClicked(view: View, index: Int) {
        val showDiscount = requireArguments().getBoolean(ARG_SHOW_DISCOUNT, false)
        // Without the discount button the sign-out button takes its index.
        when (if (!showDiscount && index >= BUTTON_DISCOUNT) index + 1 else index) {
            BUTTON_EDIT_PROFILE -> delegate?.onClickEditProfile()
            BUTTON_DISCOUNT -> delegate?.onClickDiscount()
            BUTTON_SIGN_OUT -> delegate?.onClickSignOut()
        }
        // Dismisses for every index, including one that matches no constant.
        dismiss()
    }

    override fun getDialogTag(): String = DIALOG_TAG

    companion object {
        const val DIALOG_TAG = "UserActionsDialog"

        private const val ARG_SHOW_DISCOUNT = "show_discount"
        private const val BUTTON_EDIT_PROFILE = 0
        private const val BUTTON_DISCOUNT = 1
        private const val BUTTON_SIGN_OUT = 2

        @JvmStatic
        fun newInstance(showDiscount: Boolean) = UserActionsDialog().apply {
            val builder = BundleBuilder().addPositiveButton(R.string.user_actions_edit_profile)
            if (showDiscount) {
                builder.addPositiveButton(R.string.profile_settings_taxicard)
            }
            // The flag goes into the same bundle as the buttons, so onButtonClicked reads the
            // choice this call made.
            arguments = builder.addNegativeButton(R.string.profile_settings_signout).build().apply {
                putBoolean(ARG_SHOW_DISCOUNT, showDiscount)
            }
        }
        fun attachCallbacks(fragment: Fragment, callback: Any) =
            BaseDialogFragment.attachCallbacks(fragment, callback)
    }
}
