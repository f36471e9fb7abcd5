/*
 * Builds view models for activities and fragments from two injected maps keyed by view model
 * class. create wraps the maps in an AbstractSavedStateViewModelFactory bound to one owner. Its
 * create override receives the handle that the framework made for the key.
 */
package com.landavik.di

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Inject
import javax.inject.Provider

/**
 * Default view model factory of activities and fragments. A view model class found in
 * assistedFactories is built by its assisted factory with the owner's SavedStateHandle; otherwise
 * the plain provider of that class is used.
 */
class InjectingSavedStateViewModelFactory @Inject constructor(
    private val assistedFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards AssistedSavedStateViewModelFactory<out ViewModel>>,
    private val viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) {

    /**
     * Builds a factory for one owner; defaultArgs (a fragment's arguments) seed the SavedStateHandle.
     */
    @JvmOverloads
    fun create(owner: SavedStateRegistryOwner, defaultArgs: Bundle? = null): AbstractSavedStateViewModelFactory =
        object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // Lookups use the exact class, so a subclass is not matched, and a class found in
                // both maps always takes the assisted path.
                val assistedFactory = assistedFactories[modelClass]
                if (assistedFactory != null) {
                    // cast checks the built object against modelClass, so a factory mapped under
                    // the wrong class throws ClassCastException here.
                    return modelClass.cast(assistedFactory.create(handle))!!
                }
                val provider = viewModelProviders[modelClass]
                    ?: throw IllegalArgumentException("Unknown view model class $modelClass")
                return modelClass.cast(provider.get())!!
            }
        }
}
