/*
 * Builds MenuDeleteAccountPresenter objects from a user use case, a core API client, a client
 * config use case and the app config, all drawn from providers, together with a SavedStateHandle
 * passed in on each call. The providers are kept from construction. get fetches a value from each
 * and forwards them to newInstance, which calls the constructor.
 */
package com.landavik.menu.profile;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.application.AppConfig;
import com.landavik.booking.ClientConfigUseCase;
import com.landavik.network.CoreApiClientInterface;
import com.landavik.user.UserUseCase;

import javax.inject.Provider;

public final class MenuDeleteAccountPresenter_Factory {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<CoreApiClientInterface> coreApiClientInterfaceProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  public MenuDeleteAccountPresenter_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<CoreApiClientInterface> coreApiClientInterfaceProvider,
      Provider<ClientConfigUseCase> clientConfigUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.coreApiClientInterfaceProvider = coreApiClientInterfaceProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public MenuDeleteAccountPresenter get(SavedStateHandle handle) {
    // The handle goes third here, between the API client and the client config, because
    // newInstance takes it in that slot. Keeping this order is what maps each value to the right
    // constructor parameter.
    return newInstance(userUseCaseProvider.get(), coreApiClientInterfaceProvider.get(), handle, clientConfigUseCaseProvider.get(), appConfigProvider.get());
  }

  public static MenuDeleteAccountPresenter_Factory create(
      Provider<UserUseCase> userUseCaseProvider,
      Provider<CoreApiClientInterface> coreApiClientInterfaceProvider,
      Provider<ClientConfigUseCase> clientConfigUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    return new MenuDeleteAccountPresenter_Factory(userUseCaseProvider, coreApiClientInterfaceProvider, clientConfigUseCaseProvider, appConfigProvider);
  }

  /**
   * Parameter order follows the constructor, not the field order of this class.
   */
  public static MenuDeleteAccountPresenter newInstance(UserUseCase userUseCase,
      CoreApiClientInterface coreApiClient, SavedStateHandle handle,
      ClientConfigUseCase clientConfigUseCase, AppConfig appConfig) {
    return new MenuDeleteAccountPresenter(userUseCase, coreApiClient, handle, clientConfigUseCase, appConfig);
  }
}
