package com.landavik.menu.payments

import androidx.annotation.StringRes
import com.landavik.R
import com.landavik.payment.model.PaymentDisplayModel

/**
 * Rows of the payments list; being sealed, a when over these types must cover every case.
 */
sealed class PaymentsItem {
    /**
     * General item to display fixed title and optional information icon.
     */
    data class Header(
        @StringRes val stringRes: Int,
        val hasInfoIcon: Boolean = false
    ) : PaymentsItem()

    /**
     * Item that describes a Voucher.
     */
    data class Voucher(
        val model: com.landavik.vouchers.Voucher
    ) : PaymentsItem()

    /**
     * Item that describes a payment.
     */
    data class Payment(
        val model: PaymentDisplayModel
    ) : PaymentsItem()

    data class HyperLink(
        @StringRes val stringRes: Int
    ) : PaymentsItem()

    /**
     * Add rows carry a fixed label, so each kind is a singleton object rather than a data class.
     */
    sealed class AddAction(
        @StringRes val stringRes: Int
    ) : PaymentsItem() {
        object Voucher : AddAction(R.string.generic_add_voucher)
        object Payment : AddAction(R.string.generic_add_payment)
    }
}
