/*
 * Lists the sub-product ids the app recognises and maps each one to string and drawable resources
 * for its title, description and images. validValue decides whether an incoming id survives region
 * data mapping: the id must name a constant and that constant must have a title. The resource
 * getters each cover a different subset of constants, and a constant missing from a switch falls
 * through to an IllegalStateException.
 */
package com.landavik.fleet;

import com.landavik.R;

public enum SubProductType {
    TAXI_DEFAULT("TAXI_DEFAULT"),
    TAXI_B("TAXI_B"),
    LARGE_VEHICLE_E("LARGE_VEHICLE_E"),
    LARGE_VEHICLE_F("LARGE_VEHICLE_F"),
    PREMIUM_A("PREMIUM_A"),
    PREMIUM_B("PREMIUM_B"),
    LARGE_VEHICLE_A("LARGE_VEHICLE_A"),
    LARGE_VEHICLE_B("LARGE_VEHICLE_B"),
    LARGE_VEHICLE_C("LARGE_VEHICLE_C"),
    LARGE_VEHICLE_D("LARGE_VEHICLE_D"),
    LARGE_VEHICLE_PREMIUM_B("LARGE_VEHICLE_PREMIUM_B");

    /**
     * For every constant the id is the same text as the constant name, so getId returns what
     * valueOf accepts.
     */
    private final String id;

    SubProductType(String id) { this.id = id; }

    /**
     * valueOf throws for a name that matches no constant and for null, and both cases are caught,
     * so "PREMIUM_C" or null return false instead of throwing.
     */
    public static boolean validValue(String name) {
        try {
            // A constant without a title (PREMIUM_A, LARGE_VEHICLE_A..D) can not be shown: its
            // getTitle throws, so it counts as unknown too, as it did for the screens that list it.
            valueOf(name).getTitle();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public int getTitle() {
        switch (this) {
            case TAXI_DEFAULT:
            case TAXI_B:
                return R.string.booking_product_1_4_title;
            case LARGE_VEHICLE_E:
                return R.string.booking_product_5_6_title;
            case LARGE_VEHICLE_F:
                return R.string.booking_product_7_8_title;
            case PREMIUM_B:
                return R.string.booking_product_1_4_premium_title;
            case LARGE_VEHICLE_PREMIUM_B:
                return R.string.booking_product_5_8_premium_title;
        }
        // Reached for PREMIUM_A and LARGE_VEHICLE_A to LARGE_VEHICLE_D; validValue depends on this
        // throw to reject them.
        throw new IllegalStateException("Fatal error in order attributes");
    }

    public int getDescription() {
        switch (this) {
            case TAXI_DEFAULT:
            case TAXI_B:
                return R.string.booking_product_1_4_description;
            case LARGE_VEHICLE_E:
                return R.string.booking_product_5_6_description;
            case LARGE_VEHICLE_F:
                return R.string.booking_product_7_8_description;
            case PREMIUM_B:
                return R.string.booking_product_1_4_premium_description;
            case LARGE_VEHICLE_PREMIUM_B:
                return R.string.booking_product_5_8_premium_description;
        }
        throw new IllegalStateException("Fatal error in order attributes");
    }

    /**
     * PREMIUM_B shares the regular image and LARGE_VEHICLE_PREMIUM_B shares the van image; the
     * constants without a title also have no image here and throw.
     */
    public int getImage() {
        switch (this) {
            case TAXI_DEFAULT:
            case TAXI_B:
            case PREMIUM_B:
                return R.drawable.attribute_regular;
            case LARGE_VEHICLE_E:
                return R.drawable.attribute_5_6;
            case LARGE_VEHICLE_F:
            case LARGE_VEHICLE_PREMIUM_B:
                return R.drawable.attribute_van;
        }
        throw new IllegalStateException("Fatal error in order attributes");
    }

    /**
     * Unlike the title, description and image getters, this one handles all eleven constants, so
     * it never reaches the throw below.
     */
    public int getImageInCircle() {
        switch (this) {
            case TAXI_DEFAULT:
            case TAXI_B:
            case PREMIUM_B:
            case PREMIUM_A:
                return R.drawable.ic_trip_details_product_vehicle_default;
            case LARGE_VEHICLE_E:
            case LARGE_VEHICLE_F:
            case LARGE_VEHICLE_PREMIUM_B:
            case LARGE_VEHICLE_C:
            case LARGE_VEHICLE_D:
                return R.drawable.ic_trip_details_product_vehicle_large;
            case LARGE_VEHICLE_A:
                return R.drawable.ic_trip_details_product_vehicle_large_a;
            case LARGE_VEHICLE_B:
                return R.drawable.ic_trip_details_product_vehicle_large_b;
        }
        throw new IllegalStateException("Fatal error in order attributes");
    }

    public String getId() { return id; }

}
