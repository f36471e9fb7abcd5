/*
 * Builds the markers, polylines and polygons drawn on the booking map and adds each one to a
 * collection this factory owns on the shared map-utils managers. Location and coordinate markers
 * take their bitmaps from the booking location resource for their type. From and to addresses
 * instead get a label rendered from a layout. Car pins are added transparent and handed to a
 * MarkerCarHandler, which the car controller uses to fade, move and rotate them. Line widths,
 * dashes and gaps are given in dp and converted to pixels with the display density at creation
 * time.
 */
package com.landavik.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.landavik.R
import com.landavik.booking.BookingLocation
import com.landavik.content.booking.base.BookingLocationResourceFactory
import com.landavik.content.booking.map.cars.Car
import com.landavik.content.booking.map.viewholder.CarsOnMapController
import com.landavik.databinding.MapAddressLabelBinding
import com.landavik.location.Coordinate
import com.landavik.util.MapsUtil
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.collections.PolygonManager
import com.google.maps.android.collections.PolylineManager
import com.google.maps.android.ui.IconGenerator

class MarkerFactory
    (
    private val context: Context,
    private val markerManager: MarkerManager,
    polylineManager: PolylineManager,
    polygonManager: PolygonManager
) : CarsOnMapController.CarHandlerFactory {

    private val bookingLocationResourceFactory: BookingLocationResourceFactory = BookingLocationResourceFactory(context)
    // The factory keeps one collection of each kind, so everything it adds is grouped apart from
    // other collections on the same managers.
    private val markerCollection: MarkerManager.Collection = markerManager.newCollection()
    private val polylineCollection: PolylineManager.Collection = polylineManager.newCollection()
    private val polygonCollection: PolygonManager.Collection = polygonManager.newCollection()

    init {
        // Consume marker clicks so the map keeps its default click behaviour off
        markerCollection.setOnMarkerClickListener { true }
    }

    fun createLocationMarker(bookingLocationType: BookingLocation.Type, coordinate: Coordinate, address: String): Marker {
        // From and to addresses get a rendered text label; every other type uses the location
        // bitmap from its resource.
        val markerOptions = when (bookingLocationType) {
            BookingLocation.Type.FROM_ADDRESS -> labelWithAddressMarker(R.string.from, address, coordinate)
            BookingLocation.Type.TO_ADDRESS -> labelWithAddressMarker(R.string.to, address, coordinate)
            else -> {
                val markerOptions = MarkerOptions()
                markerOptions.position(LatLng(coordinate.latitude(), coordinate.longitude()))
                // Anchoring at the centre places the middle of the icon on the coordinate, rather
                // than the default bottom-centre point.
                markerOptions.anchor(0.5f, 0.5f)
                markerOptions.icon(fromBitmap(bookingLocationResourceFactory.getResource(bookingLocationType).mapLocationMarker))
                markerOptions
            }
        }
        return markerCollection.addMarker(markerOptions)
    }

    private fun labelWithAddressMarker(labelResId: Int, address: String, coordinate: Coordinate): MarkerOptions {
        // The label layout is inflated without a parent, filled with the title and address, and
        // then drawn into a bitmap, so the marker shows a fixed image and not a live view.
        val binding = MapAddressLabelBinding.inflate(LayoutInflater.from(context))
        binding.title.setText(labelResId)
        binding.address.text = address
        val iconGenerator = IconGenerator(context)
        iconGenerator.setContentView(binding.root)
        // Clearing the generator's background leaves only the layout's own look, without the
        // default bubble behind it.
        iconGenerator.setBackground(null)
        val image = iconGenerator.makeIcon()
        val markerOptions = MarkerOptions()
        markerOptions.position(LatLng(coordinate.latitude(), coordinate.longitude()))
        markerOptions.anchor(0.5f, 0.5f)
        markerOptions.icon(fromBitmap(image))
        return markerOptions
    }

    fun createCoordinateMarker(bookingLocationType: BookingLocation.Type, coordinate: Coordinate): Marker {
        val markerOptions = MarkerOptions()
        markerOptions.position(LatLng(coordinate.latitude(), coordinate.longitude()))
        markerOptions.anchor(0.5f, 0.5f)
        markerOptions.icon(fromBitmap(bookingLocationResourceFactory.getResource(bookingLocationType).mapCoordinateMarker))
        return markerCollection.addMarker(markerOptions)
    }

    fun createScaledCoordinateMarker(bookingLocationType: BookingLocation.Type, marker: Marker, fraction: Float): Marker {
        val markerOptions = MarkerOptions()
        // The new marker copies the given marker's position and uses an icon scaled by fraction.
        // The given marker is left on the map.
        markerOptions.position(LatLng(marker.position.latitude, marker.position.longitude))
        markerOptions.anchor(0.5f, 0.5f)
        markerOptions.icon(fromBitmap(bookingLocationResourceFactory.getResource(bookingLocationType).getScaledMapCoordinateMarker(fraction)))
        return markerCollection.addMarker(markerOptions)
    }

    fun createCarPin(coordinate: Coordinate): Marker {
        val markerOptions = MarkerOptions()
        markerOptions.position(LatLng(coordinate.latitude(), coordinate.longitude()))
        markerOptions.anchor(0.5f, 0.5f)
        // Starts hidden; shown through the car handler's show animation
        markerOptions.alpha(0f)
        markerOptions.icon(createCarOnMapBitmapDescriptor())
        return markerCollection.addMarker(markerOptions)
    }

    private fun createCarOnMapBitmapDescriptor(): BitmapDescriptor {
        // The drawable is required. The !! throws if the resource resolves to null, and
        // createBitmap throws if the intrinsic width or height is not positive.
        val carOnMapDrawable = ContextCompat.getDrawable(context, R.drawable.car_on_map)!!
        val canvas = Canvas()
        val canvasBitmap = Bitmap.createBitmap(
            carOnMapDrawable.intrinsicWidth,
            carOnMapDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(canvasBitmap)
        // The bounds match the bitmap, so the drawable fills it exactly at its intrinsic size.
        carOnMapDrawable.setBounds(0, 0, carOnMapDrawable.intrinsicWidth, carOnMapDrawable.intrinsicHeight)
        carOnMapDrawable.draw(canvas)
        return fromBitmap(canvasBitmap)
    }

    override fun createCarHandler(car: Car): CarsOnMapController.CarHandler {
        // The pin is added at Coordinate.EMPTY and then moved to the car's position and turned to
        // its direction. Because createCarPin sets alpha to 0, it stays invisible until the
        // handler's show animation runs.
        val carPin = createCarPin(Coordinate.EMPTY)
        carPin.position = MapsUtil.toLatLng(car.position)
        carPin.rotation = car.direction
        return MarkerCarHandler(car, carPin)
    }

    fun createCoordinateMarkerPolyline(
        bookingLocationType: BookingLocation.Type,
        cameraPosition: Coordinate,
        markerPosition: Coordinate
    ): Polyline {
        val color = bookingLocationResourceFactory.getResource(bookingLocationType).colorDark
        val metrics = context.resources.displayMetrics
        // Lengths are dp values times the density: at density 2, the dash is 20 px, the gap 12 px
        // and the width 6 px.
        val dashLength = Dash(POLYLINE_DASH_LENGTH_DP * metrics.density)
        val gapLength = Gap(POLYLINE_GAP_LENGTH_DP * metrics.density)
        // A single segment from the camera position to the marker, drawn as a repeating dash and
        // gap with rounded ends and joints.
        val polylineOptions = PolylineOptions()
            .add(LatLng(cameraPosition.latitude(), cameraPosition.longitude()))
            .add(LatLng(markerPosition.latitude(), markerPosition.longitude()))
            .width(POLYLINE_WIDTH_DP * metrics.density)
            .color(color)
            .pattern(listOf(dashLength, gapLength))
            .startCap(RoundCap())
            .endCap(RoundCap())
            .jointType(JointType.ROUND)
            .clickable(false)
        return polylineCollection.addPolyline(polylineOptions)
    }

    fun createTripRoutePolyline(
        latLngs: List<LatLng>,
        isTravelled: Boolean
    ): Polyline {
        val metrics = context.resources.displayMetrics
        // The travelled part of a route is drawn in warm grey and the rest in greyish brown. No
        // pattern is set, so both are solid lines.
        val color = ContextCompat.getColor(
            context,
            if (isTravelled) R.color.warm_grey else R.color.greyish_brown
        )
        // The points are joined in list order, so the caller decides how the route is split into
        // travelled and remaining polylines.
        val polylineOptions = PolylineOptions()
            .addAll(latLngs)
            .width(POLYLINE_WIDTH_DP * metrics.density)
            .color(color)
            .clickable(false)
            .startCap(RoundCap())
            .endCap(RoundCap())
        return polylineCollection.addPolyline(polylineOptions)
    }

    fun createHappyHourZone(latLngs: List<LatLng>): Polygon {
        val metrics = context.resources.displayMetrics
        val dotPattern: PatternItem = Dot()
        // A dot followed by a gap repeats along the outline; at density 3, the gap is 18 px and
        // the stroke 15 px wide. No fill or stroke colour is set, so the defaults of
        // PolygonOptions apply.
        val gapPattern = Gap(HAPPY_HOUR_POLYGON_GAP_LENGTH_DP * metrics.density)
        val polygonOptions = PolygonOptions()
            .addAll(latLngs)
            .strokePattern(listOf(dotPattern, gapPattern))
            .strokeWidth(HAPPY_HOUR_POLYGON_STROKE_WIDTH_DP * metrics.density)
            .clickable(false)
        return polygonCollection.addPolygon(polygonOptions)
    }

    companion object {
        private const val POLYLINE_DASH_LENGTH_DP = 10f
        private const val POLYLINE_GAP_LENGTH_DP = 6f
        private const val POLYLINE_WIDTH_DP = 3f
        private const val HAPPY_HOUR_POLYGON_GAP_LENGTH_DP = 6f
        private const val HAPPY_HOUR_POLYGON_STROKE_WIDTH_DP = 5f
    }
}
