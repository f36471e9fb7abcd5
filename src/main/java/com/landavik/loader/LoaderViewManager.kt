/*
 * Keeps one overlay in process-wide state and holds the overlay's views until hide is called.
 */
package com.landavik.loader

import android.view.View

/**
 * One loading overlay for the whole app: show puts it over the given view, hide removes it.
 */
object LoaderViewManager {

    private var overlay: LoaderOverlay? = null

    /**
     * A new show replaces an overlay that is still up; a null view only hides.
     */
    @JvmStatic
    fun show(view: View?) {
        // Removing first keeps at most one overlay on screen.
        hideNow()
        val container = view?.let { LoaderOverlay.containerOf(it) } ?: return
        overlay = LoaderOverlay(container)
    }

    /**
     * Same as hideNow.
     */
    @JvmStatic
    fun hide() = hideNow()

    @JvmStatic
    fun hideNow() {
        overlay?.remove()
        overlay = null
    }
}
