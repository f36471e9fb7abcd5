/*
 * Shows a run of days as formatted date text, while the picker's value is each day's offset from
 * firstDay.
 */
package com.landavik.legacy.datetimepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.landavik.content.base.translate.JodaDateTimeFormatter
import com.landavik.util.LandavikDateTimeFormatter
import org.joda.time.LocalDate

/**
 * Wheel of the days a trip can be booked for, from today on.
 */
class DateTimePickerDateSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    /**
     * The day at value 0; selectedDate adds value to it.
     */
    private var firstDay: LocalDate = LocalDate.now()

    init {
        setDays(firstDay, DEFAULT_DAY_COUNT)
        wrapSelectorWheel = false
    }

    /**
     * Offers dayCount days starting with firstDay.
     */
    fun setDays(firstDay: LocalDate, dayCount: Int) {
        this.firstDay = firstDay
        // Cleared first so that changing the range never meets the array built for the old day
        // count.
        displayedValues = null
        minValue = 0
        // A dayCount of zero or less gives a negative maxValue.
        maxValue = dayCount - 1
        displayedValues = Array(dayCount) {
            JodaDateTimeFormatter.formatDateDefaultLocale(
                LandavikDateTimeFormatter.Formatter.ExtendedDate,
                firstDay.plusDays(it).toDateTimeAtStartOfDay()
            )
        }
    }

    var selectedDate: LocalDate
        get() = firstDay.plusDays(value)
        set(date) {
            // Days outside the range clamp to its ends: with 30 days, a date 40 days on selects
            // index 29 and a past date selects index 0.
            value = (org.joda.time.Days.daysBetween(firstDay, date).days).coerceIn(minValue, maxValue)
        }

    companion object {
        private const val DEFAULT_DAY_COUNT = 30
    }
}
