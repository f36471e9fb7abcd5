/*
 * Static helpers that parse API date text into Joda DateTime values and turn dates into display
 * StringKeys. The relative formatters first ask relativeDay for a Today, Tomorrow or Yesterday
 * word, and fall back to a JodaDateTimeFormatter pattern otherwise. The date-time variant builds
 * on the date variant, and getRFC822String works on java.util.Date on its own.
 */
package com.landavik.util;

import android.text.format.DateUtils;

import com.landavik.content.base.translate.JodaDateTimeFormatter;
import com.landavik.resource.StringKey;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.ISODateTimeFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Parsing of backend dates and the app's relative date texts.
 */
public final class DateUtil {

    private DateUtil() {
    }

    @NonNull
    public static DateTime now() {
        return DateTime.now();
    }

    /**
     * Parses an ISO 8601 date from the client API; a date without zone is taken as local time.
     * Null or empty text gives null.
     */
    public static DateTime createFromApi(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        // withOffsetParsed keeps the offset written in the text, so a value ending in +01:00 stays
        // at +01:00 and is not moved to the device zone. Text that is not ISO 8601 throws
        // IllegalArgumentException.
        return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(date);
    }

    /**
     * Parses an ISO 8601 date from the core (auth) API.
     */
    public static DateTime createFromCoreApi(String date) {
        return createFromApi(date);
    }

    /**
     * "Today", "Tomorrow" or "Yesterday" for those days, otherwise the date in the given format.
     */
    @NonNull
    public static StringKey formatDefaultRelativeDate(@NonNull LandavikDateTimeFormatter.Formatter formatter, @NonNull DateTime date) {
        String relativeDay = relativeDay(date);
        return StringKey.fromValue(relativeDay != null ? relativeDay : JodaDateTimeFormatter.formatDateDefaultLocale(formatter, date));
    }

    /**
     * As formatDefaultRelativeDate, followed by the time: "Today, 16:05".
     */
    @NonNull
    public static StringKey formatDefaultRelativeDateTime(@NonNull LandavikDateTimeFormatter.Formatter formatter, @NonNull DateTime date) {
        // The day part comes from formatDefaultRelativeDate, so a date more than a day away shows
        // its formatted date before the ShortTime part.
        String day = formatDefaultRelativeDate(formatter, date).toString();
        String time = JodaDateTimeFormatter.formatDateDefaultLocale(LandavikDateTimeFormatter.Formatter.ShortTime, date);
        return StringKey.fromValue(day + ", " + time);
    }

    @NonNull
    public static StringKey formatDateWithoutTime(@NonNull DateTime date) {
        return formatDefaultRelativeDate(LandavikDateTimeFormatter.Formatter.ExtendedCompleteDate, date);
    }

    /**
     * RFC 822 date in GMT, as HTTP headers and query parameters use it.
     */
    @NonNull
    public static String getRFC822String(@NonNull Date date) {
        // A new SimpleDateFormat is made on each call, as its instances hold mutable state and are
        // not thread-safe. Locale.US keeps day and month names English on any device.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    @Nullable
    private static String relativeDay(DateTime date) {
        // Both days are taken in the date's own zone, so the comparison does not shift with the
        // device zone.
        LocalDate day = date.toLocalDate();
        LocalDate today = LocalDate.now(date.getZone());
        if (day.equals(today) || day.equals(today.plusDays(1)) || day.equals(today.minusDays(1))) {
            // With DAY_IN_MILLIS as the smallest unit, the platform gives a localized day word
            // instead of hours or minutes.
            return DateUtils.getRelativeTimeSpanString(date.getMillis(), System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString();
        }
        return null;
    }
}
