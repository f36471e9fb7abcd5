/*
 * Creates a TopBarHelper for this activity, defaulting to an empty interactor, the
 * top_bar_fragment_container id and a default view state.
 */
package com.landavik.arch

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import com.landavik.R

fun AppCompatActivity.attachTopBarHelper(
    topBarActivityInteractor: TopBarActivityInteractor = TopBarActivityInteractor.Empty,
    @IdRes fragmentContainerId: Int = R.id.top_bar_fragment_container,
    topBarViewState: TopBarViewState = TopBarViewState()
) = TopBarHelper(this, topBarActivityInteractor, fragmentContainerId, topBarViewState)
