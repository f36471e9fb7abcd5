/*
 * Forwards analytics events to the AppsFlyer SDK through its shared instance, using the Context
 * given at construction for every call.
 */
package com.landavik.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.landavik.booking.BookingOrder
import java.util.HashMap

class AppsFlyerAnalytics(private val context: Context) : AnalyticsClient {

    /**
     * Unlike the Firebase client, the data map is passed on unchanged, so non-string values are
     * not rejected here.
     */
    override fun track(key: String, data: Map<String, Any?>) {
        AppsFlyerLib.getInstance().logEvent(context, key, data)
    }

    /**
     * Revenue and currency use af_ keys, while the other flags keep the same names as the Firebase
     * purchase bundle.
     */
    override fun trackPurchase(bookingOrder: BookingOrder) {
        val eventValues = HashMap<String, Any?>()
        eventValues["af_revenue"] = bookingOrder.bookingPrice.totalAmount
        eventValues["af_currency"] = bookingOrder.bookingPrice.currency
        eventValues["payment_type"] = getPaymentType(bookingOrder.selectedPayment)
        eventValues["is_pre_book"] = bookingOrder.isPreBooking
        eventValues["has_voucher"] = bookingOrder.isVoucherActive
        eventValues["has_options"] = bookingOrder.selectedOptions.size > 0
        eventValues["has_message"] = hasMessage(bookingOrder.messageToDriver)
        eventValues["has_via"] = bookingOrder.viaAddress != null

        AppsFlyerLib.getInstance().logEvent(context, "af_purchase", eventValues)
    }

    companion object {
        const val DEVELOPER_KEY = "YOUR_APPSFLYER_DEV_KEY"
    }
}
