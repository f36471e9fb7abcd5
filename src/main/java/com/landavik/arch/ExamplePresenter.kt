/*
 * Presenter holding one string in LiveData backed by saved state; Dagger builds it with the
 * SavedStateHandle supplied at creation.
 */
package com.landavik.arch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.landavik.LandavikNewApplication
import com.landavik.di.AssistedSavedStateViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ExamplePresenter @AssistedInject constructor(
    private val application: LandavikNewApplication,
    @Assisted private val savedStateHandle: SavedStateHandle) :
    MVPPresenter<ExampleView>(ExampleView::class.java) {

    /**
     * Reads key someData and uses HEJ when the handle has no value for it.
     */
    private val _someData: MutableLiveData<String> = savedStateHandle.getLiveData("someData", "HEJ")

    fun dataChanged(data: String) {
        _someData.value = data
    }

    fun submit() {
        val currentData = _someData.value
    }

    /**
     * Dagger generates this factory; the SavedStateHandle is its runtime argument.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ExamplePresenter>

}
