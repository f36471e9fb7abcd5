/*
 * Each constant is matched to the API's type text by its own name. AIRPORT is also reached through
 * the subtype check in Address.getAddressType.
 */
package com.landavik.api.entity;

import javax.annotation.Nullable;

/**
 * The kind of an Address, read from its type string; an airport subtype makes it AIRPORT.
 */
public enum AddressType {
    ROAD,
    INSTITUTION,
    GPS,
    AREA,
    PLACE,
    AIRPORT,
    UNKNOWN;

    /**
     * Case is ignored, and null or unmatched text gives UNKNOWN; for example "Gps" gives GPS.
     */
    public static AddressType fromValue(@Nullable String type) {
        for (AddressType addressType : values()) {
            if (addressType.name().equalsIgnoreCase(type)) {
                return addressType;
            }
        }
        return UNKNOWN;
    }
}
