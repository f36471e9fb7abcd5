/*
 * Callbacks that GoogleCameraManager drives from camera events.
 */
package com.landavik.map

/**
 * Told when the user moves or zooms the map and when the camera has come to rest.
 */
interface MapViewMoveListener {

    /**
     * The user started moving the map.
     */
    fun onMapViewCameraMoveStarted()

    /**
     * The camera stopped, after user moves and app animations alike.
     */
    fun onCameraIdle()

    /**
     * The user finished a pinch zoom.
     */
    fun onManualZoomEnded()
}
