// Stand-in for the Google Maps SDK's Polyline: a line kept in the in-memory map's list until
// removed; its points and style are stored, nothing is drawn.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final Collection<Polyline> holder;
    private List<LatLng> points;
    private float width;
    private int color;
    private boolean clickable;
    private Cap startCap;
    private Cap endCap;
    private int jointType;
    private List<PatternItem> pattern;

    /** Made by the map, which passes the list it keeps its lines in. */
    public Polyline(PolylineOptions options, Collection<Polyline> holder) {
        this.holder = holder;
        points = new ArrayList<>(options.getPoints());
        width = options.getWidth();
        color = options.getColor();
        clickable = options.isClickable();
        startCap = options.getStartCap();
        endCap = options.getEndCap();
        jointType = options.getJointType();
        pattern = options.getPattern();
    }

    public void remove() {
        holder.remove(this);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public boolean isClickable() {
        return clickable;
    }

    public Cap getStartCap() {
        return startCap;
    }

    public Cap getEndCap() {
        return endCap;
    }

    public int getJointType() {
        return jointType;
    }

    public List<PatternItem> getPattern() {
        return pattern;
    }
}
