/*
 * Double-dispatch hook that lets an injector reach a fragment through the fragment's own type.
 */
package com.landavik.di

/**
 * A fragment or dialog that takes its dependencies from the activity component when it attaches;
 * FragmentInjectionHelper hands it the injector.
 */
interface InjectableFragment {
    fun accept(fragmentInjector: FragmentInjector)
}
