/*
 * Carries a Type and optional data up error paths, and its message is the type's name. Because it
 * extends Throwable rather than Exception, a catch of Exception does not catch it; catch
 * BookingError or Throwable.
 */
package com.landavik.booking;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A booking call that failed for a reason the app can tell the user about; some types carry
 * data (the new price, the next allowed time, a blocked word...).
 */
public class BookingError extends Throwable {

    public enum Type {
        ErrorNotFound,
        ErrorGeneric,
        ErrorPriceHasChanged,
        ErrorTimeRestriction,
        ErrorRequiresUserVerification,
        ErrorMissingFlightNumber,
        ErrorInvalidComment,
        ErrorPaymentInsufficientFunds,
        ErrorPaymentCardExpired,
        ErrorPaymentLimitExceeded,
        ErrorPaymentTransactionFailed,
        ErrorMaxPriceExceeded,
        ErrorInvalidPayment,
        ErrorMissingRequiredField,
        ErrorTravelAccountUnsupported,
        ErrorNoFleetAvailable,
        ErrorMissing3dAuthentication,
        ErrorRequiresDeviceVerification,
        ErrorInvalidPaymentAuthentication,
        ErrorOnPreBookTooCloseToNow,
        ErrorMissingEmail,
        ErrorMissingName,
        ErrorMissingPhoneNumber,
        ErrorTermsNotAccepted,
        ErrorInvalidVoucher,
        ErrorNotCancelable,
        ErrorNoNetwork
    }

    @Nonnull
    private final Type type;
    @Nullable
    private final Object data;

    public BookingError(@Nonnull Type type) {
        this(type, null);
    }

    public BookingError(@Nonnull Type type, @Nullable Object data) {
        // A null type fails here with a NullPointerException before any field is set; otherwise
        // getMessage gives the constant's name, e.g. ErrorPriceHasChanged.
        super(type.name());
        this.type = type;
        this.data = data;
    }

    @Nonnull
    public Type getType() {
        return type;
    }

    /**
     * What the error carries, depending on the type, or null.
     */
    @Nullable
    public Object getData() {
        // The value is untyped: readers must cast it to what their error Type carries, and a wrong
        // cast fails at run time with a ClassCastException.
        return data;
    }
}
