/*
 * Fills a cancellation-reason dialog's injected fields: it keeps a provider per dependency, and
 * injectMembers takes a fresh value from each and writes it, the base dialog's view-model factory
 * first, then the client configuration and the translator. The static inject methods each set one
 * field and can be used alone.
 */
package com.landavik.cancellationreason;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.util.Translate;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements the MembersInjector interface, so the component can inject a dialog instance it did
 * not create.
 */
public final class CancellationReasonDialog_MembersInjector implements MembersInjector<CancellationReasonDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  private final Provider<Translate> translateProvider;

  public CancellationReasonDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<Translate> translateProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
    this.translateProvider = translateProvider;
  }

  public static MembersInjector<CancellationReasonDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<Translate> translateProvider) {
    return new CancellationReasonDialog_MembersInjector(defaultViewModelFactoryProvider, clientConfigUseCaseProvider, translateProvider);
  }

  @Override
  public void injectMembers(CancellationReasonDialog instance) {
    // The base class's field is filled through the base class's own injector, before this class's
    // fields.
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectClientConfigUseCase(instance, clientConfigUseCaseProvider.get());
    injectTranslate(instance, translateProvider.get());
  }

  public static void injectClientConfigUseCase(CancellationReasonDialog instance, ClientConfigUseCase clientConfigUseCase) {
    instance.clientConfigUseCase = clientConfigUseCase;
  }

  public static void injectTranslate(CancellationReasonDialog instance, Translate translate) {
    instance.translate = translate;
  }
}
