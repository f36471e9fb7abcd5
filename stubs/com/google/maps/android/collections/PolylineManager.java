// Stand-in for maps-utils' PolylineManager: splits the in-memory map's lines into collections that
// can be cleared on their own.
package com.google.maps.android.collections;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class PolylineManager {
    private final GoogleMap map;

    public PolylineManager(GoogleMap map) {
        // Unlike maps-utils' PolylineManager, this stub never becomes the map's polyline click
        // listener.
        this.map = map;
    }

    public Collection newCollection() {
        return new Collection();
    }

    public class Collection {
        private final Set<Polyline> polylines = new LinkedHashSet<>();

        public Polyline addPolyline(PolylineOptions options) {
            Polyline polyline = map.addPolyline(options);
            polylines.add(polyline);
            return polyline;
        }

        public boolean remove(Polyline polyline) {
            if (!polylines.remove(polyline)) return false;
            polyline.remove();
            return true;
        }

        public void clear() {
            for (Polyline polyline : new ArrayList<>(polylines)) {
                remove(polyline);
            }
        }

        public java.util.Collection<Polyline> getPolylines() {
            // A copy, where maps-utils returns an unmodifiable live view.
            return new ArrayList<>(polylines);
        }
    }
}
