/*
 * Realm row of a product id and a double price; it has no primary key, so each stored product gets
 * its own row.
 */
package com.landavik.booking.repository;

import io.realm.RealmObject;

/**
 * The main product of a stored trip product: its id and price.
 */
public class RealmOrderProduct extends RealmObject {
    public String id;
    public double price;

    public RealmOrderProduct() {
    }

    public RealmOrderProduct(String id, double price) {
        this.id = id;
        this.price = price;
    }
}
