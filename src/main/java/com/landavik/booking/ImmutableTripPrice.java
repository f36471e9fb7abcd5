/*
 * Immutable price record for a trip: price type, amount, currency, base price excluding the
 * product, discount and fee. Every field may be null and the getters return it exactly as given.
 * equals and hashCode both cover all six fields, so two instances with the same values can stand
 * in for each other in sets and maps. NONE is the shared placeholder for a trip with no price.
 */
package com.landavik.booking;

import com.landavik.booking.trip.TripPrice;

import java.util.Objects;

import javax.annotation.Nullable;

public class ImmutableTripPrice implements TripPrice
{
    /**
     * Empty type and currency with a zero price; through the three-argument constructor, the other
     * three amounts are zero too.
     */
    public static final TripPrice NONE = new ImmutableTripPrice("", 0D, "");

    @Nullable
    private final String priceType;
    @Nullable
    private final Double price;
    @Nullable
    private final String currency;
    @Nullable
    private final Double basePriceExcludingProduct;

    @Nullable
    private final Double discountAmount;
    @Nullable
    private final Double feeAmount;

    public ImmutableTripPrice(@Nullable String priceType, @Nullable Double price, @Nullable String currency)
    {
        // The three amounts left out default to 0.0, not null, so they compare equal to explicit
        // zeros but not to nulls.
        this(priceType, price, currency, 0.0, 0.0, 0.0);
    }

    public ImmutableTripPrice(@Nullable String priceType, @Nullable Double price, @Nullable String currency, @Nullable Double basePriceExcludingProduct, @Nullable Double discountAmount, @Nullable Double feeAmount)
    {
        this.priceType = priceType;
        this.price = price;
        this.currency = currency;
        this.basePriceExcludingProduct = basePriceExcludingProduct;
        this.discountAmount = discountAmount;
        this.feeAmount = feeAmount;
    }

    @Override
    public String getPriceType()
    {
        return priceType;
    }

    @Override
    public Double getPrice()
    {
        return price;
    }

    @Override
    public String getCurrency()
    {
        return currency;
    }

    @Override
    public Double getBasePriceExcludingProduct()
    {
        return basePriceExcludingProduct;
    }

    @Override
    public Double getFeeAmount() {
        return feeAmount;
    }

    @Override
    public Double getDiscount()
    {
        return discountAmount;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Uses a getClass comparison rather than instanceof, so a subclass instance never equals
        // an ImmutableTripPrice even when all fields match.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        ImmutableTripPrice that = (ImmutableTripPrice) o;
        // Objects.equals counts two nulls as equal, and Double.equals tells 0.0 apart from -0.0.
        return Objects.equals(priceType, that.priceType) &&
                Objects.equals(price, that.price) &&
                Objects.equals(currency, that.currency) &&
                Objects.equals(basePriceExcludingProduct, that.basePriceExcludingProduct) &&
                Objects.equals(discountAmount, that.discountAmount) &&
                Objects.equals(feeAmount, that.feeAmount);

    }

    @Override
    public int hashCode()
    {
        // Hashes the same six fields that equals compares, so equal objects always get equal
        // hashes.
        return Objects.hash(priceType, price, currency, basePriceExcludingProduct, discountAmount, feeAmount);
    }
}
