/*
 * Tracks the app's live activities through the Application's lifecycle callbacks. Each created
 * activity is appended to a list and pushed into a BehaviorSubject, and each destroyed one is
 * removed from the list. Callers read the newest activity synchronously through topActivity or
 * topActivityOrNull. They can also use getTopActivitySingle, which waits until the subject holds
 * an activity.
 */
package com.landavik.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.landavik.util.CrashUtil
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class ActivityManager(
    application: Application,
) {

    /**
     * Seeded with an empty wrapper because a BehaviorSubject cannot carry null, so value can be
     * read before any activity has been created.
     */
    private val topActivitySubject =
        BehaviorSubject.createDefault<OptionalActivity>(OptionalActivity(null))
    var createdActivities: MutableList<Activity> = mutableListOf()

    val topActivity: Activity
        get() {
            val activity = topActivityOrNull()
            if (activity == null) {
                throw RuntimeException("No activity available")
            } else {
                return activity
            }
        }

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                createdActivities.add(activity)
                topActivitySubject.onNext(OptionalActivity(activity))
            }

            override fun onActivityDestroyed(activity: Activity) {
                // A destroy event for an activity that was never recorded is reported rather than
                // silently ignored.
                if (!createdActivities.remove(activity)) {
                    CrashUtil.reportBadStateOrCrash("Unexpected activity on destroy. Got ${activity.javaClass.simpleName}")
                }

                // The subject only moves back when the destroyed activity is the one it currently
                // holds. It then falls back to the most recently created survivor, or to an empty
                // wrapper when none remain.
                if (topActivitySubject.value?.activity == activity) {
                    topActivitySubject.onNext(OptionalActivity(createdActivities.lastOrNull()))
                }
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    fun topActivityOrNull(): Activity? = createdActivities.lastOrNull()

    fun getTopActivitySingle(): Single<Activity> {
        val activity = topActivitySubject.value?.activity
        if (activity != null) {
            return Single.just(activity)
        }
        // With no activity yet, this waits for the first non-empty emission and completes with
        // that activity.
        return topActivitySubject
            .filter { it.activity != null }
            .map { it.activity!! }
            .take(1)
            .singleOrError()
    }

    /**
     * Compares exact runtime classes, so an instance of a subclass of c does not count.
     */
    fun <T : Activity> isActivityCreated(c: Class<T>): Boolean = createdActivities.any { it::class.java == c }

    data class OptionalActivity(val activity: Activity?)
}
