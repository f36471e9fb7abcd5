/*
 * Its value is the hour itself, since the range starts at 0; the formatter pads 7 to "07".
 */
package com.landavik.legacy.datetimepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * Wheel of the hours 00-23.
 */
class DateTimePickerHourSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {
    init {
        minValue = 0
        maxValue = 23
        setFormatter { "%02d".format(it) }
    }
}
