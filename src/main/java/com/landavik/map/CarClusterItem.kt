/*
 * Wraps a car's id and coordinate as a ClusterItem for the map clustering library; title and
 * snippet are null, so markers carry no text.
 */
package com.landavik.map

import com.landavik.location.Coordinate
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * A car near the user, drawn on the map among the others; equal for the same car at the same
 * place.
 */
data class CarClusterItem(val vehicleId: String, val coordinate: Coordinate) : ClusterItem {

    override fun getPosition(): LatLng = LatLng(coordinate.latitude(), coordinate.longitude())

    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null
}
