/*
 * Both constructors pass straight to BookingError. The class differs from it only in its type,
 * which catch blocks and instanceof checks can test for.
 */
package com.landavik.booking;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A booking error caused by the payment method, so callers can offer to change it.
 */
public class PaymentBookingError extends BookingError {

    public PaymentBookingError(@Nonnull Type type) {
        super(type);
    }

    public PaymentBookingError(@Nonnull Type type, @Nullable String message) {
        super(type, message);
    }
}
