/*
 * Contract through which the view model factory builds presenters that need saved state.
 */
package com.landavik.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Assisted factory of a presenter that takes the SavedStateHandle of its owner; every presenter's
 * `@AssistedFactory interface Factory` extends this, and the activity component maps each presenter
 * class to its factory for InjectingSavedStateViewModelFactory.
 */
interface AssistedSavedStateViewModelFactory<T : ViewModel> {
    /**
     * Receives the handle that the saved-state factory created for the requested view model.
     */
    fun create(savedStateHandle: SavedStateHandle): T
}
