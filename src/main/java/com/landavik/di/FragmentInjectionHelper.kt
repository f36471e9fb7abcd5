/*
 * Lets attach listeners inject any fragment without knowing its concrete type.
 */
package com.landavik.di

import androidx.fragment.app.Fragment

/**
 * Called from the fragment-attach listeners of BaseActivity and BaseFragment; fragments that are
 * not InjectableFragment are left alone.
 */
object FragmentInjectionHelper {

    @JvmStatic
    fun inject(fragment: Fragment, fragmentInjector: FragmentInjector) {
        if (fragment is InjectableFragment) {
            // accept lets the fragment call back with its own static type, which selects the
            // matching overload.
            fragment.accept(fragmentInjector)
        }
    }
}
