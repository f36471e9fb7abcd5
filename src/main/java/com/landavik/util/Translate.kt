/*
 * Declares three lookups that all give display text; fromId and fromKey take format arguments, and
 * fromValue takes none.
 */
package com.landavik.util

import androidx.annotation.StringRes

/**
 * Turns string resources, resource names and plain values into display text.
 */
interface Translate {
    fun fromId(@StringRes id: Int, vararg args: Any?): String

    /**
     * key is the name of a string resource.
     */
    fun fromKey(key: String, vararg args: Any?): String

    /**
     * A plain value is shown as is; null gives an empty text.
     */
    fun fromValue(value: String?): String
}
