/*
 * Turns an activity into its own activity component, using the builder provider that the app
 * component injects.
 */
package com.landavik.di

import androidx.appcompat.app.AppCompatActivity
import com.landavik.di.components.ActivityComponent
import com.landavik.di.modules.base.BaseActivityModule
import javax.inject.Inject
import javax.inject.Provider

/**
 * Injected by the app component (AppComponent.inject) with the activity component builder; builds
 * one activity component per activity, with a BaseActivityModule holding that activity.
 */
class DefaultConfigDependencyInjectionAdapter {

    /**
     * Set by the app component's inject; calling createActivityComponent before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var activityComponentBuilderProvider: Provider<ActivityComponent.Builder>

    /**
     * Takes a builder from the provider on every call, so each activity gets a newly built
     * component.
     */
    fun createActivityComponent(activity: AppCompatActivity): ActivityComponent =
        activityComponentBuilderProvider.get()
            .activityModule(BaseActivityModule(activity))
            .build()
}
