/*
 * Turns a location type name from text into one of these constants.
 */
package com.landavik.models.address

public enum class StreetLocationType(private val enumName: String) {
    UNKNOWN("Unknown"),
    ROAD("road"),
    INSTITUTION("institution"),
    GPS("gps"),
    AREA("area"),
    PLACE("place");

    companion object {
        @JvmStatic
        fun from(typeName: String?): StreetLocationType {
            // Matching ignores case, so "ROAD" gives ROAD, and a null or unmatched name gives
            // UNKNOWN.
            return values().find { it.enumName.equals(typeName, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
