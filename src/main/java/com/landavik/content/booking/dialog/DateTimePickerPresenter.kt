/*
 * Works out the first time the picker shows from the current clock, and names each time kind
 * through the injected translate.
 */
package com.landavik.content.booking.dialog

import com.landavik.R
import com.landavik.booking.BookingTimeType
import com.landavik.util.Translate
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * What the date and time picker starts with and how a choice reads.
 */
class DateTimePickerPresenter @Inject constructor() {

    @Inject
    lateinit var translate: Translate

    /**
     * The first time offered: half an hour from now, on the next five minutes.
     */
    fun initialDateTime(): DateTime {
        val inHalfAnHour = DateTime.now().plusMinutes(EARLIEST_MINUTES_AHEAD).withSecondOfMinute(0).withMillisOfSecond(0)
        val minutesPastStep = inHalfAnHour.minuteOfHour % MINUTE_STEP
        // Example: at 10:12:40, half an hour ahead is 10:42:40, cut to 10:42:00. Since 42 mod 5 is
        // 2, three minutes are added and 10:45 is offered. At 10:28 the result is 10:58, then
        // 11:00 as the hour rolls over.
        return if (minutesPastStep == 0) inHalfAnHour else inHalfAnHour.plusMinutes(MINUTE_STEP - minutesPastStep)
    }

    /**
     * The heading of a time kind: departure for a pickup time, arrival for an arrival time.
     */
    fun titleOf(timeType: BookingTimeType): String = when (timeType) {
        BookingTimeType.Pickup -> translate.fromId(R.string.summary_time_departure)
        BookingTimeType.Arrival -> translate.fromId(R.string.summary_time_estimated_arrival)
    }

    companion object {
        private const val EARLIEST_MINUTES_AHEAD = 30
        private const val MINUTE_STEP = 5
    }
}
