/*
 * Maps a name string to the entry that carries it: from walks the entries in declaration order and
 * returns the first match.
 */
package com.landavik.models.address

/**
 * A finer kind of address the backend can send with it; only airports change what the app does.
 */
enum class StreetLocationSubType(private val subTypeName: String) {
    Unknown("Unknown"),
    Airport("airport");

    /**
     * For example, AIRPORT or airport gives Airport, while bus or null gives Unknown.
     */
    companion object {
        /**
         * Matching ignores case; a null or unrecognised name gives Unknown.
         */
        @JvmStatic
        fun from(subTypeName: String?): StreetLocationSubType =
            values().find { it.subTypeName.equals(subTypeName, ignoreCase = true) } ?: Unknown
    }
}
