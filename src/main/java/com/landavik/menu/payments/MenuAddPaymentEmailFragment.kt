/*
 * Provides the menu's payment email entry screen with a black-and-white payment top bar.
 */
package com.landavik.menu.payments

import com.landavik.R
import com.landavik.arch.StringResolver
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarViewState
import com.landavik.payment.BasePaymentEmailFragment

class MenuAddPaymentEmailFragment : BasePaymentEmailFragment(), TopBarDelegate by TopBarDelegateImpl(TopBarViewState(
    style = TopBarStyle.BlackAndWhite,
    titleResolver = StringResolver.Res(R.string.payment)
)) {

    companion object {
        fun newInstance(): MenuAddPaymentEmailFragment {
            return MenuAddPaymentEmailFragment()
        }
    }

    /**
     * Moves to the duplicate-email screen and passes along the email that could not be saved, so
     * that screen can offer to log in with it.
     */
    override fun onSaveErrorDuplicateEmail(email: String) {
        transitionToFragment(MenuAddPaymentDuplicateEmailFragment.newInstance(email))
    }
}
