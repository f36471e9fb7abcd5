package com.landavik.arch

/**
 * A fragment that may consume the back press before the top bar handles it.
 */
interface BackPressedHandler {
    /**
     * @return true when the back press was consumed.
     */
    fun handleBackPressed(): Boolean
}
