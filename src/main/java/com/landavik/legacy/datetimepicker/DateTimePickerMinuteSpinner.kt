/*
 * Its value is the step index, and minute converts it: index 7 is minute 35.
 */
package com.landavik.legacy.datetimepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * Wheel of the minutes in steps of MINUTE_STEP.
 */
class DateTimePickerMinuteSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {
    init {
        minValue = 0
        maxValue = 60 / MINUTE_STEP - 1
        // Twelve labels, 00 to 55, one for each index.
        displayedValues = Array(60 / MINUTE_STEP) { "%02d".format(it * MINUTE_STEP) }
    }

    var minute: Int
        get() = value * MINUTE_STEP
        set(minute) {
            // Integer division rounds down, so 37 becomes index 7, which reads back as minute 35.
            value = (minute / MINUTE_STEP).coerceIn(minValue, maxValue)
        }

    companion object {
        const val MINUTE_STEP = 5
    }
}
