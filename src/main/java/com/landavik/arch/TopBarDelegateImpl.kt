/*
 * Holds a top bar view state and forwards navigation requests to an optional TopBarManager. With
 * no manager attached, state changes are only stored and tryPopToFragment returns false.
 */
package com.landavik.arch

import androidx.fragment.app.Fragment

class TopBarDelegateImpl(private var _topBarViewState: TopBarViewState =
                             TopBarViewState()) : TopBarDelegate {
    override var topBarManager: TopBarManager? = null
    override var topBarViewState: TopBarViewState
        get() = this._topBarViewState
        set(value) {
            this._topBarViewState = value
            // The manager is told about every assignment, even an equal value, since nothing is
            // compared.
            topBarManager?.onTopBarViewStateChanged(value)
        }

    override fun transitionToFragment(fragmentTransition: FragmentTransition) {
        topBarManager?.transitionToFragment(fragmentTransition)
    }

    override fun tryPopToFragment(fragment: Fragment): Boolean {
        return topBarManager?.tryPopToFragment(fragment) ?: false
    }
}
