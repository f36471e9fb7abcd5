/*
 * Holds one pricing rule, shared by sub products and options, and turns it into an extra cost for
 * a base price. Only the fee amount, the factor and the rounding rules enter calculatePrice; the
 * pickup time and fixed-price flag are exposed through their getters.
 */
package com.landavik.fleet;

import com.landavik.booking.BasePrice;
import com.landavik.network.models.PriceRoundingRules;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * How a product, sub product or option is priced: a fixed fee plus a factor of the base price, rounded per currency.
 */
public class Setting {

    private final Fee fee;
    private final double extraPriceFactor;
    private final int extraPickupTimeInMinutes;
    private final boolean fixedPriceEnabled;
    private final PriceRoundingRules priceRoundingRules;

    public Setting(Fee fee, double extraPriceFactor, int extraPickupTimeInMinutes, boolean fixedPriceEnabled, PriceRoundingRules priceRoundingRules) {
        this.fee = fee;
        this.extraPriceFactor = extraPriceFactor;
        this.extraPickupTimeInMinutes = extraPickupTimeInMinutes;
        this.fixedPriceEnabled = fixedPriceEnabled;
        this.priceRoundingRules = priceRoundingRules;
    }

    public Fee getFee() {
        return fee;
    }

    public double getExtraPriceFactor() {
        return extraPriceFactor;
    }

    public int getExtraPickupTimeInMinutes() {
        return extraPickupTimeInMinutes;
    }

    public boolean isFixedPriceEnabled() {
        return fixedPriceEnabled;
    }

    public PriceRoundingRules getPriceRoundingRules() {
        return priceRoundingRules;
    }

    /**
     * The extra cost on top of the base price: the base amount times the factor plus the fee,
     * rounded to the decimals the rounding rules give the base price's currency.
     */
    public double calculatePrice(BasePrice basePrice) {
        // Example: an amount of 100.0 with factor 0.125 and fee 0.0 gives 12.5; at 0 decimals
        // HALF_UP makes it 13.0, and at 1 decimal it stays 12.5.
        final double price = basePrice.getAmount() * extraPriceFactor + fee.getAmount();
        final int decimals = priceRoundingRules.getRoundingDecimalsForCurrency(basePrice.getCurrency());
        // BigDecimal.valueOf goes through the double's shortest decimal text, so rounding works on
        // the printed value rather than on the exact binary one.
        return BigDecimal.valueOf(price).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }
}
