package com.landavik.start;

import com.landavik.application.AppRepository;
import com.landavik.arch.BaseActivity_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.login.LoginUseCase;
import com.landavik.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public StartActivity_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<UserUseCase> userUseCaseProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  public static MembersInjector<StartActivity> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<UserUseCase> userUseCaseProvider) {
    return new StartActivity_MembersInjector(defaultViewModelFactoryProvider, appRepositoryProvider, loginUseCaseProvider, userUseCaseProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    injectAppRepository(instance, appRepositoryProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectUserUseCase(instance, userUseCaseProvider.get());
  }

  public static void injectAppRepository(StartActivity instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectLoginUseCase(StartActivity instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectUserUseCase(StartActivity instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }
}
