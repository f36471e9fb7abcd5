package com.landavik.booking.repository;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The payment method of a stored booking (keyed by the booking id).
 */
public class BookingPayment extends RealmObject {
    @PrimaryKey
    public String id;
    public int paymentId;
    public String label;
    public String lastFour;
    public String emailAddress;
    public String type;
    public String brand;
    public boolean isDefault;

    public BookingPayment() {
    }
}
