/*
 * Declares the controls of a map button: visibility with or without animation, enabled state, icon
 * type and click listener, where Type lists the icons the button can show.
 */
package com.landavik.booking.ui_components;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * A round button over the map whose icon tells what it does.
 */
public interface MapButton {

    enum Type {
        MENU,
        POSITION,
        BACK,
        CLOSE,
        NOTIFICATION,
        ROUTE,
        EDIT_ACTIVE_BOOKING,
        NONE
    }

    void show(boolean animated);

    void hide(boolean animated);

    void setEnabled(boolean enabled);

    /**
     * Shows the icon of the type; a null or NONE type hides the button.
     */
    void setType(@Nullable Type type, boolean animated);

    void setOnClickListener(@Nullable View.OnClickListener listener);
}
