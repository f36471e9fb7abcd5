/*
 * Builds its own marker handler over new marker, polyline and polygon managers for this map, and
 * uses it to place markers, redraw the route and fit the camera.
 */
package com.landavik.map

import android.content.Context
import com.landavik.booking.BookingLocation
import com.landavik.location.Coordinate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.collections.PolygonManager
import com.google.maps.android.collections.PolylineManager

/**
 * Draws a trip on a small map that has no MapViewHolder: its location markers, its route and a
 * camera that frames them.
 */
class MapHelper(context: Context, private val map: GoogleMap) {

    private val markersHandler = MapLocationMarkersHandler(
        MarkerFactory(context, MarkerManager(map), PolylineManager(map), PolygonManager(map))
    )

    fun setLocationMarker(type: BookingLocation.Type, coordinate: Coordinate) {
        markersHandler.setLocationMarker(type, coordinate, true)
    }

    fun showTripRoute(coordinates: List<Coordinate>) {
        // Old route lines are cleared first, so each call shows one route and never several
        // stacked.
        markersHandler.clearRoutePolylines()
        markersHandler.drawTripRoute(coordinates, null)
    }

    /** An empty list leaves the camera where it is, because bounds need at least one point. */
    fun zoomCameraToCoordinates(coordinates: List<Coordinate>) {
        if (coordinates.isEmpty()) return
        val bounds = LatLngBounds.Builder()
        coordinates.forEach { bounds.include(LatLng(it.latitude(), it.longitude())) }
        // Padding 0 fits the bounds exactly, so the outermost points, such as a trip's start and
        // end, may lie on the map's edge.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 0))
    }
}
