package com.landavik.api.config

/**
 * The part of the map the app serves.
 */
data class MapBoundingBox(
    val southLatitude: Double,
    val northLatitude: Double,
    val westLongitude: Double,
    val eastLongitude: Double
)
