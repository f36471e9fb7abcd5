/*
 * Immutable amount and currency code; Setting.calculatePrice reads only the amount and adds it
 * after applying the price factor.
 */
package com.landavik.fleet;

/**
 * A fixed amount in a currency added to a price.
 */
public class Fee {

    private final double amount;
    private final String currencyCode;

    public Fee(double amount, String currencyCode) {
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
