/*
 * Converts with one shared Gson: the constructor serialises the Address into json, and toAddress
 * parses a new Address from it.
 */
package com.landavik.booking.repository;

import com.google.gson.Gson;
import com.landavik.api.entity.Address;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An address of a stored booking, kept as its JSON; equal addresses share one row.
 */
public class RealmAddress extends RealmObject {
    @PrimaryKey
    public String json;

    /**
     * Static fields aren't Realm columns, so the shared Gson isn't stored.
     */
    private static final Gson GSON = new Gson();

    public RealmAddress() {
    }

    public RealmAddress(Address address) {
        this.json = GSON.toJson(address);
    }

    public Address toAddress() {
        return GSON.fromJson(json, Address.class);
    }
}
