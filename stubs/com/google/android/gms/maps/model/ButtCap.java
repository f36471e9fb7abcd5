// Stand-in for the Google Maps SDK's ButtCap: a square polyline end, the default of a new line.
package com.google.android.gms.maps.model;

public final class ButtCap extends Cap {
    public ButtCap() {
        super(TYPE_BUTT);
    }
}
