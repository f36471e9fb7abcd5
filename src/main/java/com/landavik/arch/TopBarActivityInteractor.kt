/*
 * Empty is a stateless singleton whose handler always returns false, so it declines every back
 * press.
 */
package com.landavik.arch

/**
 * Lets the activity take a back press after the visible fragment declined it.
 */
interface TopBarActivityInteractor {
    /**
     * @return true when the back press was handled.
     */
    fun handleBackPressedAfterFragment(): Boolean

    object Empty : TopBarActivityInteractor {
        override fun handleBackPressedAfterFragment() = false
    }
}
