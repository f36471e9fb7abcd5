/*
 * Sends analytics events to Firebase Analytics. Generic events are turned into a Bundle of string
 * values, and each purchase is logged as two Firebase events built from the same order fields.
 */
package com.landavik.analytics

import android.os.Bundle
import com.landavik.booking.BookingOrder
import com.google.firebase.analytics.FirebaseAnalytics

class AndroidAnalyticsClient(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsClient {

    override fun track(key: String, data: Map<String, Any?>) {
        val bundle = toBundle(data)
        firebaseAnalytics.logEvent(key, bundle)
    }

    /**
     * Accepts only String or null values; any other type, such as a number or boolean, throws
     * IllegalStateException, so callers must turn their data into strings first.
     */
    private fun toBundle(data: Map<String, Any?>): Bundle {
        val bundle = Bundle()
        for ((key, value) in data) {
            if (value == null || value is String) {
                bundle.putString(key, value?.let { it as String })
            } else {
                throw IllegalStateException("AndroidAnalytics hasn't implemented other types than string.")
            }
        }
        return bundle
    }

    override fun trackPurchase(bookingOrder: BookingOrder) {
        val bundle = Bundle()
        bundle.putDouble("value", bookingOrder.bookingPrice.totalAmount)
        bundle.putString("currency", bookingOrder.bookingPrice.currency)
        bundle.putString("payment_type", getPaymentType(bookingOrder.selectedPayment))
        bundle.putBoolean("is_pre_book", bookingOrder.isPreBooking)
        bundle.putBoolean("has_voucher", bookingOrder.isVoucherActive)
        bundle.putBoolean("has_options", bookingOrder.selectedOptions.size > 0)
        bundle.putBoolean("has_message", hasMessage(bookingOrder.messageToDriver))
        bundle.putBoolean("has_via", bookingOrder.viaAddress != null)

        // The same bundle is logged under both ecommerce_purchase and purchase, so each order is
        // counted once under each name.
        firebaseAnalytics.logEvent("ecommerce_purchase", bundle)
        firebaseAnalytics.logEvent("purchase", bundle)
    }
}
