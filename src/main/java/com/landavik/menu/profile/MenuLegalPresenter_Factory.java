/*
 * Builds MenuLegalPresenter objects from user and client config use cases taken from providers,
 * plus a SavedStateHandle the caller supplies on each call. get pulls a value from both providers
 * every time and passes them, with the handle last, to newInstance, which runs the constructor.
 */
package com.landavik.menu.profile;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.user.UserUseCase;

import javax.inject.Provider;

public final class MenuLegalPresenter_Factory {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  public MenuLegalPresenter_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
  }

  public MenuLegalPresenter get(SavedStateHandle handle) {
    return newInstance(userUseCaseProvider.get(), clientConfigUseCaseProvider.get(), handle);
  }

  /**
   * Only stores the providers; nothing is fetched from them until get is called.
   */
  public static MenuLegalPresenter_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    return new MenuLegalPresenter_Factory(userUseCaseProvider, clientConfigUseCaseProvider);
  }

  public static MenuLegalPresenter newInstance(UserUseCase userUseCase,
      ClientConfigUseCase clientConfigUseCase, SavedStateHandle handle) {
    return new MenuLegalPresenter(userUseCase, clientConfigUseCase, handle);
  }
}
