/*
 * Fills BaseFragment's defaultViewModelFactory field from a provider, wrapped in a Lazy so the
 * factory is made on first use rather than at injection.
 */
package com.landavik.arch;

import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  public BaseFragment_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider) {
    return new BaseFragment_MembersInjector(defaultViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // DoubleCheck.lazy builds a new Lazy for each injected fragment; it calls the provider at most
    // once, on the first get, and keeps that result for this fragment.
    injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
  }

  public static void injectDefaultViewModelFactory(BaseFragment instance, Lazy<InjectingSavedStateViewModelFactory> defaultViewModelFactory) {
    // Static, so an injector for a subclass can set the inherited field without an instance of
    // this injector.
    instance.defaultViewModelFactory = defaultViewModelFactory;
  }
}
