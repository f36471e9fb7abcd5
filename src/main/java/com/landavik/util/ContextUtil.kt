/*
 * Looks up the platform's status bar height dimension by its name at run time.
 */
package com.landavik.util

import android.annotation.SuppressLint
import android.content.Context

object ContextUtil {

    /**
     * Height of the system status bar in pixels, or 0 when the system does not tell.
     */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when no such resource exists, and the check below turns that
        // into a height of 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }
}
