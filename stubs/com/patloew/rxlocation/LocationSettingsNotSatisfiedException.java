// Stand-in for RxLocation's LocationSettingsNotSatisfiedException: location stays off.
package com.patloew.rxlocation;

public class LocationSettingsNotSatisfiedException extends Exception {
    LocationSettingsNotSatisfiedException() {
        super("Location settings not satisfied");
    }
}
