/*
 * Fragments keep their TopBarManager reference and view state here. Navigation goes through the
 * delegate, and the default overload wraps a bare fragment in a slide transition.
 */
package com.landavik.arch

import androidx.fragment.app.Fragment

/**
 * What a fragment shown under the top bar offers it: its view state and the way to navigate.
 */
interface TopBarDelegate {
    var topBarManager: TopBarManager?
    var topBarViewState: TopBarViewState

    fun transitionToFragment(fragmentTransition: FragmentTransition)

    /**
     * A plain fragment slides in, as TopBarHelper.transitionToFragment(fragment) does.
     */
    fun transitionToFragment(fragment: Fragment) =
        transitionToFragment(FragmentTransition(fragment = fragment, animation = FragmentTransition.Animation.Slide))

    fun tryPopToFragment(fragment: Fragment): Boolean
}
