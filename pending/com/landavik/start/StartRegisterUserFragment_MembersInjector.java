package com.landavik.start;

import com.landavik.arch.BaseFragment_MembersInjector;
import com.landavik.booking.ClientConfigUseCase;
import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StartRegisterUserFragment_MembersInjector implements MembersInjector<StartRegisterUserFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<StartRegisterUserPresenter> presenterProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  public StartRegisterUserFragment_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<StartRegisterUserPresenter> presenterProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
  }

  public static MembersInjector<StartRegisterUserFragment> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<StartRegisterUserPresenter> presenterProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    return new StartRegisterUserFragment_MembersInjector(defaultViewModelFactoryProvider, presenterProvider, clientConfigUseCaseProvider);
  }

  @Override
  public void injectMembers(StartRegisterUserFragment instance) {
    BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    injectPresenter(instance, presenterProvider.get());
    injectClientConfigUseCase(instance, clientConfigUseCaseProvider.get());
  }

  public static void injectPresenter(StartRegisterUserFragment instance, StartRegisterUserPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectClientConfigUseCase(StartRegisterUserFragment instance, ClientConfigUseCase clientConfigUseCase) {
    instance.clientConfigUseCase = clientConfigUseCase;
  }
}
