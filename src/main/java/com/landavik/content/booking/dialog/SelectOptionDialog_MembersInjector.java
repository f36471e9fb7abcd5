/*
 * Fills the injected fields of a SelectOptionDialog. injectMembers sets the view-model factory
 * declared by BaseDialogFragment through that class's injector, then clientConfigUseCase. The
 * dialog reads clientConfigUseCase in onCreateDialog to find its currency, so injection has to
 * happen before the dialog is built, or the lateinit field throws. Each call asks both providers
 * again.
 */
package com.landavik.content.booking.dialog;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectOptionDialog_MembersInjector implements MembersInjector<SelectOptionDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  public SelectOptionDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
  }

  /**
   * Only keeps the providers; nothing is asked for until injectMembers runs.
   */
  public static MembersInjector<SelectOptionDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    return new SelectOptionDialog_MembersInjector(defaultViewModelFactoryProvider, clientConfigUseCaseProvider);
  }

  @Override
  public void injectMembers(SelectOptionDialog instance) {
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectClientConfigUseCase(instance, clientConfigUseCaseProvider.get());
  }

  /**
   * Static so the field can be set directly, without providers.
   */
  public static void injectClientConfigUseCase(SelectOptionDialog instance, ClientConfigUseCase clientConfigUseCase) {
    instance.clientConfigUseCase = clientConfigUseCase;
  }
}
