/*
 * Two callbacks; only the show callback carries the keyboard height.
 */
package com.landavik.util

/**
 * Told when the on-screen keyboard appears or goes away; see addKeyboardVisibilityObserver.
 */
interface KeyboardObserver {
    fun onKeyboardShow(keyboardHeight: Int)
    fun onKeyboardHide()
}
