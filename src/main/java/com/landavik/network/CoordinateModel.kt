/*
 * Holds a latitude and longitude pair for JSON, which Gson reads from either the short or the long
 * key names; both values are optional.
 */
package com.landavik.network

import com.landavik.location.Coordinate
import com.google.gson.annotations.SerializedName

data class CoordinateModel constructor(
    @SerializedName(value = "Lat", alternate = ["Latitude"]) val lat: Double? = null,
    @SerializedName(value = "Lon", alternate = ["Longitude"]) val lon: Double? = null
) {

    constructor(coordinate: Coordinate) : this(coordinate.latitude(), coordinate.longitude())

    override fun toString(): String {
        var ret = "CoordinateModel:"
        // Data-class equality means any instance with both values null counts as EMPTY and prints
        // as such.
        if (this == EMPTY) {
            ret += " [Empty]"
        } else {
            ret += " Latitude[$lat]"
            ret += " Longitude[$lon]"
        }
        return ret
    }

    companion object {

        val EMPTY = CoordinateModel()
    }
}
