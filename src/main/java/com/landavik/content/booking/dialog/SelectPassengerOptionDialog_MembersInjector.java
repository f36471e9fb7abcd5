/*
 * Fills in the injected fields of a SelectPassengerOptionDialog for Dagger. injectMembers first
 * hands the base class its view model factory through BaseDialogFragment_MembersInjector, then
 * sets clientConfig. Each injectMembers call asks both providers for a value anew, so whether
 * instances are shared depends on how the providers are bound. The static injectClientConfig
 * writes the field directly, which works because a Kotlin lateinit property exposes its backing
 * field with the public visibility of its setter.
 */
package com.landavik.content.booking.dialog;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPassengerOptionDialog_MembersInjector implements MembersInjector<SelectPassengerOptionDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<ClientConfigUseCase> clientConfigProvider;

  public SelectPassengerOptionDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<ClientConfigUseCase> clientConfigProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  public static MembersInjector<SelectPassengerOptionDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<ClientConfigUseCase> clientConfigProvider) {
    return new SelectPassengerOptionDialog_MembersInjector(defaultViewModelFactoryProvider, clientConfigProvider);
  }

  @Override
  public void injectMembers(SelectPassengerOptionDialog instance) {
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectClientConfig(instance, clientConfigProvider.get());
  }

  public static void injectClientConfig(SelectPassengerOptionDialog instance, ClientConfigUseCase clientConfig) {
    instance.clientConfig = clientConfig;
  }
}
