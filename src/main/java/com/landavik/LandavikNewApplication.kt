/*
 * Runs once per process before any activity. Logging and analytics come first, then Realm, then
 * the Dagger AppComponent that is published through DependencyInjector. The two lateinit
 * properties are set here and can only be read afterwards; reading either one earlier throws.
 */
package com.landavik

import android.app.Application
import com.landavik.analytics.AnalyticsManager
import com.landavik.analytics.AndroidAnalyticsClient
import com.landavik.analytics.AppsFlyerAnalytics
import com.landavik.analytics.DebugPrintAnalytics
import com.landavik.application.ActivityManager
import com.landavik.di.DependencyInjector
import com.landavik.di.components.AppComponent
import com.landavik.di.components.DaggerAppComponent
import com.landavik.di.modules.base.AppModule
import com.landavik.di.modules.base.RealAppModule
import com.google.firebase.analytics.FirebaseAnalytics
import io.realm.Realm
import timber.log.Timber

/**
 * Starts the program: logging, analytics (the log, Firebase and AppsFlyer), the
 * activity tracker, Realm and the Dagger graph that every BaseActivity takes its component from.
 */
class LandavikNewApplication : Application() {

    lateinit var activityManager: ActivityManager
        private set

    lateinit var appComponent: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        // Planting only when no tree exists keeps each log line from being printed twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(Timber.DebugTree())
        }

        // Registered first, so activities created from here on are tracked.
        activityManager = ActivityManager(this)

        // The three clients are handed to AnalyticsManager together, before any activity starts.
        AnalyticsManager.init(listOf(DebugPrintAnalytics(), AndroidAnalyticsClient(FirebaseAnalytics.getInstance(this)),
            AppsFlyerAnalytics(this)))
        registerActivityLifecycleCallbacks(AnalyticsManager.ActivityPrefixer)

        // Realm needs the context before the graph builds its RealmConfigurations: their files go
        // under this app's files dir.
        Realm.init(this)

        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .realAppModule(RealAppModule())
            .build()
        // Published only after build() returns, so code reaching the graph through
        // DependencyInjector never sees a half-built component.
        DependencyInjector.init(appComponent)
    }
}
