/*
 * Holds a provider for the login use case and combines its result with the caller's
 * SavedStateHandle on each get(), building a new presenter every time.
 */
package com.landavik.start;

import androidx.lifecycle.SavedStateHandle;
import com.landavik.login.LoginUseCase;
import javax.inject.Provider;

/**
 * Builds StartCreateAccountPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class StartCreateAccountPresenter_Factory {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  public StartCreateAccountPresenter_Factory(Provider<LoginUseCase> loginUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  public StartCreateAccountPresenter get(SavedStateHandle savedStateHandle) {
    // The provider is asked on every call, so the login use case is fetched when the presenter is
    // made, not when this factory is.
    return newInstance(loginUseCaseProvider.get(), savedStateHandle);
  }

  public static StartCreateAccountPresenter_Factory create(Provider<LoginUseCase> loginUseCaseProvider) {
    return new StartCreateAccountPresenter_Factory(loginUseCaseProvider);
  }

  public static StartCreateAccountPresenter newInstance(LoginUseCase loginUseCase, SavedStateHandle savedStateHandle) {
    return new StartCreateAccountPresenter(loginUseCase, savedStateHandle);
  }
}
