/*
 * Reports soft-keyboard show and hide events to a KeyboardObserver by watching global layout
 * passes. The listener is added in onViewCreated and removed in onDestroyView through the
 * fragment's lifecycle observer, so it runs only while the view exists. The captured
 * keyboardShowing flag ensures each callback fires once per change of state, not on every layout
 * pass.
 */
package com.landavik.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.landavik.arch.BaseFragment

fun BaseFragment.addKeyboardVisibilityObserver(observer: KeyboardObserver) {
    var keyboardShowing = false

    // The keyboard is considered visible when the root view is taller than the content view beyond its top offset
    val keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val decorView = activity?.window?.decorView
        // Skips the pass when the fragment has no activity or the decor view has no child to
        // measure.
        if (decorView !is ViewGroup || decorView.childCount < 1) return@OnGlobalLayoutListener

        val rootView = decorView.getChildAt(0) as ViewGroup
        val contentView = rootView.findViewById<View>(android.R.id.content)
        val visibleFrame = Rect()
        contentView.getDrawingRect(visibleFrame)
        rootView.offsetDescendantRectToMyCoords(contentView, visibleFrame)
        val topDiff = visibleFrame.top
        // For example, a 2000 px root, a 1200 px content view and an 80 px top offset give a
        // totalDiff of 800, so onKeyboardShow receives 720.
        val totalDiff = rootView.height - contentView.height

        if (totalDiff > topDiff) {
            if (!keyboardShowing) {
                keyboardShowing = true
                observer.onKeyboardShow(totalDiff - topDiff)
            }
        } else {
            if (keyboardShowing) {
                keyboardShowing = false
                observer.onKeyboardHide()
            }
        }
    }

    addLifecycleObserver(object : BaseFragment.LifecycleObserver {
        private var viewCache: View? = null

        override fun onViewCreated() {
            // The view is cached so removal in onDestroyView targets the same view tree the
            // listener was added to.
            viewCache = requireView()
            viewCache?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardLayoutListener)
        }

        override fun onDestroyView() {
            viewCache?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardLayoutListener)
            viewCache = null
        }
    })
}
