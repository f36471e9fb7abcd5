/*
 * Fragments call it to report a new view state, move to a fragment, or try to pop back to one.
 */
package com.landavik.arch

import androidx.fragment.app.Fragment

/**
 * The owner of the top bar (TopBarHelper); fragments reach it through their TopBarDelegate.
 */
interface TopBarManager {
    fun onTopBarViewStateChanged(topBarViewState: TopBarViewState)
    fun transitionToFragment(fragmentTransition: FragmentTransition)
    fun tryPopToFragment(fragment: Fragment): Boolean
}
