// Stand-in for the Google Maps SDK's CameraUpdateFactory: camera moves to a point, a zoom, or an
// area fitted into the map's padded frame (Web Mercator sums; tilt and bearing are kept as they
// are).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(map -> with(map.getCameraPosition(), latLng, zoom));
    }

    public static CameraUpdate zoomBy(final float amount) {
        return new CameraUpdate(map -> with(map.getCameraPosition(), map.getCameraPosition().target,
                map.getCameraPosition().zoom + amount));
    }

    /**
     * The largest zoom at which the bounds, with padding pixels on every side, fit inside the
     * map's padded frame, centred there.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(map -> {
            int[] frame = map.paddedFrameSize();
            double width = Math.max(1, frame[0] - 2 * padding);
            double height = Math.max(1, frame[1] - 2 * padding);
            double west = WebMercator.x(bounds.southwest.longitude);
            double east = WebMercator.x(bounds.northeast.longitude);
            double north = WebMercator.y(bounds.northeast.latitude);
            double south = WebMercator.y(bounds.southwest.latitude);
            double tile = WebMercator.TILE_SIZE_DP * map.density();
            double zoomX = east > west ? log2(width / (tile * (east - west))) : Double.MAX_VALUE;
            double zoomY = south > north ? log2(height / (tile * (south - north))) : Double.MAX_VALUE;
            float zoom = (float) Math.min(zoomX, zoomY);
            LatLng centre = WebMercator.toLatLng((west + east) / 2, (north + south) / 2);
            return with(map.getCameraPosition(), centre, zoom);
        });
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }

    private static CameraPosition with(CameraPosition camera, LatLng target, float zoom) {
        return new CameraPosition(target, zoom, camera.tilt, camera.bearing);
    }
}
