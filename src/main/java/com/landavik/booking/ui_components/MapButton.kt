package com.landavik.booking.ui_components

import android.view.View

/**
 * A round button over the map whose icon tells what it does.
 */
interface MapButton {

    enum class Type {
        MENU,
        POSITION,
        BACK,
        CLOSE,
        NOTIFICATION,
        ROUTE,
        EDIT_ACTIVE_BOOKING,
        NONE
    }

    fun show(animated: Boolean)

    fun hide(animated: Boolean)

    fun setEnabled(enabled: Boolean)

    /**
     * Shows the icon of the type; a null or NONE type hides the button.
     */
    fun setType(type: Type?, animated: Boolean)

    fun setOnClickListener(listener: View.OnClickListener?)
}
