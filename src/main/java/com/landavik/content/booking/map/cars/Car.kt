package com.landavik.content.booking.map.cars

import com.landavik.location.Coordinate

/**
 * A car drawn on the map: where it is and which way it points, in degrees.
 */
class Car(var position: Coordinate, var direction: Float)
