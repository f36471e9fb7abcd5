// Stand-in for the Google Maps SDK's CameraUpdate: a change of camera, worked out against the
// in-memory map's current camera, size and padding when the map applies it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Transform {
        CameraPosition apply(GoogleMap map);
    }

    private final Transform transform;

    CameraUpdate(Transform transform) {
        this.transform = transform;
    }

    CameraPosition apply(GoogleMap map) {
        return transform.apply(map);
    }
}
