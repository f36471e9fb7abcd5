// Stand-in for the Google Maps SDK's Cap: the shape drawn at a polyline's end.
package com.google.android.gms.maps.model;

public class Cap {
    static final int TYPE_BUTT = 0;
    static final int TYPE_ROUND = 2;

    private final int type;

    Cap(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Cap && ((Cap) o).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
