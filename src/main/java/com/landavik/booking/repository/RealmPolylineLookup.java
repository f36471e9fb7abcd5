/*
 * Realm row with only a primary key id.
 */
package com.landavik.booking.repository;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A stored trip polyline, known by its id.
 */
public class RealmPolylineLookup extends RealmObject {
    @PrimaryKey
    public String id;

    public RealmPolylineLookup() {
    }
}
