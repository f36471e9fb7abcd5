package com.landavik.booking.repository;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An address of a stored booking, kept as its JSON; equal addresses share one row.
 */
public class RealmAddress extends RealmObject {
    @PrimaryKey
    public String json;

    public RealmAddress() {
    }
}
