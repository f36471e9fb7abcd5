package com.landavik.models.address

import com.landavik.location.Coordinate

/**
 * A pickup point of an area, with the backend's id for it.
 */
data class AreaPointOfInterest(
    val id: String,
    override val name: String,
    override val coordinate: Coordinate
) : AreaAddress.PointOfInterest
