/*
 * Wraps a GoogleMap to drive its camera, padding, booking location markers, route and zone
 * overlays, and car clustering. Camera changes either run at once through moveCamera or go through
 * disableAndAnimateCamera, which returns a Completable that locks user interaction while
 * GoogleCameraManager animates and then restores the saved interaction setting. Area fitting
 * briefly swaps the map to the show-area padding held in MapPadding and then restores the regular
 * padding. Marker and overlay calls are delegated to the nullable MapLocationMarkersHandler. Car
 * items are kept in clusterItems and handed to the ClusterManager only at zoom 14 or above, so the
 * owner must call onZoomChanged whenever zoom changes for clustering to follow.
 */
package com.landavik.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.landavik.R
import com.landavik.booking.BookingLocation
import com.landavik.error.Inform
import com.landavik.location.Coordinate
import com.landavik.util.MapsUtil
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.collections.PolygonManager
import com.google.maps.android.collections.PolylineManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "unused")
class MapViewHolder(
    private val context: Context,
    private val map: GoogleMap,
    private val mapFragment: FixedZoomMapFragment,
    private val topPadding: Int = (88 * context.resources.displayMetrics.density).toInt()
) {
    companion object {
        const val DEFAULT_ZOOM: Float = 15f
        const val MIN_ZOOM_LEVEL_TO_SHOW_CURRENT_LOCATION = 13f
        const val MY_POSITION_ZOOM: Float = 17f

        private val POSITION_ZERO: LatLng = LatLng(0.0, 0.0)

        val SWEDEN_SOUTHWEST: Coordinate = Coordinate.create(50.0, 2.5)
        val SWEDEN_NORTHEAST: Coordinate = Coordinate.create(68.0, 27.6)
        val FINLAND_SOUTHWEST: Coordinate = Coordinate.create(57.0, 15.0)
        val FINLAND_NORTHEAST: Coordinate = Coordinate.create(70.0, 38.0)

        private const val EPSILON = 0.0001f
        private const val MINIMUM_NARROW_ZOOM_DISTANCE_METERS: Float = 100f
        private const val MINIMUM_SELECTION_MARKER_DISTANCE_METERS: Float = 10f

        private const val MIN_ZOOM_LEVEL_TO_CLUSTER: Float = 14f
    }

    val markerFactory: MarkerFactory
    private var mapLocationMarkersHandler: MapLocationMarkersHandler? = null

    /**
     * Compared by reference in defaultPadding(), because MapPadding does not override equals.
     */
    private lateinit var defaultPadding: MapPadding
    /**
     * The padding currently applied; setBigMapPadding and setSmallMapPadding replace it with a new
     * object, while setMapBottomPadding changes it in place.
     */
    private lateinit var mapPadding: MapPadding

    private val googleMoveListener: GoogleCameraManager

    /**
     * The interaction setting requested by callers, restored after every animated camera move even
     * though interaction is switched off during the move.
     */
    private var isUserInteractionEnabled: Boolean

    private var clusterManager: ClusterManager<CarClusterItem>
    /**
     * The full current set of cars; it is kept even while zoomed out so updateCluster can add the
     * items back once zoom reaches 14.
     */
    private var clusterItems: List<CarClusterItem> = emptyList()

    init {
        defaultPadding = MapPadding().apply {
            setPaddingTop(topPadding)
            showAreaPaddingTop = topPadding
            showAreaPaddingBottom = context.resources.getDimensionPixelSize(R.dimen.grid_6x)
            showAreaPaddingLeft = context.resources.getDimensionPixelSize(R.dimen.grid_6x)
            showAreaPaddingRight = context.resources.getDimensionPixelSize(R.dimen.grid_6x)
        }
        mapPadding = defaultPadding

        googleMoveListener = GoogleCameraManager(map, mapFragment)

        isUserInteractionEnabled = true

        val markerManager = MarkerManager(map)
        markerFactory = MarkerFactory(
            context,
            markerManager,
            PolylineManager(map),
            PolygonManager(map)
        )

        clusterManager = ClusterManager(context, map, markerManager)
        clusterManager.renderer = CarClusterRenderer(context, map, clusterManager)
        clusterManager.setOnClusterClickListener {
            // Consume the click to override the default cluster click behavior
            return@setOnClusterClickListener true
        }
        // Item clicks are consumed as well, so tapping a single car does nothing by default.
        clusterManager.setOnClusterItemClickListener {
            return@setOnClusterItemClickListener true
        }

        // Set default values of map
        map.uiSettings.let {
            it.isRotateGesturesEnabled = false
            it.isCompassEnabled = false
            it.isIndoorLevelPickerEnabled = false
            it.isTiltGesturesEnabled = false
            it.isMyLocationButtonEnabled = false
            it.isZoomGesturesEnabled = false
        }

        val oldHandler = mapLocationMarkersHandler
        mapLocationMarkersHandler = MapLocationMarkersHandler(markerFactory)

        // Move the markers of the old handler over to the new one without transition
        oldHandler?.let { nonNullOldHandler ->
            mapLocationMarkersHandler.apply { this?.let {
                    markersHandler ->

                BookingLocation.Type.values().forEach {
                    val position = nonNullOldHandler.removeMarkersOfType(it)
                    if(position != null) {
                        markersHandler.setLocationMarker(it, position, show = true)
                        markersHandler.animateLocationMarkerTo(it, position)
                    }
                }
                markersHandler.updateLocationMarkersWithAddress(map)
            } }
        }
    }

    fun setBigMapPadding() {
        mapPadding = MapPadding().apply {
            // Only the top of the regular padding is set here; left, right and bottom start at 0
            // in the new object.
            setPaddingTop(topPadding + context.resources.getDimensionPixelSize(R.dimen.grid_13x))
            showAreaPaddingTop = topPadding + context.resources.getDimensionPixelSize(R.dimen.grid_7x)
            showAreaPaddingBottom = context.resources.getDimensionPixelSize(R.dimen.grid_12x)
            showAreaPaddingLeft = context.resources.getDimensionPixelSize(R.dimen.grid_10x)
            showAreaPaddingRight = context.resources.getDimensionPixelSize(R.dimen.grid_10x)
        }

        mapPadding.apply(map)
    }

    fun setSmallMapPadding() {
        // All regular padding is 0 here, so only area-fitting moves reserve space on screen.
        mapPadding = MapPadding().apply {
            showAreaPaddingTop = context.resources.getDimensionPixelSize(R.dimen.grid_3x)
            showAreaPaddingBottom = context.resources.getDimensionPixelSize(R.dimen.grid_3x)
            showAreaPaddingLeft = context.resources.getDimensionPixelSize(R.dimen.grid_10x)
            showAreaPaddingRight = context.resources.getDimensionPixelSize(R.dimen.grid_10x)
        }

        mapPadding.apply(map)
    }

    fun defaultPadding() {
        // A reference check, so a padding object from either setter always counts as different;
        // when the default is already active, nothing is applied again.
        if (mapPadding != defaultPadding) {
            mapPadding = defaultPadding
            mapPadding.apply(map)
        }
    }

    fun getMapZoomLevel(): Float {
        return map.cameraPosition.zoom
    }

    fun isWithinZoomLevel(): Boolean {
        // Strictly greater, so a zoom of exactly 13 returns false.
        return getMapZoomLevel() > MIN_ZOOM_LEVEL_TO_SHOW_CURRENT_LOCATION
    }

    @SuppressLint("MissingPermission")
    @Suppress("deprecation")
    private fun hasMyLocationPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    @Suppress("deprecation")
    @SuppressLint("MissingPermission")
    fun setShowMyLocation(value: Boolean) {
        // Without fine or coarse location permission the call is ignored silently, so the
        // my-location layer keeps its previous state.
        if (!hasMyLocationPermission()) return
        map.isMyLocationEnabled = value
    }

    fun setEnableUserInteraction(enable: Boolean) {
        isUserInteractionEnabled = enable

        // Only the fragment is told here; the GoogleMap UI settings are not changed.
        mapFragment.enableUserInteraction(enable)
    }

    fun moveCameraToArea(topLeft: Coordinate, bottomRight: Coordinate) {
        moveCameraToArea(topLeft.latitude(), topLeft.longitude(), bottomRight.latitude(), bottomRight.longitude())
    }

    /**
     * LatLngBounds.Builder orders the corners itself, so passing them in either order gives the
     * same bounds. Padding 0 leaves all margins to the padding already set on the map. A
     * newLatLngBounds update without a size throws if the map has not been laid out yet.
     */
    private fun moveCameraToArea(topleftLatitude: Double, topleftLongitude: Double, bottomrightLatitude: Double, bottomrightLongitude: Double) {
        val bounds = LatLngBounds.Builder()
        bounds.include(LatLng(topleftLatitude, topleftLongitude))
        bounds.include(LatLng(bottomrightLatitude, bottomrightLongitude))

        val latLngBounds = bounds.build()

        map.moveCamera(CameraUpdateFactory.newLatLngBounds(
            latLngBounds,
            0))
    }

    fun zoomCameraToAreaCompletable(coordinates: List<Coordinate>): Completable {
        // An empty list yields a Completable that is already complete, since
        // LatLngBounds.Builder.build() throws when no point was included.
        if(coordinates.isEmpty()) {
            return Completable.complete()
        }
        val latLngBounds: LatLngBounds = getLatLngBounds(coordinates)

        val cameraUpdate = getViewAllZoomLevelCameraUpdate(latLngBounds)

        // The show-area padding is set only while the camera update and Completable are built, and
        // the regular padding is put back before the Completable is returned.
        mapPadding.pushShowAreaPadding(map)
        val moveCameraCompletable: Completable = disableAndAnimateCamera(cameraUpdate)
        mapPadding.popShowAreaPadding(map)
        return moveCameraCompletable
    }

    /**
     * Fire and forget: errors go to Inform.ignoreError, and the subscription is not kept, so it
     * cannot be cancelled.
     */
    fun zoomCameraToArea(coordinates: List<Coordinate>) {
        zoomCameraToAreaCompletable(coordinates)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {}) { Inform.ignoreError(it) }
    }

    fun moveCameraToArea(coordinates: List<Coordinate>) {
        if(coordinates.isEmpty()) return

        val latLngBounds = getLatLngBounds(coordinates)

        val cameraUpdate = getViewAllZoomLevelCameraUpdate(latLngBounds)

        // moveCamera runs right away, so the new framing is computed under the show-area padding
        // before the regular padding is restored.
        mapPadding.pushShowAreaPadding(map)
        map.moveCamera(cameraUpdate)
        mapPadding.popShowAreaPadding(map)
    }

    fun setToPosition(newPosition: Coordinate, zoom: Float) {
        val newLatLng = LatLng(newPosition.latitude(), newPosition.longitude())
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(newLatLng, zoom))
    }

    fun zoomToPosition(newPosition: Coordinate, zoom: Float): Completable {
        val newLatLng = LatLng(newPosition.latitude(), newPosition.longitude())

        val currentZoomLevel = map.cameraPosition.zoom
        // Treats zooms within 0.0001 of the target as equal, e.g. a current 15.00005 against a
        // target of 15 counts as reached.
        val currentPositionIsAlmostZoomLevel = currentZoomLevel <= zoom + EPSILON && currentZoomLevel >= zoom - EPSILON
        // The position check uses Coordinate equality against the camera target, so only an exact
        // match combined with a near-equal zoom skips the animation.
        if(currentPosition() == newPosition && currentPositionIsAlmostZoomLevel) {
            return Completable.complete()
        }
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(newLatLng, zoom)
        return disableAndAnimateCamera(cameraUpdate)
    }

    fun zoomToLocationMarker(markerType: BookingLocation.Type): Completable {
        if (mapLocationMarkersHandler == null) {
            return Completable.complete()
        }

        // A missing marker is logged and reported as completion, not as an error, so chains built
        // on this keep running.
        if (!mapLocationMarkersHandler!!.hasLocationMarker(markerType)) {
            val err = IllegalStateException("Missing marker for type $markerType")
            Timber.e(err)
            return Completable.complete()
        }
        val coordinate = mapLocationMarkersHandler!!.getLocationMarkerPosition(markerType)
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(coordinate, DEFAULT_ZOOM)
        return disableAndAnimateCamera(cameraUpdate)
    }

    fun zoomToLocationMarkers(vararg markerTypes: BookingLocation.Type) {
        if (mapLocationMarkersHandler == null) {
            // With no handler this passes an empty list, which completes without moving the
            // camera.
            zoomCameraToArea(emptyList())
            return
        }

        val coordinates = mutableListOf<Coordinate>()
        for (type in markerTypes) {
            if (mapLocationMarkersHandler!!.hasLocationMarker(type)) {
                val position = mapLocationMarkersHandler!!.getLocationMarkerPosition(type)
                // Markers still at (0, 0) are left out so they do not stretch the fitted area.
                if (position != POSITION_ZERO) {
                    coordinates.add(MapsUtil.toCoordinate(position))
                }
            }
        }

        zoomCameraToArea(coordinates)
    }

    private fun disableAndAnimateCamera(cameraUpdate: CameraUpdate): Completable {
        // The fragment is locked without changing isUserInteractionEnabled, so the final step can
        // restore the caller's choice. andThen stops at the first failure, so if the animation
        // errors the last step does not run.
        return Completable.fromAction { mapFragment.enableUserInteraction(false) }
                .andThen(googleMoveListener.animateCamera(cameraUpdate))
                .andThen(Completable.fromAction { setEnableUserInteraction(isUserInteractionEnabled) })
    }

    fun stopAnimation() {
        map.stopAnimation()
    }

    fun currentPosition(): Coordinate {
        // Returns Coordinate.EMPTY when the map has no camera position.
        return if(map.cameraPosition == null) {
            Coordinate.EMPTY
        } else {
            val target = map.cameraPosition.target
            Coordinate.create(target.latitude, target.longitude)
        }
    }

    fun moveLocationMarker(type: BookingLocation.Type, coordinate: Coordinate) {
        mapLocationMarkersHandler?.animateLocationMarkerTo(type, coordinate)
    }

    fun setMoveListener(moveListener: MapViewMoveListener) {
        googleMoveListener.moveListenerWhenIdle = moveListener
    }

    fun removeMoveListener() {
        googleMoveListener.moveListenerWhenIdle = null
    }

    @JvmOverloads
    fun setLocationMarker(type: BookingLocation.Type, coordinate: Coordinate, address: String = "") {
        // Removing first keeps at most one marker per type.
        mapLocationMarkersHandler?.removeMarkersOfType(type) // Remove any marker of the same type first
        mapLocationMarkersHandler?.setLocationMarker(type, coordinate, true, address)
    }

    fun removeMarkersOfType(type: BookingLocation.Type?) {
        // The safe call skips the argument when there is no handler; with a handler, a null type
        // throws.
        mapLocationMarkersHandler?.removeMarkersOfType(type!!)
    }

    fun setSelectedCoordinateMarker(type: BookingLocation.Type, coordinate: Coordinate, withPolyline: Boolean) {
        if(mapLocationMarkersHandler == null) return
        // The distance is measured to the camera target from currentPosition(), not to a device
        // location.
        val distanceToMyPosition: Float = getDistanceToCurrentPosition(coordinate)
        // At 10 or less the selection counts as the current spot, and every coordinate marker and
        // polyline is cleared.
        if (distanceToMyPosition > MINIMUM_SELECTION_MARKER_DISTANCE_METERS) {
            if(withPolyline) {
                mapLocationMarkersHandler!!.setCoordinateMarker(type, coordinate, false)
                // The line is drawn from the camera target to the selected coordinate marker.
                mapLocationMarkersHandler!!.drawPolylineToCoordinateMarker(type, currentPosition())
            } else {
                mapLocationMarkersHandler!!.setCoordinateMarker(type, coordinate, true)
            }
        } else {
            mapLocationMarkersHandler!!.clearCoordinatesMarkersAndPolyLines()
        }
    }

    fun hasLocationMarker(type: BookingLocation.Type): Boolean {
        return mapLocationMarkersHandler != null && mapLocationMarkersHandler!!.hasLocationMarker(type)
    }

    fun addLineToSelectedCoordinate(bookingLocationType: BookingLocation.Type) {
        mapLocationMarkersHandler?.drawPolylineToCoordinateMarker(bookingLocationType, currentPosition())
    }

    fun clearCoordinateMarkers() {
        mapLocationMarkersHandler?.clearCoordinatesMarkersAndPolyLines()
    }

    private fun getViewAllZoomLevelCameraUpdate(latLngBounds: LatLngBounds): CameraUpdate {
        val northEast = latLngBounds.northeast
        val southWest = latLngBounds.southwest
        // The bounds' diagonal length decides the framing. A single point gives a diagonal of 0,
        // which is below 100, so the camera centres on it at zoom 17 rather than zooming in as far
        // as the bounds would allow.
        val distance = MapsUtil.distanceBetween(northEast, southWest)
        return if (distance < MINIMUM_NARROW_ZOOM_DISTANCE_METERS)
            CameraUpdateFactory.newLatLngZoom(latLngBounds.center, MY_POSITION_ZOOM)
        else
            CameraUpdateFactory.newLatLngBounds(latLngBounds, 0)
    }

    fun currentMapBottomPadding(): Int {
        // Reports the regular bottom padding only, not the show-area padding.
        return mapPadding.bottom
    }

    fun setMapBottomPadding(newHeight: Int) {
        // While the default padding is active this changes defaultPadding itself, so the value
        // persists through later defaultPadding() calls.
        mapPadding.setPaddingBottom(newHeight)
        mapPadding.apply(map)
    }

    fun setShowAreaMapBottomPadding(newHeight: Int): Boolean {
        // Returns true when the value did not change, e.g. setting 0 while it is already 0.
        return mapPadding.setShowAreaOverlayPaddingBottom(newHeight)
    }

    fun setShowAreaMapBottomPaddingDpi(newHeightDpi: Int): Boolean {
        val factor = context.resources.displayMetrics.density
        // Converts dp to pixels and truncates, e.g. 100 dp * 2.75 = 275 px.
        return setShowAreaMapBottomPadding((newHeightDpi.toFloat() * factor).toInt())
    }

    private fun getDistanceToCurrentPosition(coordinate: Coordinate) =
            MapsUtil.distanceBetween(coordinate, currentPosition())

    /**
     * The caller must pass a non-empty list, because build() throws when nothing was included.
     */
    private fun getLatLngBounds(coordinates: List<Coordinate>): LatLngBounds {
        val bounds = LatLngBounds.Builder()

        for (coordinate in coordinates) {
            bounds.include(LatLng(coordinate.latitude(), coordinate.longitude()))
        }

        return bounds.build()
    }

    fun showTripRoute(coordinates: List<Coordinate>, carLocation: Coordinate?) {
        // Clears before drawing, so only one trip route is shown at a time.
        mapLocationMarkersHandler?.clearRoutePolylines()
        mapLocationMarkersHandler?.drawTripRoute(coordinates, carLocation)
    }

    fun clearRoutePolylines() {
        mapLocationMarkersHandler?.clearRoutePolylines()
    }

    fun showHappyHourZone(coordinates: List<Coordinate>) {
        mapLocationMarkersHandler?.drawHappyHourArea(coordinates)
    }

    fun hideHappyHourZone() {
        mapLocationMarkersHandler?.clearHappyHourZone()
    }

    fun resetCarCluster() {
        clusterItems = emptyList()
        // cluster() has to follow clearItems() for the markers already on the map to be redrawn.
        clusterManager.clearItems()
        clusterManager.cluster()
    }

    fun updateCarClusterItems(newClusterItems: List<CarClusterItem>) {
        val removedItems = mutableListOf<CarClusterItem>()
        for (carItem in clusterItems) {
            // Membership uses CarClusterItem equality and scans the whole new list for each old
            // item, so the cost grows with the product of both sizes.
            if (!newClusterItems.contains(carItem)) {
                removedItems.add(carItem)
            }
        }
        // Only removed cars are taken out here; updateCluster then adds or clears the whole new
        // list depending on zoom.
        clusterManager.removeItems(removedItems)
        clusterItems = newClusterItems
        updateCluster()
    }

    fun onZoomChanged() {
        // With no cars there is nothing to re-cluster, so a reset state is left alone.
        if (clusterItems.isEmpty()) {
            return
        }
        updateCluster()
    }

    private fun updateCluster() {
        // Below zoom 14 every car marker is removed, e.g. at 13.5 none are shown; at 14 or above
        // the full list is added back.
        if (getMapZoomLevel() < MIN_ZOOM_LEVEL_TO_CLUSTER) {
            clusterManager.clearItems()
        } else {
            clusterManager.addItems(clusterItems)
        }
        clusterManager.cluster()
    }

    fun updateLocationMarkersWithAddress() {
        mapLocationMarkersHandler?.updateLocationMarkersWithAddress(map)
    }

    /**
     * Holds two padding sets: the regular one always applied to the map, and a show-area one used
     * only while fitting areas. The show-area bottom also adds a separately set overlay height.
     */
    private class MapPadding {
        var left: Int = 0
        var right: Int = 0
        var top: Int = 0
        var bottom: Int = 0

        var showAreaPaddingTop: Int = 0
        var showAreaPaddingBottom: Int = 0
        var showAreaPaddingLeft: Int = 0
        var showAreaPaddingRight: Int = 0
        /**
         * Added to showAreaPaddingBottom only while fitting areas, e.g. an overlay of 200 plus 48
         * gives a bottom padding of 248.
         */
        private var showAreaOverlayPadding = 0

        fun setPadding(left: Int, right: Int, top: Int, bottom: Int) {
            this.left = left
            this.right = right
            this.top = top
            this.bottom = bottom
        }

        fun apply(map: GoogleMap) {
            map.setPadding(left, top, right, bottom)
        }

        fun pushShowAreaPadding(map: GoogleMap) {
            map.setPadding(showAreaPaddingLeft, showAreaPaddingTop, showAreaPaddingRight, showAreaOverlayPadding + showAreaPaddingBottom)
        }

        fun popShowAreaPadding(map: GoogleMap) {
            // Does the same as apply(map), putting the regular padding back after
            // pushShowAreaPadding.
            map.setPadding(left, top, right, bottom)
        }

        fun setShowAreaOverlayPaddingBottom(newHeight: Int): Boolean {
            val previousHeight = showAreaOverlayPadding
            showAreaOverlayPadding = newHeight
            return previousHeight == newHeight
        }

        fun setPaddingTop(newHeight: Int) {
            top = newHeight
        }

        fun setPaddingBottom(newHeight: Int) {
            bottom = newHeight
        }
    }
}
