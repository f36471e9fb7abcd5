/*
 * Dagger members injector for RatingActivity. injectMembers first hands the base class a lazy view
 * model factory, then assigns a presenter from its provider. The static injectPresenter lets other
 * injection code set the field without an instance of this class.
 */
package com.landavik.rating;

import com.landavik.arch.BaseActivity_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RatingActivity_MembersInjector implements MembersInjector<RatingActivity> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<RatingPresenter> presenterProvider;

  public RatingActivity_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<RatingPresenter> presenterProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RatingActivity> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<RatingPresenter> presenterProvider) {
    return new RatingActivity_MembersInjector(defaultViewModelFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RatingActivity instance) {
    // DoubleCheck.lazy defers creating the factory until its first use and then reuses that one
    // instance.
    BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    // The presenter is resolved now, at injection time, not on first use.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RatingActivity instance, RatingPresenter presenter) {
    instance.presenter = presenter;
  }
}
