/*
 * Builds StartInitialPresenter. get reads the four injected providers at call time and pairs their
 * values with the caller's SavedStateHandle. newInstance runs the constructor with values already
 * in hand. The static create is an alternative to the public constructor and takes the same
 * arguments.
 */
package com.landavik.start;

import androidx.lifecycle.SavedStateHandle;
import com.landavik.application.AppRepository;
import com.landavik.booking.ClientConfigUseCase;
import com.landavik.network.UserCredentialProvider;
import com.landavik.user.UserUseCase;
import javax.inject.Provider;

/**
 * Builds StartInitialPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class StartInitialPresenter_Factory {
  /**
   * The providers are kept rather than their values, so each get call asks them again; whether
   * presenters share a dependency depends on how it is bound.
   */
  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<UserCredentialProvider> userCredentialProviderProvider;

  public StartInitialPresenter_Factory(Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserUseCase> userUseCaseProvider, Provider<UserCredentialProvider> userCredentialProviderProvider) {
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.userCredentialProviderProvider = userCredentialProviderProvider;
  }

  public StartInitialPresenter get(SavedStateHandle savedStateHandle) {
    // The argument order must match the presenter's constructor: client config, app repository,
    // user use case, credential provider, then the handle.
    return newInstance(clientConfigUseCaseProvider.get(), appRepositoryProvider.get(), userUseCaseProvider.get(), userCredentialProviderProvider.get(), savedStateHandle);
  }

  public static StartInitialPresenter_Factory create(Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserUseCase> userUseCaseProvider, Provider<UserCredentialProvider> userCredentialProviderProvider) {
    return new StartInitialPresenter_Factory(clientConfigUseCaseProvider, appRepositoryProvider, userUseCaseProvider, userCredentialProviderProvider);
  }

  /**
   * Builds one presenter from the given values without consulting any provider.
   */
  public static StartInitialPresenter newInstance(ClientConfigUseCase clientConfigUseCase, AppRepository appRepository, UserUseCase userUseCase, UserCredentialProvider userCredentialProvider, SavedStateHandle savedStateHandle) {
    return new StartInitialPresenter(clientConfigUseCase, appRepository, userUseCase, userCredentialProvider, savedStateHandle);
  }
}
