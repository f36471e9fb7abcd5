/*
 * Builds StartPickupTutorialPresenter from a LoginUseCase provider and a SavedStateHandle given
 * per call. newInstance does the same from a LoginUseCase already in hand.
 */
package com.landavik.start;

import androidx.lifecycle.SavedStateHandle;
import com.landavik.login.LoginUseCase;
import javax.inject.Provider;

/**
 * Builds StartPickupTutorialPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class StartPickupTutorialPresenter_Factory {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  public StartPickupTutorialPresenter_Factory(Provider<LoginUseCase> loginUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  public StartPickupTutorialPresenter get(SavedStateHandle savedStateHandle) {
    // The provider is asked again on each call, never cached here.
    return newInstance(loginUseCaseProvider.get(), savedStateHandle);
  }

  public static StartPickupTutorialPresenter_Factory create(Provider<LoginUseCase> loginUseCaseProvider) {
    return new StartPickupTutorialPresenter_Factory(loginUseCaseProvider);
  }

  /**
   * Bypasses the provider and builds one presenter from the given values.
   */
  public static StartPickupTutorialPresenter newInstance(LoginUseCase loginUseCase, SavedStateHandle savedStateHandle) {
    return new StartPickupTutorialPresenter(loginUseCase, savedStateHandle);
  }
}
