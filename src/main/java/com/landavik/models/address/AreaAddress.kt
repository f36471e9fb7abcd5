/*
 * Holds an area's id, name, pickup points and border. The raw type name is turned into an
 * AreaAddressType once, at construction, and is not kept afterwards.
 */
package com.landavik.models.address

import com.landavik.location.Coordinate
import java.io.Serializable

/**
 * A named area (such as an airport) with its pickup points and border, as the backend returns it
 * for a position inside it.
 */
class AreaAddress(
    val id: String,
    val name: String,
    typeName: String?,
    val pointsOfInterest: List<PointOfInterest>,
    val border: List<Coordinate>
) : Serializable {

    val type: AreaAddressType = AreaAddressType.from(typeName)

    /**
     * A named pickup point inside an area.
     */
    interface PointOfInterest : Serializable {
        val name: String
        val coordinate: Coordinate
    }

    enum class AreaAddressType(private val typeName: String) {
        Unknown("Unknown"),
        Airport("airport");

        companion object {
            /**
             * The match ignores case: for example, AIRPORT gives Airport, while null or any
             * unlisted name gives Unknown.
             */
            @JvmStatic
            fun from(typeName: String?): AreaAddressType =
                values().find { it.typeName.equals(typeName, ignoreCase = true) } ?: Unknown
        }
    }

    companion object {
        /**
         * Pins the Serializable version id; changing it makes instances serialized earlier fail to
         * deserialize.
         */
        private const val serialVersionUID = 1L
    }
}
