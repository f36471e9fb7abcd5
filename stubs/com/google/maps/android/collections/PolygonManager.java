// Stand-in for maps-utils' PolygonManager: splits the in-memory map's areas into collections that
// can be cleared on their own.
package com.google.maps.android.collections;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class PolygonManager {
    private final GoogleMap map;

    public PolygonManager(GoogleMap map) {
        // Unlike maps-utils' PolygonManager, this stub never becomes the map's polygon click
        // listener.
        this.map = map;
    }

    public Collection newCollection() {
        return new Collection();
    }

    public class Collection {
        private final Set<Polygon> polygons = new LinkedHashSet<>();

        public Polygon addPolygon(PolygonOptions options) {
            Polygon polygon = map.addPolygon(options);
            polygons.add(polygon);
            return polygon;
        }

        public boolean remove(Polygon polygon) {
            if (!polygons.remove(polygon)) return false;
            polygon.remove();
            return true;
        }

        public void clear() {
            for (Polygon polygon : new ArrayList<>(polygons)) {
                remove(polygon);
            }
        }

        public java.util.Collection<Polygon> getPolygons() {
            // A copy, where maps-utils returns an unmodifiable live view.
            return new ArrayList<>(polygons);
        }
    }
}
