/*
 * Builds a LiveDataDelegate backed by a SavedStateHandle entry, so the delegated value is kept
 * under the given key.
 */
package com.landavik.arch

import androidx.lifecycle.SavedStateHandle

fun <T> SavedStateHandle.getLiveDataDelegate(
    key: String,
    initialState: T? = null
): LiveDataDelegate<T> {
    val data = initialState?.let {
        getLiveData<T>(key, it)
    } ?: getLiveData(key)

    return LiveDataDelegate(liveData = data)
}
