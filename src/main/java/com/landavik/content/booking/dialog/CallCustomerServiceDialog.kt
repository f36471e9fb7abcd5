/*
 * Offers a call to customer service about a trip. It is built from two fragment arguments, a phone
 * number and a public order id; it shows both, and on confirm it hands the number to the system
 * dialer.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.landavik.R
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.di.FragmentInjector
import com.landavik.navigation.Navigator
import javax.inject.Inject

/**
 * Offers to call customer service about a trip: the number and the trip's order number (to give
 * on the phone); calling opens the dialer with the number filled in.
 */
class CallCustomerServiceDialog : BaseDialogFragment() {

    @Inject
    lateinit var navigator: Navigator

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments become empty strings, so the message and the tel URI are still built.
        val phoneNumber = requireArguments().getString(ARGUMENT_PHONE_NUMBER).orEmpty()
        val publicOrderId = requireArguments().getString(ARGUMENT_PUBLIC_ORDER_ID).orEmpty()
        // The message shows the number, a line break, and then the order number formatted into its
        // string resource.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.customer_service)
            .setMessage(phoneNumber + "\n" + getString(R.string.summary_order_number, publicOrderId))
            .setPositiveButton(R.string.customer_service) { _, _ ->
                // ACTION_DIAL only fills in the number, so no call permission is needed.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
            }
            .setNegativeButton(R.string.close, null)
            .create()
    }

    companion object {
        private const val ARGUMENT_PHONE_NUMBER = "ARGUMENT_PHONE_NUMBER"
        private const val ARGUMENT_PUBLIC_ORDER_ID = "ARGUMENT_PUBLIC_ORDER_ID"

        /**
         * Both values go into the arguments, where onCreateDialog reads them back.
         */
        @JvmStatic
        fun newInstance(phoneNumber: String, publicOrderId: String): CallCustomerServiceDialog =
            CallCustomerServiceDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_PHONE_NUMBER, phoneNumber)
                    putString(ARGUMENT_PUBLIC_ORDER_ID, publicOrderId)
                }
            }
    }
}
