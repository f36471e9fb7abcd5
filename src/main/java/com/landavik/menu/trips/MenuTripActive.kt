/*
 * Holds one active trip as the trips menu shows it. It is built either field by field or from a
 * PartialBooking plus display text and coordinates. Equality and hashing are written by hand so
 * that the trip id goes through isSame while every other field is compared as usual. The adapter's
 * diff uses this equality to decide whether an active row's content changed.
 */
package com.landavik.menu.trips

import com.landavik.booking.models.PartialBooking
import com.landavik.booking.trip.TripId
import com.landavik.booking.trip.TripRoute
import com.landavik.booking.trip.TripStatus
import com.landavik.network.CoordinateModel

data class MenuTripActive(
    val id: TripId,
    var cancelable: Boolean,
    val route: TripRoute,
    var coordinates: List<CoordinateModel>,
    var status: TripStatus,
    val title: String,
    val description: String
) {

    /**
     * Falls back to TripId.empty() when the booking has no id. Cancelable, route and status are
     * read from the booking at construction.
     */
    constructor(
        partialBooking: PartialBooking,
        title: String,
        description: String,
        coordinates: List<CoordinateModel>
    ) : this(
        id = partialBooking.id() ?: TripId.empty(),
        cancelable = partialBooking.canCancel(),
        route = partialBooking.route(),
        coordinates = coordinates,
        status = partialBooking.status(),
        title = title,
        description = description
    )

    // trip ids are compared with isSame and hashed by their raw id
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MenuTripActive

        // Ids are checked first. The mutable fields cancelable, coordinates and status also count,
        // so changing any of them changes equality.
        if (!id.isSame(other.id)) return false
        if (cancelable != other.cancelable) return false
        if (route != other.route) return false
        if (coordinates != other.coordinates) return false
        if (status != other.status) return false
        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the raw id's hash and folds in each field with the usual multiply-by-31
        // step, in the same field order as equals.
        var result = id.id.hashCode()
        result = 31 * result + cancelable.hashCode()
        result = 31 * result + route.hashCode()
        result = 31 * result + coordinates.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

}
