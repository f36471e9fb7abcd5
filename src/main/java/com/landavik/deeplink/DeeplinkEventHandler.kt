/*
 * Maps an incoming intent's URI to calls on an EventCallback: first a voucher code, then a preset
 * booking, then a completion flag that is true when either of them fired.
 */
package com.landavik.deeplink

import android.content.Intent
import android.net.Uri
import com.landavik.booking.PresetBookingData
import com.landavik.location.Coordinate

/**
 * Reads the app's links: a voucher code ("voucher" or "code" parameter) and a trip to book
 * ("from" and "to", with an optional "via", each as "latitude,longitude"). The callback always
 * gets onDeeplinkParseComplete, also for an intent without a link.
 */
object DeeplinkEventHandler {

    interface EventCallback {
        fun onDeeplinkCreateBooking(presetBookingData: PresetBookingData)
        fun onDeeplinkParseComplete(handled: Boolean)
        fun deepLinkVoucherCode(parseVoucherCode: String)
    }

    @JvmStatic
    fun parseIntent(intent: Intent, callback: EventCallback) {
        val uri = intent.data
        // Opaque URIs such as a mailto link have no query to read, and Android's Uri throws on
        // getQueryParameter for them, so they end here as unhandled.
        if (uri == null || uri.isOpaque) {
            callback.onDeeplinkParseComplete(false)
            return
        }
        var handled = false

        // A voucher value that is present but blank trims to empty and is ignored without falling
        // back to code, because the elvis only skips a null voucher.
        val voucherCode = (uri.getQueryParameter("voucher") ?: uri.getQueryParameter("code"))?.trim()
        if (!voucherCode.isNullOrEmpty()) {
            callback.deepLinkVoucherCode(voucherCode)
            handled = true
        }

        val from = uri.coordinate("from")
        val to = uri.coordinate("to")
        // If either endpoint fails to parse, no booking is made; a bad or absent via only leaves
        // via null.
        if (from != null && to != null) {
            callback.onDeeplinkCreateBooking(
                PresetBookingData.builder()
                    .setFrom(from)
                    .setTo(to)
                    .setVia(uri.coordinate("via"))
                    .build()
            )
            handled = true
        }
        callback.onDeeplinkParseComplete(handled)
    }

    /** "59.33,18.06" as a coordinate; null when absent or not two numbers. */
    private fun Uri.coordinate(name: String): Coordinate? {
        val parts = getQueryParameter(name)?.split(',') ?: return null
        // "59.3,18.0,5" splits into three parts and yields null; this function makes no range
        // check on the numbers.
        if (parts.size != 2) return null
        val latitude = parts[0].trim().toDoubleOrNull() ?: return null
        val longitude = parts[1].trim().toDoubleOrNull() ?: return null
        return Coordinate.create(latitude, longitude)
    }
}
