/*
 * Wraps one Payment and derives what the lists and dialogs show from its parsed type and brand:
 * icon, title and subtitle. Editing, deleting and sending anti-fraud data depend on
 * Payment.isBrainTreePayment instead. Title and subtitle take a Translate for their fallback
 * texts; everything else reads only the wrapped payment.
 */
package com.landavik.payment.model

import androidx.annotation.DrawableRes
import com.landavik.R
import com.landavik.payment.Payment
import com.landavik.util.Translate

/**
 * How a payment method is shown in the payment lists and dialogs.
 */
class PaymentDisplayModel(private val payment: Payment) {

    @JvmField
    val id: Int = payment.id

    /**
     * Built once from type and brand; every getter below switches on its type and brand.
     */
    private val method = PaymentMethodDisplayModel(payment.type, payment.brand)

    val isCreditCard: Boolean
        get() = method.type == PaymentMethodDisplayModel.Type.CARD

    @get:DrawableRes
    val imageRoundedResource: Int
        get() = when (method.type) {
            // Card brands not listed here fall back to the generic card icon.
            PaymentMethodDisplayModel.Type.CARD -> when (method.brand) {
                PaymentMethodDisplayModel.Brand.VISA -> R.drawable.ic_trip_details_payment_visa
                PaymentMethodDisplayModel.Brand.MASTERCARD -> R.drawable.ic_trip_details_payment_mastercard
                PaymentMethodDisplayModel.Brand.AMEX -> R.drawable.ic_trip_details_payment_amex
                else -> R.drawable.ic_trip_details_payment_card
            }
            // Invoices and travel accounts share one icon.
            PaymentMethodDisplayModel.Type.INVOICE,
            PaymentMethodDisplayModel.Type.TRAVEL_ACCOUNT -> R.drawable.ic_trip_details_payment_invoice
            PaymentMethodDisplayModel.Type.PAYPAL -> R.drawable.ic_trip_details_payment_paypal
            else -> R.drawable.ic_trip_details_payment_pay_in_car
        }

    /** Warnings to show with the payment; none today, as the API sends no expiry date. */
    val notification: Notification
        get() = Notification()

    /** The user's name for the payment, else the name of its kind or card brand. */
    fun getTitle(translate: Translate): String {
        val label = payment.label
        // A label counts only for renamable payments. An invoice whose label is the company name
        // still shows the invoice title, and the label appears as its subtitle instead.
        if (!label.isNullOrEmpty() && isNameEditable()) return label
        return when (method.type) {
            // Uses the brand's title when there is one, else the generic card text.
            PaymentMethodDisplayModel.Type.CARD -> method.brand.title() ?: translate.fromId(R.string.payment_card)
            PaymentMethodDisplayModel.Type.PAYPAL -> translate.fromId(R.string.paypal)
            PaymentMethodDisplayModel.Type.INVOICE -> translate.fromId(R.string.payment_type_invoice)
            PaymentMethodDisplayModel.Type.TRAVEL_ACCOUNT -> translate.fromId(R.string.payment_type_travel_account)
            else -> translate.fromId(R.string.summary_payment_payincar)
        }
    }

    /** The card number's last four digits, the PayPal address, or the company of an invoice. */
    fun getSubTitle(translate: Translate): String? = when (method.type) {
        // A lastFour of "1234" becomes "*1234", and a null lastFour gives a null subtitle.
        PaymentMethodDisplayModel.Type.CARD -> payment.lastFour?.let { "*$it" }
        PaymentMethodDisplayModel.Type.PAYPAL -> payment.emailAddress
        PaymentMethodDisplayModel.Type.INVOICE,
        PaymentMethodDisplayModel.Type.TRAVEL_ACCOUNT -> payment.label
        else -> null
    }

    /** The API sends no expiry date for a payment, so none is known to have expired. */
    fun isExpired(): Boolean = false

    fun isDefaultPayment(): Boolean = payment.isDefault

    /** Only payments the user added (cards and PayPal) can be renamed or deleted. */
    fun isNameEditable(): Boolean = payment.isBrainTreePayment

    fun isDeletable(): Boolean = payment.isBrainTreePayment

    /** Card payments send device data with a booking, for Braintree's fraud checks. */
    fun requiresAntiFraudData(): Boolean = payment.isBrainTreePayment

    /** Invoices and travel accounts ask for the user's custom fields (cost centre...). */
    fun requiresPaymentInfo(): Boolean =
        method.type == PaymentMethodDisplayModel.Type.INVOICE ||
            method.type == PaymentMethodDisplayModel.Type.TRAVEL_ACCOUNT

    fun toPayment(): Payment = payment

    /**
     * warningMessage always returns null, so no payment gets a warning.
     */
    class Notification {
        /** The warning shown under the payment, or null when there is none. */
        fun warningMessage(translate: Translate): String? = null
    }
}
