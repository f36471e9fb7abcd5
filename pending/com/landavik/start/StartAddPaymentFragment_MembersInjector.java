package com.landavik.start;

import com.landavik.arch.BaseFragment_MembersInjector;
import com.landavik.booking.ClientConfigUseCase;
import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StartAddPaymentFragment_MembersInjector implements MembersInjector<StartAddPaymentFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  public StartAddPaymentFragment_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
  }

  public static MembersInjector<StartAddPaymentFragment> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    return new StartAddPaymentFragment_MembersInjector(defaultViewModelFactoryProvider, clientConfigUseCaseProvider);
  }

  @Override
  public void injectMembers(StartAddPaymentFragment instance) {
    BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    injectClientConfigUseCase(instance, clientConfigUseCaseProvider.get());
  }

  public static void injectClientConfigUseCase(StartAddPaymentFragment instance, ClientConfigUseCase clientConfigUseCase) {
    instance.clientConfigUseCase = clientConfigUseCase;
  }
}
