/*
 * Fills a CarOptionsDialog's injected fields through Dagger: first the base dialog's view model
 * factory, then the car options presenter. injectMembers takes one value from each provider per
 * call and writes them in that order through the static inject methods. Those methods can also be
 * called on their own with values already at hand.
 */
package com.landavik.content.booking.dialog;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarOptionsDialog_MembersInjector implements MembersInjector<CarOptionsDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<CarOptionsPresenter> presenterProvider;

  public CarOptionsDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<CarOptionsPresenter> presenterProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarOptionsDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<CarOptionsPresenter> presenterProvider) {
    return new CarOptionsDialog_MembersInjector(defaultViewModelFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CarOptionsDialog instance) {
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the Kotlin lateinit property's backing field directly; Kotlin exposes that field with
   * the property's own visibility.
   */
  public static void injectPresenter(CarOptionsDialog instance, CarOptionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
