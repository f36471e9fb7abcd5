/*
 * Keeps providers for the login use case and the credential provider. On each get() it resolves
 * both and builds a new presenter with the handle the caller passes. Nothing is cached here, so
 * any sharing of those dependencies depends on how the providers were bound.
 */
package com.landavik.start;

import androidx.lifecycle.SavedStateHandle;
import com.landavik.login.LoginUseCase;
import com.landavik.network.UserCredentialProvider;
import javax.inject.Provider;

/**
 * Builds StartEmailLoginPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class StartEmailLoginPresenter_Factory {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UserCredentialProvider> userCredentialProviderProvider;

  public StartEmailLoginPresenter_Factory(Provider<LoginUseCase> loginUseCaseProvider, Provider<UserCredentialProvider> userCredentialProviderProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.userCredentialProviderProvider = userCredentialProviderProvider;
  }

  public StartEmailLoginPresenter get(SavedStateHandle savedStateHandle) {
    return newInstance(loginUseCaseProvider.get(), userCredentialProviderProvider.get(), savedStateHandle);
  }

  public static StartEmailLoginPresenter_Factory create(Provider<LoginUseCase> loginUseCaseProvider, Provider<UserCredentialProvider> userCredentialProviderProvider) {
    return new StartEmailLoginPresenter_Factory(loginUseCaseProvider, userCredentialProviderProvider);
  }

  /**
   * Argument order follows the presenter's constructor, with the SavedStateHandle last. create()
   * and this method give wiring code static entry points besides the constructor.
   */
  public static StartEmailLoginPresenter newInstance(LoginUseCase loginUseCase, UserCredentialProvider userCredentialProvider, SavedStateHandle savedStateHandle) {
    return new StartEmailLoginPresenter(loginUseCase, userCredentialProvider, savedStateHandle);
  }
}
