/*
 * Builds MenuProfileEditPasswordPresenter objects from a UserUseCase taken from its provider and a
 * SavedStateHandle passed on each call. Nothing is cached: every get call asks the provider again
 * and constructs a new presenter through newInstance.
 */
package com.landavik.menu.profile;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.user.UserUseCase;

import javax.inject.Provider;

public final class MenuProfileEditPasswordPresenter_Factory {
  private final Provider<UserUseCase> userUseCaseProvider;

  public MenuProfileEditPasswordPresenter_Factory(Provider<UserUseCase> userUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
  }

  public MenuProfileEditPasswordPresenter get(SavedStateHandle handle) {
    return newInstance(userUseCaseProvider.get(), handle);
  }

  public static MenuProfileEditPasswordPresenter_Factory create(
      Provider<UserUseCase> userUseCaseProvider) {
    return new MenuProfileEditPasswordPresenter_Factory(userUseCaseProvider);
  }

  /**
   * The handle goes second, matching the constructor.
   */
  public static MenuProfileEditPasswordPresenter newInstance(UserUseCase userUseCase,
      SavedStateHandle handle) {
    return new MenuProfileEditPasswordPresenter(userUseCase, handle);
  }
}
