/*
 * Opens the device calendar with a prefilled event for a booking. The title comes from the brand
 * and the public order id, the location from the pickup address, and the times from the pickup
 * plus the estimated duration. If no calendar app handles the intent, the failure is caught and
 * reported instead of thrown.
 */
package com.landavik.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.CalendarContract
import com.landavik.booking.models.Booking
import com.landavik.user.ClientConfigEntity
import com.landavik.util.CrashUtil

/**
 * Opens screens of other apps for the current activity.
 */
class Navigator(private val activity: Activity) {

    /**
     * Opens the calendar app with a new event for the trip: its pickup time, its length when known
     * and the pickup address, titled with the brand and the trip's order number.
     */
    fun navigateToCalendar(trip: Booking, clientConfig: ClientConfigEntity) {
        // With no pickup time, the method returns without opening anything.
        val start = trip.pickupTime() ?: return
        // An unknown duration counts as 0 minutes, so a 14:00 pickup gives an event ending at
        // 14:00, while 25 minutes gives 14:25.
        val minutes = trip.estimatedTripDurationMinutes() ?: 0
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, "${clientConfig.brand} ${trip.publicOrderId()}")
            .putExtra(CalendarContract.Events.EVENT_LOCATION, trip.fromAddress().fullAddress)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start.millis)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, start.plusMinutes(minutes).millis)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            CrashUtil.reportOrCrash("No calendar app", e)
        }
    }
}
