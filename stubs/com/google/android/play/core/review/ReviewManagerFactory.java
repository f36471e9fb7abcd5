// Stand-in for Play in-app review's ReviewManagerFactory: its manager grants every request and
// completes each launch at once without showing anything (as Play may do when its quota is used
// up); it counts the launches.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManagerFactory {
    private static int launches;

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forResult(new ReviewInfo());
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                synchronized (ReviewManagerFactory.class) {
                    launches++;
                }
                return Tasks.forResult(null);
            }
        };
    }

    /** Stand-in only: how many review flows were launched in this process. */
    public static synchronized int getLaunchCount() {
        return launches;
    }
}
