/*
 * Maps the API's free-form type and brand strings onto two enums the UI can switch on. Case and
 * separators are normalised first, so spelling variants reach the same value. Both values are
 * computed once in the constructor, and only none() and noDefault() overwrite type afterwards,
 * from inside the class.
 */
package com.landavik.payment.model

/**
 * The kind and card brand of a payment, read from the API's type and brand strings.
 * Braintree payments come as type "external" (or the type sent when adding them, "creditcard" or
 * "paypal") with the card brand or "PayPal" as brand.
 */
class PaymentMethodDisplayModel(type: String?, brand: String?) {

    enum class Type {
        NONE, NO_DEFAULT, CASH, CARD, INVOICE, TRAVEL_ACCOUNT, PAYPAL, UNKNOWN
    }

    enum class Brand(private val title: String?) {
        VISA("Visa"),
        MASTERCARD("Mastercard"),
        AMEX("American Express"),
        UNKNOWN(null);

        /** The brand's name, or null for an unknown brand. */
        fun title(): String? = title
    }

    var type: Type = typeOf(type, brand)
        private set
    var brand: Brand = brandOf(brand)
        private set

    companion object {
        /** No payment chosen. */
        @JvmStatic
        fun none() = PaymentMethodDisplayModel(null, null).apply { type = Type.NONE }

        /** The user has payments but none is the default. */
        @JvmStatic
        fun noDefault() = PaymentMethodDisplayModel(null, null).apply { type = Type.NO_DEFAULT }

        /**
         * The type is lower-cased and its underscores dropped, so "CREDIT_CARD" becomes
         * "creditcard" and "PAY_IN_CAR" becomes "payincar". For "external" the raw brand decides:
         * "PayPal" gives PAYPAL, and anything else, null included, gives CARD.
         */
        private fun typeOf(type: String?, brand: String?): Type =
            when (type?.lowercase()?.replace("_", "")) {
                null -> Type.UNKNOWN
                "external" -> if (brand.equals("paypal", ignoreCase = true)) Type.PAYPAL else Type.CARD
                "creditcard", "card" -> Type.CARD
                "paypal" -> Type.PAYPAL
                "invoice" -> Type.INVOICE
                "travelaccount" -> Type.TRAVEL_ACCOUNT
                "cash", "payincar" -> Type.CASH
                else -> Type.UNKNOWN
            }

        /**
         * Spaces are dropped here instead, so "American Express" becomes "americanexpress" and
         * maps to AMEX.
         */
        private fun brandOf(brand: String?): Brand =
            when (brand?.lowercase()?.replace(" ", "")) {
                "visa" -> Brand.VISA
                "mastercard" -> Brand.MASTERCARD
                "amex", "americanexpress" -> Brand.AMEX
                else -> Brand.UNKNOWN
            }
    }
}
