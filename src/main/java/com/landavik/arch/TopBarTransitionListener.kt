/*
 * Both methods default to no-ops, so implementers override only the events they need.
 */
package com.landavik.arch

/**
 * Told by TopBarHelper when a fragment transition starts and ends. isEnding is true for the
 * fragment that leaves, false for the one that stays.
 */
interface TopBarTransitionListener {
    fun onTransitionStarted() {}
    fun onTransitionEnded(isEnding: Boolean) {}
}
