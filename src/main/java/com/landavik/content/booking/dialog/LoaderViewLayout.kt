/*
 * A FrameLayout laid over a parent while work runs. This base class adds and removes itself
 * straight away and ignores all timing. Subclasses can override show, hide, hideNow and
 * appendDuration to animate.
 */
package com.landavik.content.booking.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A loader laid over a screen while work runs, with a title and a message. This one appears and
 * goes at once; subclasses animate.
 */
@SuppressLint("ViewConstructor")
open class LoaderViewLayout(context: Context, val title: String, val message: String) : FrameLayout(context) {

    /**
     * Adds the loader to the parent; the delay and minimum time are for subclasses that animate.
     */
    open fun show(parent: ViewGroup, startDelay: Long, minDuration: Long) {
        parent.addView(this)
    }

    /**
     * Removes the loader, then runs the callback.
     */
    open fun hide(callback: Runnable) {
        // The callback runs synchronously after removal, so callers can count on the view being
        // gone.
        hideNow()
        callback.run()
    }

    /**
     * With no parent the cast yields null and nothing is removed, so a second call does nothing.
     */
    open fun hideNow() {
        (parent as ViewGroup?)?.removeView(this)
    }

    /**
     * Keeps the loader up longer, for subclasses that time it.
     */
    open fun appendDuration(duration: Long) {}
}
