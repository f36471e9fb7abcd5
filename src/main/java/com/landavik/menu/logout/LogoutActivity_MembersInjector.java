/*
 * Fills the injectable fields of a LogoutActivity from four providers. injectMembers first sets
 * the base activity's view-model factory through the base class's injector. That factory is
 * wrapped in DoubleCheck.lazy, so it is requested from its provider only on first use and then
 * reused. The user, login and credential dependencies come next, each fetched at once with get.
 * The static inject methods each write a single field and can also be called on their own.
 */
package com.landavik.menu.logout;

import com.landavik.arch.BaseActivity_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.login.LoginUseCase;
import com.landavik.network.UserCredentialProvider;
import com.landavik.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LogoutActivity_MembersInjector implements MembersInjector<LogoutActivity> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UserCredentialProvider> userCredentialProviderProvider;

  public LogoutActivity_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<UserUseCase> userUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<UserCredentialProvider> userCredentialProviderProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.userCredentialProviderProvider = userCredentialProviderProvider;
  }

  /**
   * This static twin of the constructor fetches nothing; no provider is called until injectMembers
   * runs.
   */
  public static MembersInjector<LogoutActivity> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<UserUseCase> userUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<UserCredentialProvider> userCredentialProviderProvider) {
    return new LogoutActivity_MembersInjector(defaultViewModelFactoryProvider, userUseCaseProvider, loginUseCaseProvider, userCredentialProviderProvider);
  }

  @Override
  public void injectMembers(LogoutActivity instance) {
    BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    // These get calls happen on every injectMembers call, so injecting the same activity twice
    // fetches again.
    injectUserUseCase(instance, userUseCaseProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectUserCredentialProvider(instance, userCredentialProviderProvider.get());
  }

  public static void injectUserUseCase(LogoutActivity instance, UserUseCase userUseCase) {
    // Direct field writes mean these fields must stay visible to this package; making one private
    // breaks injection.
    instance.userUseCase = userUseCase;
  }

  public static void injectLoginUseCase(LogoutActivity instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectUserCredentialProvider(LogoutActivity instance, UserCredentialProvider userCredentialProvider) {
    instance.userCredentialProvider = userCredentialProvider;
  }
}
