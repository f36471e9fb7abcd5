/*
 * Connects the map's camera events and the fragment's pinch-end callback to one replaceable
 * listener, and wraps animateCamera as a Completable.
 */
package com.landavik.map

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Runs camera animations as Completables and tells the move listener about moves the user makes
 * (not the app's own animations), pinch zooms and the camera coming to rest.
 */
class GoogleCameraManager(private val map: GoogleMap, mapFragment: FixedZoomMapFragment) {

    var moveListenerWhenIdle: MapViewMoveListener? = null

    init {
        // Only REASON_GESTURE moves are reported, so app animations and API moves do not count as
        // user moves; idle is reported after every move.
        map.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                moveListenerWhenIdle?.onMapViewCameraMoveStarted()
            }
        }
        map.setOnCameraIdleListener { moveListenerWhenIdle?.onCameraIdle() }
        // Replaces any listener already set on the fragment.
        mapFragment.onManualZoomEndedListener = { moveListenerWhenIdle?.onManualZoomEnded() }
    }

    /**
     * Completes when the animation has finished or was cancelled.
     */
    fun animateCamera(cameraUpdate: CameraUpdate): Completable =
        Completable.create { emitter ->
            map.animateCamera(cameraUpdate, object : GoogleMap.CancelableCallback {
                override fun onFinish() = emitter.onComplete()

                // A cancelled animation completes rather than errors, so a chain carries on after
                // an interruption.
                override fun onCancel() = emitter.onComplete()
            })
        }.subscribeOn(AndroidSchedulers.mainThread())
}
