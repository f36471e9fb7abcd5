package com.landavik.content.base.translate;

import com.landavik.util.LandavikDateTimeFormatter;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.util.Locale;

import androidx.annotation.NonNull;

/**
 * LandavikDateTimeFormatter on Joda-Time, in the default locale. The date keeps its own zone.
 */
public class JodaDateTimeFormatter implements LandavikDateTimeFormatter {

    @NonNull
    @Override
    public String formatDateTime(@NonNull Formatter formatter, @NonNull DateTime dateTime) {
        return formatDateDefaultLocale(formatter, dateTime);
    }

    /**
     * A null date gives an empty text.
     */
    @NonNull
    public static String formatDateDefaultLocale(@NonNull Formatter formatter, DateTime dateTime) {
        if (dateTime == null) {
            return "";
        }
        return DateTimeFormat.forPattern(formatter.getPattern())
                .withLocale(Locale.getDefault())
                .print(dateTime);
    }
}
