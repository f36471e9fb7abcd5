/*
 * Fills the injected fields of a FlightNumberDialog. injectMembers first hands the view-model
 * factory to the BaseDialogFragment injector, then sets the presenter. Each call asks both
 * providers again; with the factory's get, that means a new presenter for every dialog injected.
 */
package com.landavik.content.booking.dialog;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightNumberDialog_MembersInjector implements MembersInjector<FlightNumberDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<FlightNumberDialog.FightNumberPresenter> presenterProvider;

  public FlightNumberDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<FlightNumberDialog.FightNumberPresenter> presenterProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only keeps the providers; nothing is asked for until injectMembers runs.
   */
  public static MembersInjector<FlightNumberDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<FlightNumberDialog.FightNumberPresenter> presenterProvider) {
    return new FlightNumberDialog_MembersInjector(defaultViewModelFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FlightNumberDialog instance) {
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter field can be set directly, such as with a hand-made presenter, without
   * providers.
   */
  public static void injectPresenter(FlightNumberDialog instance, FlightNumberDialog.FightNumberPresenter presenter) {
    instance.presenter = presenter;
  }
}
