/*
 * Wraps decorate as a (ViewState) -> Unit callback bound to one view and optional progress bar.
 */
@file:JvmName("ViewStateKt")

package com.landavik.arch

import android.view.View
import android.widget.ProgressBar

fun viewStateListener(view : View, progress : ProgressBar? = null) : (viewState : ViewState) -> Unit = {
    it.decorate(view, progress)
}
