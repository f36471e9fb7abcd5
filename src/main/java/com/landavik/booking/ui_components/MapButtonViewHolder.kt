/*
 * Implements MapButton on a single ImageView. Each button type maps to a drawable and a tint, and
 * visibility and the enabled state are set directly on the view. Changes apply at once, whatever
 * the animated flag says.
 */
package com.landavik.booking.ui_components

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.landavik.R
import com.landavik.booking.ui_components.MapButton.Type
import com.landavik.util.showIf

class MapButtonViewHolder(private val imageView: ImageView) : MapButton {
    override fun show(animated: Boolean) {
        imageView.visibility = View.VISIBLE
    }

    override fun hide(animated: Boolean) {
        imageView.visibility = View.GONE
    }

    override fun setEnabled(enabled: Boolean) {
        imageView.isEnabled = enabled
    }

    /**
     * Type.NONE and a null type both map to resource id 0. That id is still passed to
     * setImageResource, and it decides visibility at the end of this method.
     */
    override fun setType(type: Type?, animated: Boolean) {
        val iconResId = when (type) {
            Type.MENU -> R.drawable.ic_person_outline
            Type.POSITION -> R.drawable.ic_my_location
            Type.BACK -> R.drawable.ic_arrow_back_rounded
            Type.CLOSE -> R.drawable.ic_close_rounded
            Type.NOTIFICATION -> R.drawable.ic_notifications
            Type.ROUTE -> R.drawable.ic_route_icon
            Type.EDIT_ACTIVE_BOOKING -> R.drawable.car_option_environment
            Type.NONE, null -> 0
        }
        imageView.setImageResource(iconResId)
        // Only POSITION is tinted azure. Every other type, including NONE and null, is tinted
        // black.
        val colorResId = when (type) {
            Type.POSITION -> R.color.azure
            else -> R.color.black
        }
        val color = ContextCompat.getColor(imageView.context, colorResId)
        imageView.setColorFilter(color)
        // showIf gets false only for NONE or null, the two cases that mapped to 0 above.
        imageView.showIf(iconResId != 0)
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        imageView.setOnClickListener(listener)
    }
}
