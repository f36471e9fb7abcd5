/*
 * This is the add-payment version of the payment email screen. The base fragment handles input and
 * saving. A duplicate-email save error pushes AddPaymentDuplicateEmailFragment carrying that
 * email.
 */
package com.landavik.payment

import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl

class AddPaymentEmailFragment : BasePaymentEmailFragment(), TopBarDelegate by TopBarDelegateImpl() {
    companion object {
        fun newInstance(usePayInAppText: Boolean) = AddPaymentEmailFragment().apply {
            arguments = createArgs(usePayInAppText)
        }
    }

    override fun onSaveErrorDuplicateEmail(email: String) {
        transitionToFragment(AddPaymentDuplicateEmailFragment.newInstance(email))
    }
}
