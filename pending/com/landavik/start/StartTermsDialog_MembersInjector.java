package com.landavik.start;

import com.landavik.booking.ClientConfigUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartTermsDialog_MembersInjector implements MembersInjector<StartTermsDialog> {
  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  public StartTermsDialog_MembersInjector(Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
  }

  public static MembersInjector<StartTermsDialog> create(Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    return new StartTermsDialog_MembersInjector(clientConfigUseCaseProvider);
  }

  @Override
  public void injectMembers(StartTermsDialog instance) {
    injectClientConfigUseCase(instance, clientConfigUseCaseProvider.get());
  }

  public static void injectClientConfigUseCase(StartTermsDialog instance, ClientConfigUseCase clientConfigUseCase) {
    instance.clientConfigUseCase = clientConfigUseCase;
  }
}
