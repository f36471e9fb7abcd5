package com.landavik.api.config

import java.io.Serializable

/**
 * Map area of the client configuration, given by its four edges.
 */
data class MapBoundingBox(
    val southLatitude: Double,
    val northLatitude: Double,
    val westLongitude: Double,
    val eastLongitude: Double
) : Serializable
