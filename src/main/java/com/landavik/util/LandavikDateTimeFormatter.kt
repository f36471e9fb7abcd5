/*
 * Declares the app's single date formatting call, keyed by the Formatter enum. Each constant
 * carries a Joda-Time pattern string, so adding a format means adding a constant with its pattern.
 * Numeric patterns such as yyyy-MM-dd give the same text in every locale.
 */
package com.landavik.util

import org.joda.time.DateTime

/**
 * Formats dates with the app's fixed set of formats.
 */
interface LandavikDateTimeFormatter {

    fun formatDateTime(formatter: Formatter, dateTime: DateTime): String

    /**
     * Joda-Time patterns; the text formats follow the locale they are formatted with.
     */
    enum class Formatter(val pattern: String) {
        /** 14 Dec */
        CompactDate("d MMM"),
        /** Monday 14 December */
        ExtendedDate("EEEE d MMMM"),
        /** 14 December 2026 */
        ExtendedCompleteDate("d MMMM yyyy"),
        /** 2026-12-14 */
        FullDateWithoutTime("yyyy-MM-dd"),
        /** 2026-12-14T16:05:00, no zone: the wall-clock time as the backend reads it */
        ISOStandardNoTimezone("yyyy-MM-dd'T'HH:mm:ss"),
        /** 16:05 */
        ShortTime("HH:mm")
    }
}
