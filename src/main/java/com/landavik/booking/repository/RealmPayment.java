package com.landavik.booking.repository;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A stored payment method of the user.
 */
public class RealmPayment extends RealmObject {
    @PrimaryKey
    public int paymentId;
    public String label;
    public String lastFour;
    public String emailAddress;
    public String type;
    public String brand;
    public boolean isDefault;

    public RealmPayment() {
    }
}
