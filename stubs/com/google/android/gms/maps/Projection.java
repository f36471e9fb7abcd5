// Stand-in for the Google Maps SDK's Projection: turns positions into pixels of the map's view and
// back, for the camera the map had when it was asked (Web Mercator, no tilt or bearing).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double centreX;
    private final double centreY;
    private final double worldSize;

    Projection(GoogleMap map) {
        camera = map.getCameraPosition();
        int[] size = map.viewSize();
        width = size[0];
        height = size[1];
        int[] padding = map.padding();
        // The camera target sits at the centre of the padded frame.
        centreX = padding[0] + (width - padding[0] - padding[2]) / 2.0;
        centreY = padding[1] + (height - padding[1] - padding[3]) / 2.0;
        worldSize = WebMercator.worldSizePx(camera.zoom, map.density());
    }

    public Point toScreenLocation(LatLng location) {
        double dx = WebMercator.x(location.longitude) - WebMercator.x(camera.target.longitude);
        if (dx > 0.5) dx -= 1.0;
        if (dx < -0.5) dx += 1.0;
        double dy = WebMercator.y(location.latitude) - WebMercator.y(camera.target.latitude);
        return new Point((int) Math.round(centreX + dx * worldSize), (int) Math.round(centreY + dy * worldSize));
    }

    /**
     * This is private here, whereas the SDK's Projection makes fromScreenLocation public.
     */
    private LatLng fromScreenLocation(Point point) {
        double x = WebMercator.x(camera.target.longitude) + (point.x - centreX) / worldSize;
        double y = WebMercator.y(camera.target.latitude) + (point.y - centreY) / worldSize;
        return WebMercator.toLatLng(x, Math.max(0.0, Math.min(1.0, y)));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(farLeft).include(farRight).include(nearLeft).include(nearRight).build();
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
