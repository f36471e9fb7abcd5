package com.landavik.booking.repository;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The payment method of a stored booking (keyed by the booking id), kept as its JSON.
 */
public class BookingPayment extends RealmObject {
    @PrimaryKey
    public String id;
    public String json;

    public BookingPayment() {
    }
}
