/*
 * Builds MenuProfileEditPresenter objects from a UserUseCase taken from its provider and a
 * SavedStateHandle given on each call. get fetches the use case anew every time and passes both to
 * newInstance, while the static create just stores the provider.
 */
package com.landavik.menu.profile;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.user.UserUseCase;

import javax.inject.Provider;

public final class MenuProfileEditPresenter_Factory {
  private final Provider<UserUseCase> userUseCaseProvider;

  public MenuProfileEditPresenter_Factory(Provider<UserUseCase> userUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
  }

  public MenuProfileEditPresenter get(SavedStateHandle handle) {
    return newInstance(userUseCaseProvider.get(), handle);
  }

  public static MenuProfileEditPresenter_Factory create(
      Provider<UserUseCase> userUseCaseProvider) {
    return new MenuProfileEditPresenter_Factory(userUseCaseProvider);
  }

  public static MenuProfileEditPresenter newInstance(UserUseCase userUseCase,
      SavedStateHandle handle) {
    return new MenuProfileEditPresenter(userUseCase, handle);
  }
}
