/*
 * Holds a geographic bounding box read through Gson, mapping the capitalised JSON keys onto its
 * south, north, west and east edges.
 */
package com.landavik.network.models

import com.google.gson.annotations.SerializedName

data class MapBoundingBoxResponseModel(
    @SerializedName("SouthLatitude")
    val southLatitude: Double,
    @SerializedName("NorthLatitude")
    val northLatitude: Double,
    @SerializedName("WestLongitude")
    val westLongitude: Double,
    @SerializedName("EastLongitude")
    val eastLongitude: Double
)
