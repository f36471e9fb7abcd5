/*
 * Builds AddEmailPresenter from a UserUseCase provider and a SavedStateHandle supplied per call.
 * newInstance does the same from a UserUseCase already in hand, and create is an alternative to
 * the constructor.
 */
package com.landavik.user.email;

import androidx.lifecycle.SavedStateHandle;
import com.landavik.user.UserUseCase;
import javax.inject.Provider;

/**
 * Builds AddEmailPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class AddEmailPresenter_Factory {
  private final Provider<UserUseCase> userUseCaseProvider;

  public AddEmailPresenter_Factory(Provider<UserUseCase> userUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
  }

  /**
   * The provider is asked again on each call, so nothing is cached here.
   */
  public AddEmailPresenter get(SavedStateHandle savedStateHandle) {
    return newInstance(userUseCaseProvider.get(), savedStateHandle);
  }

  public static AddEmailPresenter_Factory create(Provider<UserUseCase> userUseCaseProvider) {
    return new AddEmailPresenter_Factory(userUseCaseProvider);
  }

  public static AddEmailPresenter newInstance(UserUseCase userUseCase, SavedStateHandle savedStateHandle) {
    return new AddEmailPresenter(userUseCase, savedStateHandle);
  }
}
