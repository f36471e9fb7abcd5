/*
 * Immutable result row made by BookingOptionCreator, pairing an option with the fleet that offers
 * it cheapest.
 */
package com.landavik.fleet;

/**
 * An option as it can be booked: the cheapest offer of it among the fleets, with its price.
 */
public class BookingOption {

    private final String fleetId;
    private final Option option;
    /**
     * Already rounded by Setting.calculatePrice; it is the option's extra cost on top of the base
     * price, not a full fare.
     */
    private final double price;

    public BookingOption(String fleetId, Option option, double price) {
        this.fleetId = fleetId;
        this.option = option;
        this.price = price;
    }

    public String getFleetId() {
        return fleetId;
    }

    public Option getOption() {
        return option;
    }

    public double getPrice() {
        return price;
    }
}
