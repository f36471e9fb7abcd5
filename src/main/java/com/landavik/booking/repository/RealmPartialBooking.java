/*
 * Realm row whose only column is its primary key id.
 */
package com.landavik.booking.repository;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A partial booking, known by its id.
 */
public class RealmPartialBooking extends RealmObject {
    @PrimaryKey
    public String id;

    public RealmPartialBooking() {
    }
}
