/*
 * Fills SelectSubProductDialog's injected fields: first the base class's view model factory
 * through BaseDialogFragment_MembersInjector, then clientConfigUseCase. Each provider is asked
 * anew on every injectMembers call. injectClientConfigUseCase assigns the Kotlin lateinit field
 * directly, which compiles because the backing field has the public visibility of its setter. The
 * dialog reads the configuration's default currency while building its list, so this must have run
 * by then.
 */
package com.landavik.content.booking.dialog;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSubProductDialog_MembersInjector implements MembersInjector<SelectSubProductDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  public SelectSubProductDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
  }

  public static MembersInjector<SelectSubProductDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    return new SelectSubProductDialog_MembersInjector(defaultViewModelFactoryProvider, clientConfigUseCaseProvider);
  }

  @Override
  public void injectMembers(SelectSubProductDialog instance) {
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectClientConfigUseCase(instance, clientConfigUseCaseProvider.get());
  }

  public static void injectClientConfigUseCase(SelectSubProductDialog instance, ClientConfigUseCase clientConfigUseCase) {
    instance.clientConfigUseCase = clientConfigUseCase;
  }
}
