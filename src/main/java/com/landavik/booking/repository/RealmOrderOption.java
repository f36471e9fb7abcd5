/*
 * Realm row of an id and a double price; with no primary key, equal values still make separate
 * rows.
 */
package com.landavik.booking.repository;

import io.realm.RealmObject;

/**
 * One additional option of a stored trip product: its id and price.
 */
public class RealmOrderOption extends RealmObject {
    public String id;
    public double price;

    public RealmOrderOption() {
    }

    public RealmOrderOption(String id, double price) {
        this.id = id;
        this.price = price;
    }
}
