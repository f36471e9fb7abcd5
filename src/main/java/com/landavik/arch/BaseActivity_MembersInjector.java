/*
 * Fills BaseActivity's defaultViewModelFactory field from a provider, wrapped in a Lazy so the
 * factory is made on first use rather than at injection.
 */
package com.landavik.arch;

import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  public BaseActivity_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider) {
    return new BaseActivity_MembersInjector(defaultViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // DoubleCheck.lazy builds a new Lazy for each injected activity; it calls the provider at most
    // once, on the first get, and keeps that result for this activity.
    injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
  }

  public static void injectDefaultViewModelFactory(BaseActivity instance, Lazy<InjectingSavedStateViewModelFactory> defaultViewModelFactory) {
    // Static so a subclass's injector can set this field too, as
    // BookingFlowActivity_MembersInjector does.
    instance.defaultViewModelFactory = defaultViewModelFactory;
  }
}
