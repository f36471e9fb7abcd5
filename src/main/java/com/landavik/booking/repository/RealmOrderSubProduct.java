/*
 * Realm row of a sub product id and a double price; without a primary key, identical values are
 * stored as separate rows.
 */
package com.landavik.booking.repository;

import io.realm.RealmObject;

/**
 * The sub product of a stored trip product: its id and price.
 */
public class RealmOrderSubProduct extends RealmObject {
    public String id;
    public double price;

    public RealmOrderSubProduct() {
    }

    public RealmOrderSubProduct(String id, double price) {
        this.id = id;
        this.price = price;
    }
}
