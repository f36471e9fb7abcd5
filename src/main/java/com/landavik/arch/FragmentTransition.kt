/*
 * Describes one fragment navigation step: the fragment to show, four animation resource ids for
 * enter, exit, pop-enter and pop-exit, and flags for popping back to an existing entry or clearing
 * the back stack. Animation presets are singleton subclasses of an open class.
 */
package com.landavik.arch

import androidx.fragment.app.Fragment
import com.landavik.R

data class FragmentTransition(
    val fragment: Fragment,
    val animation: Animation,
    val tryPopTo: Boolean = true,
    val clearBackStack: Boolean = false
) {
    open class Animation(val enter: Int, val exit: Int, val popEnter: Int, val popExit: Int) {
        object None : Animation(0, 0, 0, 0)

        object Slide : Animation(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )

        /**
         * Swaps the directions of Slide, so moving forward looks like going back.
         */
        object SlideReverse : Animation(
            R.anim.enter_from_left,
            R.anim.exit_to_right,
            R.anim.enter_from_right,
            R.anim.exit_to_left
        )

        object Fade : Animation(
            R.anim.fade_in,
            R.anim.fade_out,
            R.anim.fade_in,
            R.anim.fade_out
        )
    }
}
