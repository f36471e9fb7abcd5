// Stand-in for maps-utils' ClusterManager: keeps a set of items (an item already held is not added
// twice) and on cluster() groups those within 100 dp of each other at the in-memory map's current
// zoom, at once on the calling thread, and hands the groups to its renderer.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.algo.StaticCluster;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.collections.MarkerManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> {
    /** Items closer than this on screen share a cluster. */
    private static final double MAX_DISTANCE_DP = 100.0;

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final GoogleMap map;
    private final MarkerManager markerManager;
    private final MarkerManager.Collection markers;
    private final MarkerManager.Collection clusterMarkers;
    private final Set<T> items = new LinkedHashSet<>();
    private ClusterRenderer<T> renderer;
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this(context, map, new MarkerManager(map));
    }

    public ClusterManager(Context context, GoogleMap map, MarkerManager markerManager) {
        this.map = map;
        this.markerManager = markerManager;
        markers = markerManager.newCollection();
        clusterMarkers = markerManager.newCollection();
        renderer = new DefaultClusterRenderer<>(context, map, this);
        renderer.onAdd();
    }

    public MarkerManager.Collection getMarkerCollection() {
        return markers;
    }

    public MarkerManager.Collection getClusterMarkerCollection() {
        return clusterMarkers;
    }

    public ClusterRenderer<T> getRenderer() {
        return renderer;
    }

    public void setRenderer(ClusterRenderer<T> renderer) {
        this.renderer.setOnClusterClickListener(null);
        this.renderer.setOnClusterItemClickListener(null);
        markers.clear();
        clusterMarkers.clear();
        this.renderer.onRemove();
        this.renderer = renderer;
        renderer.onAdd();
        renderer.setOnClusterClickListener(onClusterClickListener);
        renderer.setOnClusterItemClickListener(onClusterItemClickListener);
        cluster();
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
        renderer.setOnClusterClickListener(listener);
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
        renderer.setOnClusterItemClickListener(listener);
    }

    public boolean addItems(Collection<T> newItems) {
        boolean changed = false;
        for (T item : newItems) {
            changed |= items.add(item);
        }
        return changed;
    }

    public boolean removeItems(Collection<T> oldItems) {
        boolean changed = false;
        for (T item : oldItems) {
            changed |= items.remove(item);
        }
        return changed;
    }

    public void clearItems() {
        items.clear();
    }

    /** Stand-in only: the items now held. */
    public Collection<T> getItems() {
        return new ArrayList<>(items);
    }

    /** Groups the items for the current zoom and hands the groups to the renderer. */
    public void cluster() {
        float zoom = map.getCameraPosition().zoom;
        // Uses the zoom with its fraction, while maps-utils first truncates it to an int; at zoom
        // 10.7 the span here is 100/(256·2^10.7), narrower than its 100/(256·2^10).
        double span = MAX_DISTANCE_DP / (256.0 * Math.pow(2.0, zoom));
        List<T> left = new ArrayList<>(items);
        Set<Cluster<T>> clusters = new HashSet<>();
        while (!left.isEmpty()) {
            T seed = left.remove(0);
            double seedX = x(seed.getPosition());
            double seedY = y(seed.getPosition());
            StaticCluster<T> cluster = new StaticCluster<>(seed.getPosition());
            cluster.add(seed);
            // An item joins the first seed whose span reaches it and stays in that cluster,
            // whereas maps-utils moves an item that lies within reach of several seeds to the
            // nearest one.
            for (int i = left.size() - 1; i >= 0; i--) {
                T item = left.get(i);
                if (Math.abs(x(item.getPosition()) - seedX) <= span / 2 && Math.abs(y(item.getPosition()) - seedY) <= span / 2) {
                    cluster.add(item);
                    left.remove(i);
                }
            }
            clusters.add(cluster);
        }
        renderer.onClustersChanged(clusters);
    }

    private static double x(LatLng position) {
        return (position.longitude + 180.0) / 360.0;
    }

    private static double y(LatLng position) {
        double sin = Math.sin(Math.toRadians(position.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
