/*
 * Backs the duplicate-email screen in the add-payment flow. The add-email action goes back to the
 * previous screen. Login opens the start activity's login screen, prefilled with the email and
 * started for a result. Only an OK result under this fragment's request code finishes the hosting
 * activity, and any other result leaves it open.
 */
package com.landavik.payment

import android.app.Activity
import android.content.Intent

import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.start.StartActivity
import com.landavik.user.email.BaseAddDuplicateEmailFragment

class AddPaymentDuplicateEmailFragment : BaseAddDuplicateEmailFragment(), TopBarDelegate by TopBarDelegateImpl() {

    companion object {
        /**
         * This fixed code lets onActivityResult recognise the result coming back from the login
         * screen.
         */
        private const val REQUEST_CODE_ADD_PAYMENT_DUPLICATE = 523731

        /**
         * The email is stored in the fragment arguments through the base class's args, so it is
         * still there after the fragment is recreated.
         */
        fun newInstance(email: String) = AddPaymentDuplicateEmailFragment().apply {
            arguments = args(email)
        }
    }

    override fun onAddEmailClicked() {
        // Does nothing while the fragment is detached, because activity is null then.
        activity?.onBackPressed()
    }

    override fun onLoginClicked(email: String) {
        startActivityForResult(
            StartActivity.intentBuilder()
                .loginScreen(email)
                .build(requireContext()),
            REQUEST_CODE_ADD_PAYMENT_DUPLICATE,
        )
    }

    // A successful login from the login screen finishes the hosting activity.

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first so the base class still sees every result before the check below.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ADD_PAYMENT_DUPLICATE && resultCode == Activity.RESULT_OK) {
            activity?.finish()
        }
    }
}
