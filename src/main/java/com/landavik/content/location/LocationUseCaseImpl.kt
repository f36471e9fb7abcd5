/*
 * Implements LocationUseCase on top of LocationService. Refreshes and requests each take the first
 * reading or fall back to the last known one, deliver on the main thread and store the result in
 * latestPosition, telling the listener when asked. Only the refresh subscription is held here.
 */
package com.landavik.content.location

import com.landavik.error.Inform
import com.landavik.location.Coordinate
import com.landavik.location.LocationService
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

/**
 * Keeps the latest device position read through the LocationService.
 */
class LocationUseCaseImpl(private val locationService: LocationService) : LocationUseCase {

    @Volatile
    override var latestPosition: Coordinate? = null
        private set
    private var listener: LocationUseCase.DeviceLocationUpdateListener? = null
    private var refreshDisposable: Disposable = Disposables.disposed()

    override fun refreshLocation(priority: LocationService.LocationPriority) {
        // Cancels a refresh still running, so at most one runs and an older reading cannot arrive
        // after a newer one.
        refreshDisposable.dispose()
        // If the updates complete without a reading, the last known position is used; errors go to
        // Inform::ignoreError and change nothing.
        refreshDisposable = locationService.locationUpdates(priority)
            .firstElement()
            .switchIfEmpty(locationService.getLastLocation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onPosition(it, true) }, Inform::ignoreError)
    }

    override fun hasLocation(): Boolean = latestPosition != null

    override fun setDeviceLocationUpdateListener(listener: LocationUseCase.DeviceLocationUpdateListener?) {
        this.listener = listener
    }

    /**
     * Nothing starts until the caller subscribes, and invalidate does not cancel it.
     * onErrorComplete turns the timeout, or any other error from the updates, into empty so that
     * the last known position is tried.
     */
    override fun requestDeviceLocation(timeoutMillis: Long, notifyListener: Boolean): Maybe<Coordinate> =
        locationService.locationUpdates(LocationService.LocationPriority.HIGH)
            .firstElement()
            .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .onErrorComplete()
            .switchIfEmpty(locationService.getLastLocation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { onPosition(it, notifyListener) }

    override fun invalidate() {
        refreshDisposable.dispose()
        listener = null
    }

    private fun onPosition(position: Coordinate, notifyListener: Boolean) {
        latestPosition = position
        if (notifyListener) {
            listener?.onDeviceLocationUpdated(position)
        }
    }
}
