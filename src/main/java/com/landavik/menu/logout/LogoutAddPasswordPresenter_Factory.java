/*
 * Pairs a UserUseCase, requested from its provider on every get call, with the caller's
 * SavedStateHandle to build the presenter. The static create and newInstance are standalone forms
 * of the same steps.
 */
package com.landavik.menu.logout;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.user.UserUseCase;

import javax.inject.Provider;

/**
 * Builds LogoutAddPasswordPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class LogoutAddPasswordPresenter_Factory {
  private final Provider<UserUseCase> userUseCaseProvider;

  /**
   * Only stores the provider; nothing is requested until get runs.
   */
  public LogoutAddPasswordPresenter_Factory(Provider<UserUseCase> userUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
  }

  public LogoutAddPasswordPresenter get(SavedStateHandle handle) {
    // Builds one presenter per call, with the handle passed last to match the constructor.
    return newInstance(userUseCaseProvider.get(), handle);
  }

  public static LogoutAddPasswordPresenter_Factory create(Provider<UserUseCase> userUseCaseProvider) {
    return new LogoutAddPasswordPresenter_Factory(userUseCaseProvider);
  }

  public static LogoutAddPasswordPresenter newInstance(UserUseCase userUseCase, SavedStateHandle handle) {
    return new LogoutAddPasswordPresenter(userUseCase, handle);
  }
}
