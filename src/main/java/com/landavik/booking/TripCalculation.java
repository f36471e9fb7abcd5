/*
 * Read-only view of what a trip calculation returned. ImmutableTripCalculation implements it
 * through its builder. The getters marked nullable return null where no value was given.
 */
package com.landavik.booking;

import com.landavik.api.entity.Address;
import com.landavik.api.entity.Promotion;
import com.landavik.network.booking.model.CampaignRegionTripModel;

import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * What the backend calculated for a trip: its times, price, promotions, car options and the
 * addresses it understood.
 */
public interface TripCalculation {

    @Nullable
    DateTime getPickupTime();

    @Nullable
    DateTime getArrivalTime();

    /**
     * Not marked nullable. The builder-based implementation returns NO_BOOKING_PRICE when no price
     * was set.
     */
    BookingPrice getBookingPrice();

    List<Promotion> getPromotions();

    List<String> getOrderAttributes();

    @Nullable
    CampaignRegionTripModel getCampaignRegionArea();

    @Nullable
    Address getFromAddress();

    @Nullable
    Address getToAddress();

    @Nullable
    Address getViaAddress();

    boolean isTravelNow();
}
