// Stand-in for maps-utils' DefaultClusterRenderer: puts one marker per cluster (of at least
// minClusterSize items) or per single item into the ClusterManager's marker collections of the
// in-memory map, at once rather than animated, and passes marker clicks to the cluster listeners.
// Subclasses style the markers through the onBefore...Rendered hooks.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.collections.MarkerManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private final GoogleMap map;
    private final ClusterManager<T> clusterManager;
    private final Map<T, Marker> itemMarkers = new HashMap<>();
    private final Map<Marker, T> markerItems = new IdentityHashMap<>();
    private final Map<Cluster<T>, Marker> clusterMarkers = new HashMap<>();
    private final Map<Marker, Cluster<T>> markerClusters = new IdentityHashMap<>();
    /**
     * Fixed at 4 with no setter in this stub; maps-utils' DefaultClusterRenderer also starts at 4
     * but lets setMinClusterSize change it.
     */
    private static final int MIN_CLUSTER_SIZE = 4;
    private ClusterManager.OnClusterClickListener<T> clusterClickListener;
    private ClusterManager.OnClusterItemClickListener<T> itemClickListener;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
        this.clusterManager = clusterManager;
    }

    @Override
    public void onAdd() {
        clusterManager.getMarkerCollection().setOnMarkerClickListener(marker -> {
            T item = markerItems.get(marker);
            return itemClickListener != null && item != null && itemClickListener.onClusterItemClick(item);
        });
        clusterManager.getClusterMarkerCollection().setOnMarkerClickListener(marker -> {
            Cluster<T> cluster = markerClusters.get(marker);
            return clusterClickListener != null && cluster != null && clusterClickListener.onClusterClick(cluster);
        });
    }

    @Override
    public void onRemove() {
        clusterManager.getMarkerCollection().setOnMarkerClickListener(null);
        clusterManager.getClusterMarkerCollection().setOnMarkerClickListener(null);
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        MarkerManager.Collection itemCollection = clusterManager.getMarkerCollection();
        MarkerManager.Collection clusterCollection = clusterManager.getClusterMarkerCollection();

        // Cluster markers are made anew each time.
        for (Marker marker : clusterMarkers.values()) {
            clusterCollection.remove(marker);
        }
        clusterMarkers.clear();
        markerClusters.clear();

        Set<T> singles = new HashSet<>();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                // The default hook here leaves the options unchanged, while maps-utils' default
                // gives the cluster marker an icon showing the cluster's size.
                onBeforeClusterRendered(cluster, options);
                Marker marker = clusterCollection.addMarker(options);
                clusterMarkers.put(cluster, marker);
                markerClusters.put(marker, cluster);
            } else {
                for (T item : cluster.getItems()) {
                    singles.add(item);
                    Marker marker = itemMarkers.get(item);
                    if (marker == null) {
                        MarkerOptions options = new MarkerOptions().position(item.getPosition());
                        // The default hook here sets nothing, while maps-utils' default copies the
                        // item's title and snippet onto the marker options.
                        onBeforeClusterItemRendered(item, options);
                        marker = itemCollection.addMarker(options);
                        itemMarkers.put(item, marker);
                        markerItems.put(marker, item);
                    } else {
                        marker.setPosition(item.getPosition());
                    }
                }
            }
        }

        // Items no longer shown on their own lose their marker.
        for (T item : new HashSet<>(itemMarkers.keySet())) {
            if (!singles.contains(item)) {
                Marker marker = itemMarkers.remove(item);
                markerItems.remove(marker);
                itemCollection.remove(marker);
            }
        }
    }

    @Override
    public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    @Override
    public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= MIN_CLUSTER_SIZE;
    }

    /** Styles an item's marker before it is made; by default the options stay as they are. */
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    /** Styles a cluster's marker before it is made; by default the options stay as they are. */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
    }
}
