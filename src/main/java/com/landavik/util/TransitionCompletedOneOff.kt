/*
 * A single-use MotionLayout listener that wraps a block.
 */
package com.landavik.util

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter

/**
 * Runs block when the next transition of the MotionLayout completes, then removes itself.
 */
class TransitionCompletedOneOff(private val block: () -> Unit) : TransitionAdapter() {
    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        // The listener is removed before block runs, so a transition started inside block does not
        // call block again.
        motionLayout.removeTransitionListener(this)
        block()
    }
}
