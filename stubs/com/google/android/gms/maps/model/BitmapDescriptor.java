// Stand-in for the Google Maps SDK's BitmapDescriptor: holds the icon bitmap (null for the
// default marker); nothing is drawn.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The bitmap this icon was made from; null for the default marker. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
