/*
 * Stores one of three sources and resolves it only when a Translate is supplied. The key wins over
 * the value, and the id is used when neither is set. Arguments are resolved first and recursively,
 * so nested keys translate too.
 */
package com.landavik.resource

import androidx.annotation.StringRes
import com.landavik.util.Translate
import java.io.Serializable

/**
 * A text to be translated later: a string resource, a string resource name or a plain value,
 * with StringKey arguments resolved the same way.
 */
class StringKey private constructor(
    private val id: Int,
    private val key: String?,
    private val value: String?,
    private val args: Array<out StringKey>
) : Serializable {

    fun toString(translate: Translate): String {
        val resolvedArgs: Array<Any?> = args.map { it.toString(translate) }.toTypedArray()
        return when {
            key != null -> translate.fromKey(key, *resolvedArgs)
            // With arguments, the plain value is used as a format pattern: "%s min" with one
            // argument resolving to "5" gives "5 min". Without arguments, it goes through
            // fromValue.
            value != null -> if (resolvedArgs.isEmpty()) translate.fromValue(value) else String.format(value, *resolvedArgs)
            else -> translate.fromId(id, *resolvedArgs)
        }
    }

    override fun toString(): String = key ?: value ?: id.toString()

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun fromId(@StringRes id: Int, vararg args: StringKey) = StringKey(id, null, null, args)

        @JvmStatic
        fun fromKey(key: String, vararg args: StringKey) = StringKey(0, key, null, args)

        // Null is stored as an empty value, so such a key still takes the value branch rather than
        // falling through to id 0.
        @JvmStatic
        fun fromValue(value: String?, vararg args: StringKey) = StringKey(0, null, value.orEmpty(), args)
    }
}
