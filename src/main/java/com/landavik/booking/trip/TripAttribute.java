/*
 * Lists the car options a trip can carry and maps backend names to them without regard to case;
 * getByName scans the constants in declaration order and returns null rather than throwing, as
 * valueOf would.
 */
package com.landavik.booking.trip;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A car option (order attribute) of a trip; the backend sends the constant names.
 */
public enum TripAttribute {
    EnvironmentalCar,
    FossilFree,
    StationWagon;

    /**
     * The attributes this app can show; other known ones are dropped when a booking is read.
     */
    public static final List<TripAttribute> supportedAttributes =
            Collections.unmodifiableList(Arrays.asList(EnvironmentalCar, FossilFree, StationWagon));

    /**
     * The attribute with the given name (any case), or null for an unknown name.
     */
    @Nullable
    public static TripAttribute getByName(@Nullable String name) {
        for (TripAttribute attribute : values()) {
            // equalsIgnoreCase with a null argument is false, so a null name falls through to
            // null; a name such as "fossilfree" gives FossilFree.
            if (attribute.name().equalsIgnoreCase(name)) {
                return attribute;
            }
        }
        return null;
    }
}
