// Stand-in for RxLocation's FusedLocation: the stand-in device's position (see DeviceLocation),
// none while location is off.
package com.patloew.rxlocation;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.TimeUnit;

import io.reactivex.Maybe;
import io.reactivex.Observable;

public class FusedLocation {
    FusedLocation() {
    }

    /** The position now; empty while location is off. */
    public Maybe<Location> lastLocation() {
        return Maybe.fromCallable(DeviceLocation::read);
    }

    /**
     * A reading at once and then one every request interval (at least a second apart); readings
     * while location is off are skipped.
     */
    public Observable<Location> updates(LocationRequest locationRequest) {
        // Only the request's interval is used, with a one-second floor; RxLocation passes the
        // whole request to Play services.
        long period = Math.max(1000L, locationRequest.getInterval());
        return Observable.interval(0L, period, TimeUnit.MILLISECONDS)
                .flatMapMaybe(tick -> lastLocation());
    }
}
