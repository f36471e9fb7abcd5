/*
 * Builds BasePhoneVerificationPresenter instances, making a new one on each get. The caller's
 * SavedStateHandle goes in last, after the network client, the user use case and the application.
 */
package com.landavik.user.verification;

import androidx.lifecycle.SavedStateHandle;
import com.landavik.LandavikNewApplication;
import com.landavik.network.ClientApi;
import com.landavik.user.UserUseCase;
import javax.inject.Provider;

/**
 * Builds BasePhoneVerificationPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class BasePhoneVerificationPresenter_Factory {
  /**
   * The providers are held unchanged and asked for values only in get.
   */
  private final Provider<ClientApi> clientAPIProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<LandavikNewApplication> applicationProvider;

  public BasePhoneVerificationPresenter_Factory(Provider<ClientApi> clientAPIProvider, Provider<UserUseCase> userUseCaseProvider, Provider<LandavikNewApplication> applicationProvider) {
    this.clientAPIProvider = clientAPIProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  public BasePhoneVerificationPresenter get(SavedStateHandle savedStateHandle) {
    // Asks all three providers on every call, so each presenter gets whatever they supply at that
    // moment.
    return newInstance(clientAPIProvider.get(), userUseCaseProvider.get(), applicationProvider.get(), savedStateHandle);
  }

  public static BasePhoneVerificationPresenter_Factory create(Provider<ClientApi> clientAPIProvider, Provider<UserUseCase> userUseCaseProvider, Provider<LandavikNewApplication> applicationProvider) {
    // Only stores the providers; nothing is built or fetched here.
    return new BasePhoneVerificationPresenter_Factory(clientAPIProvider, userUseCaseProvider, applicationProvider);
  }

  /**
   * Takes ready values in the constructor's order and bypasses the providers.
   */
  public static BasePhoneVerificationPresenter newInstance(ClientApi clientAPI, UserUseCase userUseCase, LandavikNewApplication application, SavedStateHandle savedStateHandle) {
    return new BasePhoneVerificationPresenter(clientAPI, userUseCase, application, savedStateHandle);
  }
}
