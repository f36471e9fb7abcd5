/*
 * Fills the injected fields of a SelectCountryCodeDialog. injectMembers first sets the view-model
 * factory through the BaseDialogFragment injector, then the presenter from its provider. Each call
 * asks both providers again, so what a dialog gets depends on how those are bound.
 */
package com.landavik.content.booking.dialog;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCountryCodeDialog_MembersInjector implements MembersInjector<SelectCountryCodeDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<SelectCountryCodePresenter> presenterProvider;

  public SelectCountryCodeDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<SelectCountryCodePresenter> presenterProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only keeps the providers; nothing is asked for until injectMembers runs.
   */
  public static MembersInjector<SelectCountryCodeDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<SelectCountryCodePresenter> presenterProvider) {
    return new SelectCountryCodeDialog_MembersInjector(defaultViewModelFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectCountryCodeDialog instance) {
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter field can be set directly, without providers.
   */
  public static void injectPresenter(SelectCountryCodeDialog instance, SelectCountryCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
