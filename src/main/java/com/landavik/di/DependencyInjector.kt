/*
 * Keeps the process-wide app component and one adapter that turns activities into activity
 * components.
 */
package com.landavik.di

import com.landavik.arch.BaseActivity
import com.landavik.di.components.ActivityComponent
import com.landavik.di.components.AppComponent

/**
 * Holds the app component for the whole process. LandavikNewApplication calls init once in
 * onCreate; BaseActivity asks for its activity component before super.onCreate.
 */
object DependencyInjector {

    private lateinit var appComponent: AppComponent
    /**
     * Created with the object, so one adapter serves every activity.
     */
    private val adapter = DefaultConfigDependencyInjectionAdapter()

    @JvmStatic
    fun init(appComponent: AppComponent) {
        this.appComponent = appComponent
        // Fills the adapter's builder provider; without this step createActivityComponent throws.
        appComponent.inject(adapter)
    }

    /**
     * Throws UninitializedPropertyAccessException if init has not run.
     */
    @JvmStatic
    fun appComponent(): AppComponent = appComponent

    @JvmStatic
    fun createActivityComponent(activity: BaseActivity): ActivityComponent =
        adapter.createActivityComponent(activity)
}
