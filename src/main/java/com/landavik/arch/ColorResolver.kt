/*
 * Defers colour lookup until a Context is at hand: Attr reads the context's current theme, and
 * ColorRes reads a colour resource through ContextCompat.
 */
package com.landavik.arch

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

/**
 * A colour given as a theme attribute or a colour resource; resolve gives the colour int.
 */
sealed class ColorResolver {
    abstract fun resolve(context: Context): Int

    class Attr(@AttrRes val attrId: Int) : ColorResolver() {
        override fun resolve(context: Context): Int {
            val typedValue = TypedValue()
            // If the theme lacks the attribute, typedValue keeps its defaults, resourceId 0 and
            // data 0, so resolve returns 0.
            context.theme.resolveAttribute(attrId, typedValue, true)
            // A colour state list or colour resource comes back as a resource id, a plain colour
            // as the data itself.
            return if (typedValue.resourceId != 0) {
                ContextCompat.getColor(context, typedValue.resourceId)
            } else {
                typedValue.data
            }
        }
    }

    class ColorRes(@androidx.annotation.ColorRes val colorId: Int) : ColorResolver() {
        override fun resolve(context: Context) = ContextCompat.getColor(context, colorId)
    }
}
