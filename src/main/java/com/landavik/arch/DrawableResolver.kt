/*
 * Turns a drawable choice into a resource id: Attr looks it up in the current theme, and Drawable
 * returns its id unchanged.
 */
package com.landavik.arch

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

/**
 * A drawable given as a theme attribute or a drawable resource; resolve gives the resource id,
 * for setBackgroundResource.
 */
sealed class DrawableResolver {
    abstract fun resolve(context: Context): Int

    class Attr(@AttrRes val attrId: Int) : DrawableResolver() {
        override fun resolve(context: Context): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(attrId, typedValue, true)
            // This is 0 when the theme lacks the attribute or the attribute holds a literal value
            // rather than a resource.
            return typedValue.resourceId
        }
    }

    class Drawable(@DrawableRes val drawableId: Int) : DrawableResolver() {
        override fun resolve(context: Context) = drawableId
    }
}
