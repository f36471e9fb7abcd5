/*
 * Lays out the date, hour and minute wheels in a row; dateTime splits a time over them and builds
 * it back from them.
 */
package com.landavik.legacy.datetimepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import org.joda.time.DateTime

/**
 * Picks a day, hour and minute with three wheels side by side.
 */
class DateTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val dateSpinner = DateTimePickerDateSpinner(context)
    private val hourSpinner = DateTimePickerHourSpinner(context)
    private val minuteSpinner = DateTimePickerMinuteSpinner(context)

    init {
        orientation = HORIZONTAL
        // Weights of 2:1:1 give the date wheel half the width, with the rest split between hour
        // and minute.
        addView(dateSpinner, LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f))
        addView(hourSpinner, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(minuteSpinner, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /**
     * The chosen time, in the default zone; setting it moves the wheels (minutes to their step).
     */
    var dateTime: DateTime
        get() = dateSpinner.selectedDate.toDateTimeAtStartOfDay()
            .withHourOfDay(hourSpinner.value)
            .withMinuteOfHour(minuteSpinner.minute)
        set(dateTime) {
            // Each wheel clamps or rounds: 14:37 reads back as 14:35, and a date past the last
            // offered day reads back as that last day.
            dateSpinner.selectedDate = dateTime.toLocalDate()
            hourSpinner.value = dateTime.hourOfDay
            minuteSpinner.minute = dateTime.minuteOfHour
        }
}
