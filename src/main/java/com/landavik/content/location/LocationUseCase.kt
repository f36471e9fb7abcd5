/*
 * Defines how screens get the device position: a kept latest value, one-shot refreshes pushed to a
 * single listener, and Maybe-based requests with a timeout.
 */
package com.landavik.content.location

import com.landavik.location.Coordinate
import com.landavik.location.LocationService
import io.reactivex.Maybe

/**
 * The device's position for the app's screens: the latest one known, fresh readings on request,
 * and a listener told about each new reading.
 */
interface LocationUseCase {

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface DeviceLocationUpdateListener {
        fun onDeviceLocationUpdated(coordinate: Coordinate?)
    }

    /**
     * Reads the position once at the accuracy; the listener is told.
     */
    fun refreshLocation(priority: LocationService.LocationPriority)

    /**
     * True once latestPosition is non-null.
     */
    fun hasLocation(): Boolean

    /**
     * The latest position read, null before the first reading.
     */
    val latestPosition: Coordinate?

    /**
     * The listener told about every new reading; null removes it.
     */
    fun setDeviceLocationUpdateListener(listener: DeviceLocationUpdateListener?)

    /**
     * An exact reading within the time, or the last known position; completes empty when there
     * is none. With notifyListener the listener is told about the reading.
     */
    fun requestDeviceLocation(timeoutMillis: Long, notifyListener: Boolean): Maybe<Coordinate>

    /**
     * Stops readings in progress and removes the listener.
     */
    fun invalidate()
}
