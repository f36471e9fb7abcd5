/*
 * Runs a block when the MotionLayout completes a transition, via a TransitionCompletedOneOff
 * listener.
 */
package com.landavik.util

import androidx.constraintlayout.motion.widget.MotionLayout

fun MotionLayout.onNextTransitionCompleted(block: () -> Unit) {
    addTransitionListener(TransitionCompletedOneOff {
        block.invoke()
    })
}
