// Stand-in for RxLocation's LocationSettings: whether the stand-in device's location is on. When it
// is off the user is taken to decline switching it on, so the check answers false.
package com.patloew.rxlocation;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

public class LocationSettings {
    LocationSettings() {
    }

    public Single<Boolean> checkAndHandleResolution(LocationRequest locationRequest) {
        return Single.fromCallable(DeviceLocation::isOn);
    }

    /** Completes when location is on, else fails with LocationSettingsNotSatisfiedException. */
    public Completable checkAndHandleResolutionCompletable(LocationRequest locationRequest) {
        return checkAndHandleResolution(locationRequest).flatMapCompletable(on ->
                on ? Completable.complete() : Completable.error(new LocationSettingsNotSatisfiedException()));
    }
}
