// Stand-in for the Google Maps SDK's Polygon: an area kept in the in-memory map's list until
// removed; its outline and style are stored, nothing is drawn.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polygon {
    private final Collection<Polygon> holder;
    private List<LatLng> points;
    private float strokeWidth;
    private boolean clickable;
    private List<PatternItem> strokePattern;

    /** Made by the map, which passes the list it keeps its areas in. */
    public Polygon(PolygonOptions options, Collection<Polygon> holder) {
        this.holder = holder;
        points = new ArrayList<>(options.getPoints());
        strokeWidth = options.getStrokeWidth();
        clickable = options.isClickable();
        strokePattern = options.getStrokePattern();
    }

    public void remove() {
        holder.remove(this);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public boolean isClickable() {
        return clickable;
    }

    public List<PatternItem> getStrokePattern() {
        return strokePattern;
    }
}
