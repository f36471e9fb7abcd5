/*
 * Realm row holding one attribute string as its primary key.
 */
package com.landavik.booking.repository;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One trip attribute of a stored booking, kept by its TripAttribute name.
 */
public class RealmOrderAttribute extends RealmObject {
    /**
     * As the key, each attribute string exists once, however many bookings use it.
     */
    @PrimaryKey
    public String attribute;

    public RealmOrderAttribute() {
    }

    public RealmOrderAttribute(String attribute) {
        this.attribute = attribute;
    }
}
