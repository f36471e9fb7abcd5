/*
 * Adds a vertical divider between RecyclerView items, drawn with the given drawable or the light
 * grey default.
 */
package com.landavik.util

import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.landavik.R

fun RecyclerView.addDividerDecor(@DrawableRes drawableResId: Int = R.drawable.divider_light_grey) {
    addItemDecoration(
        DividerItemDecoration(context, LinearLayout.VERTICAL).apply {
            // If the drawable cannot be resolved, setDrawable is skipped and the decoration keeps
            // its own default divider.
            ContextCompat.getDrawable(context, drawableResId)?.let { setDrawable(it) }
        }
    )
}
