package com.landavik.booking.repository;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A stored payment method of the user, with the values of its PaymentType.
 */
public class RealmPayment extends RealmObject {
    @PrimaryKey
    public int id;
    public String type;
    public String name;
    public String brand;
    public String lastFour;
    public String emailAddress;
    public boolean isDefault;

    public RealmPayment() {
    }
}
