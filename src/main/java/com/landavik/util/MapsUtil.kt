/*
 * Converts between the app's Coordinate, the network CoordinateModel and Google Maps LatLng, and
 * measures distances between points. List conversions map element by element into new lists.
 * Network models pass through LatLng before becoming Coordinates. Every distance overload funnels
 * into Location.distanceBetween.
 */
package com.landavik.util

import android.location.Location
import com.landavik.location.Coordinate
import com.landavik.network.CoordinateModel
import com.google.android.gms.maps.model.LatLng
import java.util.ArrayList
import java.util.Collections

object MapsUtil {

    @JvmStatic
    fun toLatLng(coordinate: Coordinate) = LatLng(coordinate.latitude(), coordinate.longitude())

    @JvmStatic
    fun toLatLngs(coordinates: List<Coordinate>): List<LatLng> {
        val latLngs = ArrayList<LatLng>()
        for (coordinate: Coordinate in coordinates) {
            latLngs.add(toLatLng(coordinate))
        }
        return latLngs
    }

    @JvmStatic
    fun toCoordinate(latLng: LatLng): Coordinate = Coordinate.create(latLng.latitude, latLng.longitude)

    @JvmStatic
    fun toCoordinates(latLngs: List<LatLng>): List<Coordinate> {
        val coordinates = ArrayList<Coordinate>()
        for (latLng: LatLng in latLngs) {
            coordinates.add(toCoordinate(latLng))
        }
        return coordinates
    }

    @JvmStatic
    fun modelToCoordinates(coordinateModels: List<CoordinateModel>) =
        toCoordinates(latLngs(coordinateModels))

    @JvmStatic
    fun latLngs(coordinateModels: List<CoordinateModel>): List<LatLng> {
        // Empty input returns a shared empty list; otherwise the result is wrapped read-only, so
        // callers cannot add points to it.
        if (coordinateModels.isEmpty()) return emptyList()

        return ArrayList<LatLng>().apply {
            for ((latitude, longitude) in coordinateModels) {
                // A missing latitude or longitude becomes 0.0 rather than dropping the model, so
                // the output has one point per input model.
                add(LatLng(latitude ?: 0.0, longitude ?: 0.0))
            }
        }.let { polylinePoints -> Collections.unmodifiableList(polylinePoints) }
    }

    @JvmStatic
    fun distanceBetween(
        firstLat: Double,
        firstLong: Double,
        secondLat: Double,
        secondLong: Double
    ): Float {
        // Location.distanceBetween writes the distance in meters into results[0]; a one-slot array
        // requests only that value and no bearings.
        val results = FloatArray(1)
        Location.distanceBetween(firstLat, firstLong, secondLat, secondLong, results)
        return results[0]
    }

    @JvmStatic
    fun distanceBetween(
        coordinate: Coordinate,
        otherCoordinate: Coordinate
    ) = distanceBetween(
        coordinate.latitude(),
        coordinate.longitude(),
        otherCoordinate.latitude(),
        otherCoordinate.longitude()
    )

    @JvmStatic
    fun distanceBetween(
        coordinate: LatLng,
        otherCoordinate: LatLng
    ) = distanceBetween(
        coordinate.latitude,
        coordinate.longitude,
        otherCoordinate.latitude,
        otherCoordinate.longitude
    )
}
