/*
 * Places and animates booking-location markers, connecting polylines, trip routes and happy-hour
 * polygons on a Google map, with every map object built by MarkerFactory. Coordinate markers,
 * location markers and their polylines are kept in per-type EnumMaps, so each type has at most one
 * of each. A coordinate marker must exist before drawPolylineToCoordinateMarker does anything.
 * That call hides the marker, grows a line from the camera position to it, and then scales it back
 * in through setShowSelectedCoordinateWithAnimation. The remove and clear methods take objects off
 * the map and also drop their references, so later has-checks return false.
 */
package com.landavik.map

import android.animation.Animator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.landavik.booking.BookingLocation
import com.landavik.location.Coordinate
import com.landavik.util.MapsUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import java.util.ArrayList
import java.util.EnumMap
import java.util.LinkedHashSet
import kotlin.math.max

class MapLocationMarkersHandler(private val markerFactory: MarkerFactory) {
    /**
     * At most one coordinate marker per type; setShowSelectedCoordinateWithAnimation swaps the
     * stored marker for a new scaled copy on every animation frame.
     */
    private val coordinateMarkers: MutableMap<BookingLocation.Type, Marker> = EnumMap(BookingLocation.Type::class.java)
    private val locationMarkers: MutableMap<BookingLocation.Type, Marker> = EnumMap(BookingLocation.Type::class.java)
    /**
     * Holds the latest partial line drawn toward each coordinate marker; each frame's put returns
     * the previous line so it can be removed.
     */
    private val markerPolylines: MutableMap<BookingLocation.Type, Polyline?> = EnumMap(BookingLocation.Type::class.java)
    /**
     * Route pieces accumulate across drawTripRoute calls until clearRoutePolylines removes them
     * all.
     */
    private val routePolylines: MutableSet<Polyline> = LinkedHashSet()
    private val happyHourPolygon: MutableList<Polygon> = ArrayList()
    /**
     * Only the movement animators started by animateLocationMarkerTo are kept here, so a newer
     * move for the same type can cancel the older one.
     */
    private val animators: MutableMap<BookingLocation.Type, Animator> = EnumMap(BookingLocation.Type::class.java)
    /**
     * One animator shared by all types: starting a polyline for any type cancels the one in
     * progress for another.
     */
    private var polylineAnimator: ValueAnimator? = null

    /**
     * Does nothing for NO_TYPE or when a marker of this type already exists, so the first position
     * wins and later calls never move it. The zIndex of 1 draws it above map objects left at the
     * default of 0.
     */
    fun setCoordinateMarker(type: BookingLocation.Type, startPosition: Coordinate, show: Boolean) {
        if (type == BookingLocation.Type.NO_TYPE || hasCoordinateMarker(type)) {
            return
        }
        coordinateMarkers[type] = markerFactory.createCoordinateMarker(type, startPosition).apply {
            isVisible = show
            zIndex = 1f
        }
    }

    /**
     * Same rules as setCoordinateMarker: NO_TYPE and existing types are ignored, and the address
     * defaults to empty.
     */
    fun setLocationMarker(type: BookingLocation.Type, startPosition: Coordinate, show: Boolean, address:String="") {
        if (type == BookingLocation.Type.NO_TYPE ||  hasLocationMarker(type)) {
            return
        }
        locationMarkers[type] = markerFactory.createLocationMarker(type, startPosition, address).apply {
            isVisible = show
            zIndex = 1f
        }
    }


    /**
     * Re-anchors the FROM and TO markers so their images sit on opposite vertical sides and lean
     * away from the nearer screen edge. It does nothing unless both markers exist.
     */
    fun updateLocationMarkersWithAddress(map: GoogleMap) {
        val fromMarker = locationMarkers[BookingLocation.Type.FROM_ADDRESS]
        val toMarker = locationMarkers[BookingLocation.Type.TO_ADDRESS]
        
        if (fromMarker != null && toMarker != null) {
            val isFromAtNorth = fromMarker.position.latitude > toMarker.position.latitude
            val isFromAtSouth = fromMarker.position.latitude < toMarker.position.latitude

            // Calculate anchor X based on marker's horizontal position on screen
            val screenCenter = map.projection.toScreenLocation(map.projection.visibleRegion.farRight).x / 2

            // Get From marker position and calculate horizontal anchor (0.85 = right, 0.15 = left)
            val fromLatLng = fromMarker.position
            val fromScreenPos = map.projection.toScreenLocation(fromLatLng)
            // Maps screen x to an anchor clamped to 0.15..0.85. With a centre of 540: x=540 gives
            // 0.5; x=0 gives 0.5-540/1080=0, clamped to 0.15; x=1080 gives 1.0, clamped to 0.85.
            val fromAnchorX = max(0.15f, minOf(0.85f, 0.5f - (screenCenter - fromScreenPos.x) / (screenCenter * 2f)))
            // An anchor v of 0.95 puts the image above the point and 0.05 puts it below. FROM goes
            // above only when it lies north of TO; south or equal latitude both give 0.05.
            val fromAnchorY = if (isFromAtNorth) 0.95f else {
                if (isFromAtSouth) {
                    0.05f
                } else {
                    0.05f
                }
            }

            // Get To marker position
            val toLatLng = toMarker.position
            val toScreenPos = map.projection.toScreenLocation(toLatLng)
            val toAnchorX = max(0.15f, minOf(0.85f, 0.5f - (screenCenter - toScreenPos.x) / (screenCenter * 2f)))
            // The mirror of FROM: below when FROM is north, above when FROM is south, and also
            // 0.05 when the latitudes are equal.
            val toAnchorY = if (isFromAtNorth) 0.05f else {
                if (isFromAtSouth) {
                    0.95f
                } else {
                    0.05f
                }
            }

            // Previous anchor positions, kept in the marker tags
            val fromOldAnchorX = (fromMarker.tag as? Pair<*, *>)?.first as? Float ?: 0.5f
            val fromOldAnchorY = (fromMarker.tag as? Pair<*, *>)?.second as? Float ?: 0.05f
            val toOldAnchorX = (toMarker.tag as? Pair<*, *>)?.first as? Float ?: 0.5f
            val toOldAnchorY = (toMarker.tag as? Pair<*, *>)?.second as? Float ?: 0.05f

            // Store current anchors as tags
            fromMarker.tag = Pair(fromAnchorX, fromAnchorY)
            toMarker.tag = Pair(toAnchorX, toAnchorY)

            // Animate From marker anchor changes only when there's an actual change
            if (fromOldAnchorX != fromAnchorX || fromOldAnchorY != fromAnchorY) {
                // Only x is interpolated over 200 ms. y jumps to its new value on the first frame.
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 200L
                    interpolator = LinearInterpolator()
                    addUpdateListener { animation ->
                        val fraction = animation.animatedFraction
                        // Linear blend, for example old 0.5 and new 0.85 at fraction 0.5 gives
                        // 0.675.
                        val currentAnchorX = fromOldAnchorX * (1 - fraction) + fromAnchorX * fraction
                        fromMarker.setAnchor(currentAnchorX, fromAnchorY)
                    }
                    start()
                }
            }

            // Animate To marker anchor changes only when there's an actual change
            if (toOldAnchorX != toAnchorX || toOldAnchorY != toAnchorY) {
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 200L
                    interpolator = LinearInterpolator()
                    addUpdateListener { animation ->
                        val fraction = animation.animatedFraction
                        val currentAnchorX = toOldAnchorX * (1 - fraction) + toAnchorX * fraction
                        toMarker.setAnchor(currentAnchorX, toAnchorY)
                    }
                    start()
                }
            }
        }
    }


    /**
     * Returns early when the type has no coordinate marker. Otherwise it hides the marker and
     * redraws a line each frame, starting at the fixed camera position and ending at the
     * interpolated point.
     */
    fun drawPolylineToCoordinateMarker(type: BookingLocation.Type, cameraPosition: Coordinate) {
        if (!hasCoordinateMarker(type)) {
            return
        }

        if (polylineAnimator != null) {
            polylineAnimator!!.cancel()
        }
        polylineAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION_DRAW_POLYLINE_MILLIS
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                if (!hasCoordinateMarker(type)) {
                    animation.cancel()
                    return@addUpdateListener
                }
                val percentage = animation.animatedFraction
                val startLatitude = cameraPosition.latitude()
                val startLongitude = cameraPosition.longitude()
                // The marker's position is read on every frame, so the line's end follows a marker
                // that moves during the animation.
                val markerPosition = coordinateMarkers[type]!!.position
                // Example: start latitude 10, marker latitude 20, fraction 0.25 gives 12.5.
                val latitude =
                    startLatitude + percentage * (markerPosition.latitude - startLatitude)
                val longitude =
                    startLongitude + percentage * (markerPosition.longitude - startLongitude)

                val polyline = markerFactory.createCoordinateMarkerPolyline(
                    type,
                    Coordinate.create(startLatitude, startLongitude),
                    Coordinate.create(latitude, longitude)
                )
                // The map keeps only one partial line per type, because each new line replaces and
                // removes the previous one.
                val oldPolyline = markerPolylines.put(type, polyline)
                oldPolyline?.remove()

                // On the final frame the full line stays and the hidden marker is scaled back in.
                if (animation.animatedFraction >= 1.0f) {
                    polylineAnimator?.cancel()
                    onPolylineComplete(type)
                }
            }

        }
        // The marker is hidden before starting so that it reappears only through the scale-in
        // animation.
        setShowCoordinateMarker(type, false)
        polylineAnimator?.start()
    }

    /**
     * Adds to any route already drawn without clearing it. With a car location the route is split
     * at the car; otherwise it becomes one polyline with the flag false.
     */
    fun drawTripRoute(coordinates: List<Coordinate>, carLocation: Coordinate?) {
        val latLngs = MapsUtil.toLatLngs(coordinates)
        if (carLocation != null) {
            drawTravelledRoute(latLngs, carLocation)
        } else {
            val polyline = markerFactory.createTripRoutePolyline(latLngs, false)
            routePolylines.add(polyline)
        }
    }

    // Splits the route at the point closest to the car into a travelled and a remaining part
    private fun drawTravelledRoute(routePoints: List<LatLng>, carPosition: Coordinate) {
        val travelledRoute: MutableList<LatLng> = ArrayList()
        val remainingRoute: MutableList<LatLng> = ArrayList()
        // The -1 start together with i == 0 makes the first point the initial minimum. Strict <
        // keeps the earliest index when distances tie.
        var minimum = -1f
        var minimumIndex = 0
        val n = routePoints.size
        for (i in 0 until n) {
            val latLng = routePoints[i]
            val distance = MapsUtil.distanceBetween(MapsUtil.toCoordinate(latLng), carPosition)
            if (distance < minimum || i == 0) {
                minimum = distance
                minimumIndex = i
            }
        }
        val n2 = routePoints.size
        for (i in 0 until n2) {
            val latLng = routePoints[i]
            // Points before the closest index count as travelled, and the closest point onward as
            // remaining. With 5 points and closest index 2, travelled is [0,1] and remaining is
            // [2,3,4].
            if (minimumIndex > i) {
                travelledRoute.add(latLng)
            } else {
                remainingRoute.add(latLng)
            }
        }
        // The car position is appended to the travelled part and prepended to the remaining part
        // so the two lines meet at the car. When the closest index is 0, travelled is empty and
        // only the remaining line is drawn, without the car point.
        if (travelledRoute.isNotEmpty()) {
            val carPositionMapsLatLng = LatLng(carPosition.latitude(), carPosition.longitude())
            travelledRoute.add(carPositionMapsLatLng)
            remainingRoute.add(0, carPositionMapsLatLng)
            val travelledRoutePolyline =
                markerFactory.createTripRoutePolyline(travelledRoute, true)
            routePolylines.add(travelledRoutePolyline)
        }
        val remainingRoutePolyline = markerFactory.createTripRoutePolyline(remainingRoute, false)
        routePolylines.add(remainingRoutePolyline)
    }

    private fun onPolylineComplete(type: BookingLocation.Type){
        setShowSelectedCoordinateWithAnimation(type, true)
    }

    fun setShowCoordinateMarker(type: BookingLocation.Type, show: Boolean) {
        coordinateMarkers[type]?.isVisible = show
    }

    fun setShowLocationMarker(type: BookingLocation.Type, show: Boolean) {
        locationMarkers[type]?.isVisible = show
    }

    /**
     * Each frame builds a scaled marker from the previous frame's marker and replaces it. The
     * fraction runs 0 to 1 when showing and 1 to 0 when hiding, over 67 ms. This animator is not
     * stored, so only the missing-marker check below stops it early.
     */
    fun setShowSelectedCoordinateWithAnimation(type: BookingLocation.Type, show: Boolean) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION_DRAW_SELECTION_MARKER_MILLIS
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                if (!hasCoordinateMarker(type)) {
                    animation.cancel()
                    return@addUpdateListener
                }
                val percentage =
                    if (!show) {
                        1 - animation.animatedFraction
                    } else {
                        animation.animatedFraction
                    }
                val oldMarker = coordinateMarkers[type]!!
                val newMarker = markerFactory.createScaledCoordinateMarker(type, oldMarker, percentage)
                oldMarker.remove()
                coordinateMarkers.remove(type)
                coordinateMarkers[type] = newMarker
            }
        }.start()
    }

    /**
     * Ignored when the type has no location marker. Movement starts from the marker's current
     * drawn position and uses a decelerating curve at the ValueAnimator default duration.
     */
    fun animateLocationMarkerTo(type: BookingLocation.Type, to: Coordinate) {
        if (!hasLocationMarker(type)) {
            return
        }
        // Android calls onAnimationEnd after cancel as well, so cancelling here first snaps the
        // marker to the old target, and the new movement starts from there.
        var animator = animators[type]
        if (animator != null && animator.isStarted) {
            animator.cancel()
        }
        val marker = locationMarkers[type]!!
        animator = ValueAnimator.ofObject(LatLngTypeEvaluator(), marker.position, MapsUtil.toLatLng(to)).apply {
            interpolator = DecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Sets the exact target at the end, since the last interpolated frame may not land
                // on it.
                override fun onAnimationEnd(animation: Animator) {
                    marker.position = MapsUtil.toLatLng(to)
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            addUpdateListener { animation -> marker.position = (animation.animatedValue as LatLng)}
            start()
        }
        animators[type] = animator
        // Shows the marker even when it was created hidden.
        setShowLocationMarker(type, true)
    }

    /**
     * Returns the position of the removed marker, with the location marker's position winning when
     * both exist, or null when neither exists. It also removes the type's polyline and cancels its
     * movement animator.
     */
    fun removeMarkersOfType(type: BookingLocation.Type): Coordinate? {
        var coordinate: Coordinate? = null
        val oldCoordinateMarker = coordinateMarkers.remove(type)
        if (oldCoordinateMarker != null) {
            val position = oldCoordinateMarker.position
            coordinate = Coordinate.create(position.latitude, position.longitude)
            oldCoordinateMarker.remove()
        }

        val oldLocationMarker = locationMarkers.remove(type)
        if (oldLocationMarker != null) {
            val position = oldLocationMarker.position
            coordinate = Coordinate.create(position.latitude, position.longitude)
            oldLocationMarker.remove()
        }

        val oldPolyline = markerPolylines.remove(type)
        oldPolyline?.remove()

        val oldAnimator = animators.remove(type)
        oldAnimator?.cancel()
        return coordinate
    }

    fun hasCoordinateMarker(type: BookingLocation.Type): Boolean {
        return coordinateMarkers.containsKey(type)
    }

    fun hasLocationMarker(type: BookingLocation.Type): Boolean {
        return locationMarkers.containsKey(type)
    }

    /**
     * Throws when no location marker of this type exists; check hasLocationMarker first.
     */
    fun getLocationMarkerPosition(type: BookingLocation.Type): LatLng {
        return locationMarkers[type]!!.position
    }

    /**
     * Location markers, route polylines and happy-hour polygons are left untouched. The shared
     * polyline animator is cancelled and dropped.
     */
    fun clearCoordinatesMarkersAndPolyLines() {
        for(polyline in markerPolylines.values){
            polyline?.remove()
        }
        markerPolylines.clear()

        for(mapMarker in coordinateMarkers.values){
            mapMarker.remove()
        }
        coordinateMarkers.clear()

        if (polylineAnimator != null) {
            polylineAnimator!!.cancel()
        }
        polylineAnimator = null
    }

    fun clearRoutePolylines() {
        for (polyline in routePolylines) {
            polyline.remove()
        }
        routePolylines.clear()
    }

    /**
     * Each call adds another polygon, and the earlier ones stay until clearHappyHourZone.
     */
    fun drawHappyHourArea(coordinates: List<Coordinate>) {
        val polygon = markerFactory.createHappyHourZone(MapsUtil.toLatLngs(coordinates))
        happyHourPolygon.add(polygon)
    }

    fun clearHappyHourZone(){
        if (happyHourPolygon.isEmpty()) {
            return
        }
        for(polygon in happyHourPolygon){
            polygon.remove()
        }
        happyHourPolygon.clear()
    }

    /**
     * Blends latitude and longitude separately and linearly, for example from (0,0) to (10,20) at
     * 0.5 gives (5,10).
     */
    private class LatLngTypeEvaluator : TypeEvaluator<LatLng> {
        override fun evaluate(fraction: Float, startValue: LatLng, endValue: LatLng): LatLng {
            val lat = startValue.latitude * (1 - fraction) + endValue.latitude * fraction
            val lng = startValue.longitude * (1 - fraction) + endValue.longitude * fraction
            return LatLng(lat, lng)
        }
    }

    companion object {
        /**
         * Duration of the line growth, after which the selection marker takes its own 67 ms
         * scale-in.
         */
        private const val ANIMATION_DURATION_DRAW_POLYLINE_MILLIS = 133L
        private const val ANIMATION_DURATION_DRAW_SELECTION_MARKER_MILLIS = 67L
    }
}
