package com.landavik.booking.models

import com.landavik.booking.trip.TripId
import com.landavik.network.CoordinateModel

/**
 * The road route of a trip, as the points of a line to draw on the map.
 */
data class TripPolyline(val tripId: TripId, val routeCoordinates: List<CoordinateModel>)
