// Stand-in for the Google Maps SDK's GoogleMap: keeps markers, lines, areas, camera, padding,
// settings and listeners in memory and renders nothing. Camera changes take effect at once; the
// camera listeners and animation callbacks are posted to the main thread, as the SDK calls them
// on a later frame. A few methods marked "stand-in" let a test play the user's part.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;

    /**
     * The range is fixed here; the SDK's maximum zoom varies with map type and place, as
     * getMaxZoomLevel reports.
     */
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final Context context;
    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), MIN_ZOOM, 0f, 0f);
    private final int[] padding = new int[4];
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;

    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraIdleListener onCameraIdleListener;

    private Runnable pendingAnimation;
    private CancelableCallback pendingCallback;

    /** Made by MapView for itself; the view gives the map its size. */
    GoogleMap(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final Projection getProjection() {
        return new Projection(this);
    }

    public final void moveCamera(CameraUpdate update) {
        changeCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, false, null);
    }

    public final void animateCamera(CameraUpdate update, CancelableCallback callback) {
        changeCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, true, callback);
    }

    /**
     * Stops an animation whose callbacks have not run yet: the camera stays where the animation
     * put it, and the animation's callback gets onCancel.
     */
    public final void stopAnimation() {
        if (pendingAnimation == null) return;
        handler.removeCallbacks(pendingAnimation);
        pendingAnimation = null;
        CancelableCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) callback.onCancel();
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        // Nothing checks permissions here; the SDK throws SecurityException unless a location
        // permission has been granted.
        myLocationEnabled = enabled;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public final Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    /** Removes every marker, line and area. */
    public final void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    // ---- stand-in only: what is on the map, and the user's part ----

    /** Stand-in only: the markers now on the map. */
    public final List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** Stand-in only: the lines now on the map. */
    public final List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** Stand-in only: the areas now on the map. */
    public final List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    /** Stand-in only: the padding last set, as left, top, right, bottom. */
    public final int[] getPadding() {
        return padding.clone();
    }

    /** Stand-in only: a tap on the map at this position. */
    public final void performMapClick(LatLng point) {
        if (onMapClickListener != null) onMapClickListener.onMapClick(point);
    }

    /**
     * Stand-in only: a tap on a marker. Returns what the click listener returned (false when
     * there is none or the marker is no longer on the map).
     */
    public final boolean performMarkerClick(Marker marker) {
        // A false result does nothing more here, whereas the SDK then moves the camera to the
        // marker and opens its info window.
        return markers.contains(marker) && onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }

    /** Stand-in only: the user drags or pinches the map; the camera listeners get REASON_GESTURE. */
    public final void performUserCameraMove(CameraUpdate update) {
        changeCamera(update, OnCameraMoveStartedListener.REASON_GESTURE, false, null);
    }

    // ---- for the other parts of the stand-in ----

    float density() {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * The view's size once laid out; before that, the screen's size (the SDK would throw for a
     * bounds update on a map of size 0).
     */
    int[] viewSize() {
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            return new int[]{view.getWidth(), view.getHeight()};
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    int[] paddedFrameSize() {
        int[] size = viewSize();
        return new int[]{size[0] - padding[0] - padding[2], size[1] - padding[1] - padding[3]};
    }

    int[] padding() {
        return padding.clone();
    }

    private void changeCamera(CameraUpdate update, final int reason, boolean animated, final CancelableCallback callback) {
        // Any camera change interrupts an animation still waiting for its callbacks.
        stopAnimation();
        CameraPosition target = update.apply(this);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, target.zoom));
        cameraPosition = new CameraPosition(target.target, zoom, target.tilt, target.bearing);
        Runnable move = new Runnable() {
            @Override
            public void run() {
                if (pendingAnimation == this) {
                    pendingAnimation = null;
                    pendingCallback = null;
                }
                if (onCameraMoveStartedListener != null) onCameraMoveStartedListener.onCameraMoveStarted(reason);
                if (callback != null) callback.onFinish();
                if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
            }
        };
        if (animated) {
            pendingAnimation = move;
            pendingCallback = callback;
        }
        // Move-start, finish and idle all run in this one posted step, with no onCameraMove calls
        // between them, whereas the SDK spreads an animation over several frames.
        handler.post(move);
    }
}
