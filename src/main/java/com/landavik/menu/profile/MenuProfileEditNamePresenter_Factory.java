/*
 * Builds MenuProfileEditNamePresenter objects from a UserUseCase and a ClientApi, each drawn from
 * a provider, and a SavedStateHandle passed in on each call. get fetches both dependencies anew on
 * every call, then newInstance passes them to the constructor with the handle last.
 */
package com.landavik.menu.profile;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.network.ClientApi;
import com.landavik.user.UserUseCase;

import javax.inject.Provider;

public final class MenuProfileEditNamePresenter_Factory {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<ClientApi> clientApiProvider;

  public MenuProfileEditNamePresenter_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<ClientApi> clientApiProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.clientApiProvider = clientApiProvider;
  }

  public MenuProfileEditNamePresenter get(SavedStateHandle handle) {
    return newInstance(userUseCaseProvider.get(), clientApiProvider.get(), handle);
  }

  public static MenuProfileEditNamePresenter_Factory create(
      Provider<UserUseCase> userUseCaseProvider, Provider<ClientApi> clientApiProvider) {
    return new MenuProfileEditNamePresenter_Factory(userUseCaseProvider, clientApiProvider);
  }

  /**
   * Takes ready objects instead of providers, and the argument order matches the constructor.
   */
  public static MenuProfileEditNamePresenter newInstance(UserUseCase userUseCase,
      ClientApi clientApi, SavedStateHandle handle) {
    return new MenuProfileEditNamePresenter(userUseCase, clientApi, handle);
  }
}
