/*
 * Turns option ids from the server into constants and gives each constant ids for its title and
 * description.
 */
package com.landavik.fleet;

import com.landavik.R;

/**
 * The options the app can show. Constant names must match the server ids exactly, because
 * validValue looks them up by name.
 */
public enum OptionType {
    CHILD_SEAT,
    BIKE,
    PET;

    /**
     * valueOf throws on an unknown name and also on null, so both count as invalid here.
     */
    public static boolean validValue(String name) {
        try {
            // The lookup is case-sensitive: "CHILD_SEAT" is valid and "child_seat" is not.
            valueOf(name);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public int getTitle() {
        // Every constant needs a case here and in getDescription; a constant without one reaches
        // the throw at run time.
        switch (this) {
            case CHILD_SEAT:
                return R.string.booking_option_child_seat_title;
            case BIKE:
                return R.string.booking_option_bike_title;
            case PET:
                return R.string.booking_option_pet_title;
        }
        throw new IllegalStateException("Unknown option " + this);
    }

    public int getDescription() {
        switch (this) {
            case CHILD_SEAT:
                return R.string.booking_option_child_seat_description;
            case BIKE:
                return R.string.booking_option_bike_description;
            case PET:
                return R.string.booking_option_pet_description;
        }
        throw new IllegalStateException("Unknown option " + this);
    }
}
