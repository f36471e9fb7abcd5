/*
 * Builds lowercased event keys from an optional prefix and an AnalyticsKey name, and routes both
 * key-based track overloads into the one abstract track(key, data) that implementers supply.
 * Helpers derive a payment type string and a driver-message flag, and trackPurchase does nothing
 * unless overridden.
 */
package com.landavik.analytics

import com.landavik.booking.BookingOrder
import com.landavik.payment.Payment
import timber.log.Timber

/**
 * Keys are formatted to `[prefix]__[name]` (or just `[name]` without a prefix) and lowercased
 * before being tracked. Keys longer than 40 characters are reported as an error.
 *
 * @see AnalyticsKey
 */
interface AnalyticsClient {
    private fun formatKey(prefix: String, key: AnalyticsKey): String {
        val newKey = if (prefix.isEmpty()) key.name else "%s__%s".format(prefix, key.name)
        // Overlong keys are only logged, and the key is still returned and tracked.
        if (newKey.length > 40)
            Timber.e("Hey, you are using more than %d characters for the key: %s", 40, key.name)
        return newKey.toLowerCase()
    }

    fun track(prefix: String, key: AnalyticsKey) = track(formatKey(prefix, key), emptyMap())
    /**
     * The single value is sent under the map key "value".
     */
    fun track(prefix: String, key: AnalyticsKey, value: String) = track(formatKey(prefix, key), mapOf("value" to value))
    fun track(key: String, data: Map<String, Any?>)

    fun trackPurchase(bookingOrder: BookingOrder) {}

    fun getPaymentType(payment: Payment?): String {
        if (payment == null) return ""
        var type = payment.type
        // External payments report the brand instead: brand "PayPal" gives "paypal", and any other
        // brand gives "creditcard".
        if (payment.type.equals("external", ignoreCase = true)) {
            type = if (payment.brand.equals("paypal", ignoreCase = true)) "paypal" else "creditcard"
        }
        return type.toLowerCase()
    }

    /**
     * Null and empty both give false.
     */
    fun hasMessage(messageToDriver: String?): Boolean = !messageToDriver.isNullOrEmpty()

    companion object {
        const val PAYMENT_TYPE = "payment_type"
        const val LOGGED_IN = "is_user_logged_in"
        const val PRE_BOOK = "is_pre_book"
        const val HAS_VIA = "has_via"
        const val HAS_MESSAGE = "has_message"
        const val VOUCHER_USED = "has_voucher"
        const val OPTIONS = "has_options"
    }
}
