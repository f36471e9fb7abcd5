/*
 * Writes each analytics event to the Timber info log as a readable line instead of sending it to
 * any service.
 */
package com.landavik.analytics

import com.landavik.booking.BookingOrder
import timber.log.Timber

class DebugPrintAnalytics : AnalyticsClient {

    /**
     * For key k and data {a=1, b=null}, the line reads Tracking[k]: { "a": "1", "b": "null" },
     * with every value quoted and null written as text; an empty map gives Tracking[k]: { }.
     */
    override fun track(key: String, data: Map<String, Any?>) {
        val stringBuilder = StringBuilder("Tracking[")
        .append(key)
        .append("]: {")

        var first = true
        for (entry in data.entries) {
            val value = entry.value ?: "null"

            // The first flag sets the separator, so only entries after the first are preceded by a
            // comma.
            if (first) {
                stringBuilder.append(" \"")
                first = false
            } else {
                stringBuilder.append(", \"")
            }

            stringBuilder.append(entry.key)
                .append("\": \"")
                .append(value.toString())
                .append("\"")
        }
        stringBuilder.append(" }")

        Timber.i(stringBuilder.toString())
    }

    /**
     * Reuses track, so a purchase shows up as an ordinary log line under the key PURCHASE.
     */
    override fun trackPurchase(bookingOrder: BookingOrder) {
        track("PURCHASE", mapOf(
                "totalAmount" to bookingOrder.bookingPrice.totalAmount,
                "currency" to bookingOrder.bookingPrice.currency,
                "payment_type" to getPaymentType(bookingOrder.selectedPayment),
                "is_pre_book" to bookingOrder.isPreBooking,
                "has_voucher" to bookingOrder.isVoucherActive,
                "has_options" to (bookingOrder.selectedOrderAttributes.size > 0),
                "has_message" to hasMessage(bookingOrder.messageToDriver),
                "has_via" to (bookingOrder.viaAddress != null)
        ))
    }
}
