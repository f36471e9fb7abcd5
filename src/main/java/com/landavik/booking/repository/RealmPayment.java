/*
 * Realm row keyed by the payment's own id, unlike BookingPayment's booking id; it has no
 * converting constructor, so the public fields are set directly.
 */
package com.landavik.booking.repository;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A stored payment method of the user, with the values of its Payment.
 */
public class RealmPayment extends RealmObject {
    @PrimaryKey
    public int id;
    public String label;
    public String type;
    public String brand;
    public String lastFour;
    public String emailAddress;
    public boolean isDefault;

    public RealmPayment() {
    }
}
