/*
 * Keeps at most one overlay for its view and, when one is given, ties its removal to a
 * Completable.
 */
package com.landavik.loader

import android.view.View
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * A loading overlay over one screen's view, shown until hidden or until a Completable finishes.
 */
class LoaderViewHolder(private val view: View) {

    private var overlay: LoaderOverlay? = null
    /**
     * Starts disposed, so the first dispose call does nothing.
     */
    private var finishDisposable: Disposable = Disposables.disposed()

    fun showLoader() = showLoader(null)

    private fun showLoader(message: String?) {
        if (overlay == null) {
            // Stays null when the view has no container, and the next call tries again.
            overlay = LoaderOverlay.containerOf(view)?.let { LoaderOverlay(it) }
        }
        overlay?.setMessage(message)
    }

    fun hideLoader() {
        finishDisposable.dispose()
        overlay?.remove()
        overlay = null
    }

    /**
     * Shows the loader until finish completes or fails.
     */
    @JvmOverloads
    fun show(finish: Completable, message: String? = null) {
        // Dropping the earlier subscription stops an older Completable from hiding this newer
        // loader.
        finishDisposable.dispose()
        showLoader(message)
        // Moved to the main thread because hideLoader removes views.
        finishDisposable = finish
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ hideLoader() }, { hideLoader() })
    }
}
