/*
 * Draws one booking on a map: camera framing, route line, and from, via and to markers. The
 * booking stream started by init and the MapViewHolder passed to setMap can arrive in either
 * order. initMap draws only once both are present. Zooming to the route also waits for
 * onCardReady, and stop clears the holder and ends the stream.
 */
package com.landavik.menu.trips

import com.landavik.arch.MVPView
import com.landavik.booking.BookingLocation
import com.landavik.booking.models.Booking
import com.landavik.booking.trip.TripId
import com.landavik.location.Coordinate
import com.landavik.map.MapViewHolder
import com.landavik.models.address.StreetLocation
import com.landavik.models.address.StreetLocationAddress
import com.landavik.trips.TripUseCase
import com.landavik.util.MapsUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class MenuMapPresenter @Inject constructor(
    private val tripUseCase: TripUseCase
) {

    interface View : MVPView

    private var tempDisposable: Disposable = Disposables.disposed()

    private var mapViewHolder: MapViewHolder? = null

    /**
     * Set by onCardReady; route zooming is skipped until then.
     */
    private var cardReady = false
    private var booking: Booking? = null

    fun init(tripId: String) {
        // Fetching runs on the io scheduler and results come back on the main thread, where the
        // map calls are made; errors are only logged.
        tempDisposable = tripUseCase.getBookingStreamWithDirections(TripId(tripId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onBookingUpdated) { e -> Timber.e(e, "Network error") }
    }

    internal fun onBookingUpdated(booking: Booking) {
        val oldBooking = this.booking
        this.booking = booking
        // Only the first booking triggers drawing; later updates replace the stored booking but
        // leave the map as it was drawn.
        if (oldBooking == null) {
            initMap()
        }
    }

    fun setMap(mapViewHolder: MapViewHolder) {
        this.mapViewHolder = mapViewHolder
        // If no booking has arrived yet, initMap returns at once and the first booking draws the
        // map later.
        initMap()
    }

    fun stop() {
        this.mapViewHolder = null
        tempDisposable.dispose()
    }

    private fun initMap() {
        val mapViewHolder = this.mapViewHolder ?: return
        val booking = this.booking ?: return
        // Frames the whole route first; when route coordinates exist, moveCameraToRoute may then
        // draw the line and zoom to it.
        mapViewHolder.moveCameraToArea(booking.route().toCoordinates())
        if (booking.routeCoordinates() != null) {
            moveCameraToRoute()
        }
        mapViewHolder.setBigMapPadding()
        // A set location gets a dot marker plus an address marker labelled with its street name; a
        // location equal to EMPTY has its markers removed.
        if (booking.fromAddress() != StreetLocation.EMPTY) {
            val fromAddress = booking.fromAddress().coordinate
            mapViewHolder.setLocationMarker(BookingLocation.Type.FROM, fromAddress)
            mapViewHolder.setLocationMarker(
                    BookingLocation.Type.FROM_ADDRESS,
                    booking.fromAddress().coordinate,
                    getAddressByType(booking, BookingLocation.Type.FROM_ADDRESS)
            )
        } else {
            mapViewHolder.removeMarkersOfType(BookingLocation.Type.FROM)
            mapViewHolder.removeMarkersOfType(BookingLocation.Type.FROM_ADDRESS)
        }
        if (booking.toAddress() != StreetLocation.EMPTY) {
            val toAddress = booking.toAddress().coordinate
            mapViewHolder.setLocationMarker(BookingLocation.Type.TO_SIMPLE_DOT, toAddress)
            mapViewHolder.setLocationMarker(
                    BookingLocation.Type.TO_ADDRESS,
                    booking.toAddress().coordinate,
                    getAddressByType(booking, BookingLocation.Type.TO_ADDRESS)
            )
        } else {
            // TO is removed here as well as the two types set above, so markers of all three types
            // are cleared.
            mapViewHolder.removeMarkersOfType(BookingLocation.Type.TO)
            mapViewHolder.removeMarkersOfType(BookingLocation.Type.TO_SIMPLE_DOT)
            mapViewHolder.removeMarkersOfType(BookingLocation.Type.TO_ADDRESS)
        }
        if (booking.viaAddress() != StreetLocation.EMPTY) {
            val position = booking.viaAddress().coordinate
            mapViewHolder.setLocationMarker(BookingLocation.Type.VIA, position)
        } else {
            mapViewHolder.removeMarkersOfType(BookingLocation.Type.VIA)
        }
        mapViewHolder.updateLocationMarkersWithAddress()
    }

    private fun getAddressByType(trip: Booking, type: BookingLocation.Type): String {
        val address = when (type) {
            // Other location classes make these casts throw; types other than the two address
            // types give null and so an empty label.
            BookingLocation.Type.FROM_ADDRESS -> trip.fromAddress() as StreetLocationAddress
            BookingLocation.Type.TO_ADDRESS -> trip.toAddress() as StreetLocationAddress
            else -> null
        }
        return address?.streetName ?: ""
    }

        private fun moveCameraToRoute() {
            val mapViewHolder = this.mapViewHolder ?: return
            val booking = this.booking ?: return
            if (!cardReady) return
            // A null route becomes an empty list, so no line points are drawn.
            val coordinates = MapsUtil.modelToCoordinates(booking.routeCoordinates() ?: emptyList())
            mapViewHolder.showTripRoute(coordinates, null)
            // Collects the stops that exist, in from, via, to order, so the zoom covers them as
            // well as the route line.
            val locations = mutableListOf<Coordinate>()
            if (booking.hasFromAddress()) {
                locations += booking.fromAddress().coordinate
            }
            if (booking.hasViaAddress()) {
                locations += booking.viaAddress().coordinate
            }
            if (booking.hasToAddress()) {
                locations += booking.toAddress().coordinate
            }
            mapViewHolder.zoomCameraToArea(coordinates + locations)
        }

        fun onCardReady() {
            // Sets the flag first so moveCameraToRoute passes its check; if map or booking is
            // missing it still returns early and leaves the zoom to initMap.
            cardReady = true
            moveCameraToRoute()
        }
    }
