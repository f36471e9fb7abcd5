/*
 * Wraps a MutableLiveData as a Kotlin property delegate: reading and writing the property goes to
 * the LiveData's value, and observe lets a lifecycle owner react to each change.
 */
package com.landavik.arch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlin.reflect.KProperty

class LiveDataDelegate<T>(initialState: T? = null, private val liveData: MutableLiveData<T> = MutableLiveData<T>()) {
    init {
        initialState?.let { liveData.value = it }
    }

    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        liveData.observe(owner, Observer { observer(it!!) })
    }

    operator fun setValue(ref: Any, p: KProperty<*>, value: T) {
        liveData.value = value
    }

    operator fun getValue(ref: Any, p: KProperty<*>): T {
        // Throws if no value has been set yet, such as when no initial state was given.
        return liveData.value!!
    }
}
