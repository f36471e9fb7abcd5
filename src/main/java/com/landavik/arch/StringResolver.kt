/*
 * Lets text be passed around before a Context exists: Text ignores the context, and Res looks the
 * string up in it, following the context's configuration.
 */
package com.landavik.arch

import android.content.Context
import androidx.annotation.StringRes

/**
 * A text given either as is or as a string resource, resolved when a context is at hand.
 */
sealed class StringResolver {
    abstract fun resolve(context: Context): String

    data class Text(val text: String) : StringResolver() {
        override fun resolve(context: Context) = text
    }

    data class Res(@StringRes val stringRes: Int) : StringResolver() {
        override fun resolve(context: Context): String = context.getString(stringRes)
    }
}
