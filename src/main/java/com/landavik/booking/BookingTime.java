/*
 * An immutable pair of a BookingTimeType and a DateTime, with NOW marked by a missing time;
 * getTime fills that gap with the clock at each call.
 */
package com.landavik.booking;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * When a trip is wanted: NOW (as soon as possible, no type) or a pickup or arrival time.
 */
public final class BookingTime implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * As soon as possible; its time is always the current time and it has no type.
     */
    public static final BookingTime NOW = new BookingTime(null, null);

    @Nullable
    private final BookingTimeType type;
    @Nullable
    private final DateTime time;

    private BookingTime(@Nullable BookingTimeType type, @Nullable DateTime time) {
        this.type = type;
        this.time = time;
    }

    @Nonnull
    public static BookingTime create(@Nonnull BookingTimeType type, @Nonnull DateTime time) {
        return new BookingTime(type, time);
    }

    /**
     * Pickup or arrival; null for NOW.
     */
    public BookingTimeType getType() {
        return type;
    }

    @Nonnull
    public DateTime getTime() {
        // For NOW each call reads the clock again, so two calls return different instants; store
        // the result when one fixed moment is needed.
        return time != null ? time : DateTime.now();
    }

    public boolean isNow() {
        // Judged by the missing time, not by the clock: create(type, DateTime.now()) is not NOW.
        return time == null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookingTime)) {
            return false;
        }
        BookingTime that = (BookingTime) o;
        // NOW equals only another instance without time or type. A deserialized NOW is a new
        // object, so test for it with isNow or equals rather than ==.
        return type == that.type && Objects.equals(time, that.time);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, time);
    }

    @Override
    public String toString() {
        return isNow() ? "BookingTime{NOW}" : "BookingTime{type=" + type + ", time=" + time + "}";
    }
}
