/*
 * Requests review info asynchronously, then launches the flow on the same activity.
 */
package com.landavik.dialog

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber

/**
 * Asks Google Play to show its in-app review dialog. Play decides whether it is actually shown;
 * nothing is reported back.
 */
object PlayReviewDialogHelper {

    fun show(activity: Activity) {
        val reviewManager = ReviewManagerFactory.create(activity)
        // The listener runs when Play answers. On failure, the exception is logged as a warning
        // and no flow is launched. The task returned by launchReviewFlow is not observed.
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(activity, request.result)
            } else {
                Timber.w(request.exception, "In-app review could not be requested")
            }
        }
    }
}
