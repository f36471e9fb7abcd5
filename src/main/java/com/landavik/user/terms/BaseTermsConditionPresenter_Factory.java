/*
 * Creates BaseTermsConditionPresenter instances for BaseTermsConditionPresenter_Factory_Impl,
 * whose create forwards here; each get builds a new presenter.
 */
package com.landavik.user.terms;

import androidx.lifecycle.SavedStateHandle;
import com.landavik.booking.ClientConfigUseCase;
import com.landavik.user.UserUseCase;
import javax.inject.Provider;

/**
 * Builds BaseTermsConditionPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class BaseTermsConditionPresenter_Factory {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  public BaseTermsConditionPresenter_Factory(Provider<UserUseCase> userUseCaseProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
  }

  /**
   * The providers are asked again on every call. The handle passes through unchanged as the last
   * constructor argument.
   */
  public BaseTermsConditionPresenter get(SavedStateHandle savedStateHandle) {
    return newInstance(userUseCaseProvider.get(), clientConfigUseCaseProvider.get(), savedStateHandle);
  }

  /**
   * Stores the providers only; nothing is built until get.
   */
  public static BaseTermsConditionPresenter_Factory create(Provider<UserUseCase> userUseCaseProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    return new BaseTermsConditionPresenter_Factory(userUseCaseProvider, clientConfigUseCaseProvider);
  }

  /**
   * Takes ready values, so a presenter can be built without any providers.
   */
  public static BaseTermsConditionPresenter newInstance(UserUseCase userUseCase, ClientConfigUseCase clientConfigUseCase, SavedStateHandle savedStateHandle) {
    return new BaseTermsConditionPresenter(userUseCase, clientConfigUseCase, savedStateHandle);
  }
}
