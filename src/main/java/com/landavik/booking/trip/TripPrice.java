/*
 * Declares read access to a backend price: its type, the total, the currency and its parts, namely
 * the base price without product, the fee and the discount.
 */
package com.landavik.booking.trip;

import com.landavik.booking.ImmutableTripPrice;

import javax.annotation.Nullable;

/**
 * The price of a trip as the backend reports it.
 */
public interface TripPrice {

    /**
     * No price known: empty type and currency and zero amounts.
     */
    TripPrice EMPTY = ImmutableTripPrice.NONE;

    @Nullable
    String getPriceType();

    Double getPrice();

    @Nullable
    String getCurrency();

    Double getBasePriceExcludingProduct();

    Double getFeeAmount();

    Double getDiscount();
}
