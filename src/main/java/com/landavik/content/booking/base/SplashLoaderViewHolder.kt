package com.landavik.content.booking.base

import android.view.View
import androidx.core.view.isVisible
import com.landavik.R

/**
 * The progress indicator of the splash screen, shown while the app starts up.
 */
class SplashLoaderViewHolder(view: View) {

    private val loaderProgress: View = view.findViewById(R.id.loaderProgress)

    fun showLoader() {
        loaderProgress.isVisible = true
    }

    fun hideLoader() {
        loaderProgress.isVisible = false
    }
}
