/*
 * Wraps the map view in a layout that reads pinch gestures itself and turns each scale step into a
 * zoomBy about the centre. getMapAsyncAfterLayout stores the map for those gestures and for
 * enableUserInteraction. enableUserInteraction also decides whether pinches are read at all, and
 * onManualZoomEndedListener hears when a pinch ends.
 */
package com.landavik.map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import kotlin.math.ln

/**
 * A map whose pinch zoom keeps the centre where it is (the map's own zoom gestures are off), so
 * the place under the centre pin stays picked while zooming.
 */
class FixedZoomMapFragment : SupportMapFragment() {

    /**
     * Null until the map from getMapAsyncAfterLayout arrives; until then pinches and
     * enableUserInteraction leave the map untouched.
     */
    private var map: GoogleMap? = null
    private var userInteractionEnabled = true

    /**
     * Told when the user ends a pinch zoom.
     */
    var onManualZoomEndedListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mapView = super.onCreateView(inflater, container, savedInstanceState)
        // The wrapper sees each touch before the map view does.
        return ZoomGestureLayout(requireContext()).apply { addView(mapView) }
    }

    /**
     * Calls back with the map once the map's view has its size, so camera updates that fit an
     * area can be made at once.
     */
    fun getMapAsyncAfterLayout(callback: OnMapReadyCallback) {
        getMapAsync { googleMap ->
            map = googleMap
            val root = view
            // With no view yet or any more, the callback runs at once. Otherwise doOnLayout runs
            // it now if the view is already laid out, or after its next layout.
            if (root == null) {
                callback.onMapReady(googleMap)
            } else {
                root.doOnLayout { callback.onMapReady(googleMap) }
            }
        }
    }

    /**
     * Lets the user move and zoom the map, or stops them (during camera animations).
     */
    fun enableUserInteraction(enable: Boolean) {
        userInteractionEnabled = enable
        map?.uiSettings?.isScrollGesturesEnabled = enable
    }

    private inner class ZoomGestureLayout(context: Context) : FrameLayout(context) {

        private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Scale factors become zoom levels by log base 2: spreading the fingers to twice
                // the span gives 1, pinching to half gives -1, and no change gives 0. zoomBy
                // without a focus point keeps the centre fixed.
                val currentMap = map ?: return false
                // Each doubling of the pinch span is one zoom level.
                currentMap.moveCamera(CameraUpdateFactory.zoomBy((ln(detector.scaleFactor.toDouble()) / ln(2.0)).toFloat()))
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {
                onManualZoomEndedListener?.invoke()
            }
        })

        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            // Pinches are read only while interaction is on, but the event always continues to the
            // map, so taps and scrolls still reach it.
            if (userInteractionEnabled) {
                scaleDetector.onTouchEvent(event)
            }
            return super.dispatchTouchEvent(event)
        }
    }
}
