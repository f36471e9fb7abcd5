/*
 * Builds MenuNotificationPresenter objects from a UserUseCase taken from its provider and a
 * SavedStateHandle given on each call. The static create only stores the provider, and get asks it
 * for a value on every call and forwards both to newInstance.
 */
package com.landavik.menu.profile;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.user.UserUseCase;

import javax.inject.Provider;

public final class MenuNotificationPresenter_Factory {
  private final Provider<UserUseCase> userUseCaseProvider;

  public MenuNotificationPresenter_Factory(Provider<UserUseCase> userUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
  }

  public MenuNotificationPresenter get(SavedStateHandle handle) {
    return newInstance(userUseCaseProvider.get(), handle);
  }

  public static MenuNotificationPresenter_Factory create(
      Provider<UserUseCase> userUseCaseProvider) {
    return new MenuNotificationPresenter_Factory(userUseCaseProvider);
  }

  public static MenuNotificationPresenter newInstance(UserUseCase userUseCase,
      SavedStateHandle handle) {
    return new MenuNotificationPresenter(userUseCase, handle);
  }
}
