/*
 * Shows the duplicate-email screen within the menu's payment flow, under a black-and-white top bar
 * titled with the payment string. Choosing to add another email goes back one step. Choosing to
 * log in opens StartActivity at its login screen, prefilled with the email, and waits for its
 * result. A RESULT_OK for that request tries to pop back to a MenuPaymentsFragment.
 */
package com.landavik.menu.payments

import android.app.Activity
import android.content.Intent

import com.landavik.R
import com.landavik.arch.StringResolver
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarViewState
import com.landavik.start.StartActivity
import com.landavik.user.email.BaseAddDuplicateEmailFragment

class MenuAddPaymentDuplicateEmailFragment : BaseAddDuplicateEmailFragment(), TopBarDelegate by TopBarDelegateImpl(TopBarViewState(
    style = TopBarStyle.BlackAndWhite,
    titleResolver = StringResolver.Res(R.string.payment)
)) {

    companion object {
        /**
         * Tags the login request so onActivityResult can tell its result apart from others.
         */
        private const val REQUEST_CODE_ADD_PAYMENT_DUPLICATE = 62346

        fun newInstance(email: String): MenuAddPaymentDuplicateEmailFragment {
            return MenuAddPaymentDuplicateEmailFragment().apply {
                arguments = BaseAddDuplicateEmailFragment.args(email)
            }
        }
    }

    override fun onAddEmailClicked() {
        activity?.onBackPressed()
    }

    override fun onLoginClicked(email: String) {
        val intentBuilder = StartActivity.intentBuilder()
            .loginScreen(email)
        startActivityForResult(intentBuilder.build(requireContext()), REQUEST_CODE_ADD_PAYMENT_DUPLICATE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ADD_PAYMENT_DUPLICATE && resultCode == Activity.RESULT_OK) {
            // Any other result, including a cancel, leaves this screen in place.
            tryPopToFragment(MenuPaymentsFragment())
        }
    }
}
