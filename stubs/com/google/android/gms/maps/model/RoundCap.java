// Stand-in for the Google Maps SDK's RoundCap: a round polyline end.
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
    public RoundCap() {
        super(TYPE_ROUND);
    }
}
