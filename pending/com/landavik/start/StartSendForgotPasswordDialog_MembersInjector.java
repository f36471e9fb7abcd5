package com.landavik.start;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.login.LoginUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartSendForgotPasswordDialog_MembersInjector implements MembersInjector<StartSendForgotPasswordDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public StartSendForgotPasswordDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<LoginUseCase> loginUseCaseProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  public static MembersInjector<StartSendForgotPasswordDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<LoginUseCase> loginUseCaseProvider) {
    return new StartSendForgotPasswordDialog_MembersInjector(defaultViewModelFactoryProvider, loginUseCaseProvider);
  }

  @Override
  public void injectMembers(StartSendForgotPasswordDialog instance) {
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
  }

  public static void injectLoginUseCase(StartSendForgotPasswordDialog instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }
}
