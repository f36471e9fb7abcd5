// Stand-in for RxLocation (com.patloew.rxlocation, which needs Play services' fused location
// provider): gives the stand-in device's fused location as Rx streams.
package com.patloew.rxlocation;

import android.content.Context;

public class RxLocation {
    private final FusedLocation fusedLocation = new FusedLocation();

    /**
     * The context is ignored; RxLocation needs it to reach Play services.
     */
    public RxLocation(Context context) {
    }

    public FusedLocation location() {
        return fusedLocation;
    }
}
