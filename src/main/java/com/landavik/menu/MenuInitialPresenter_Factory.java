/*
 * Creates a MenuInitialPresenter for each SavedStateHandle it is given. The five dependencies are
 * kept as providers and fetched inside get, so every presenter receives whatever the providers
 * return at that moment. Only the handle comes from the caller. MenuInitialPresenter_Factory_Impl
 * forwards to get, and newInstance builds the presenter from ready values without any providers.
 */
package com.landavik.menu;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.discount.usecase.DiscountUseCase;
import com.landavik.login.LoginUseCase;
import com.landavik.network.UserCredentialProvider;
import com.landavik.user.UserUseCase;

import javax.inject.Provider;

/**
 * Builds MenuInitialPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class MenuInitialPresenter_Factory {
  /**
   * Stored as providers, so no dependency is built before the first get.
   */
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UserCredentialProvider> userCredentialProviderProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  private final Provider<DiscountUseCase> discountUseCaseProvider;

  public MenuInitialPresenter_Factory(Provider<UserUseCase> userUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<UserCredentialProvider> userCredentialProviderProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<DiscountUseCase> discountUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.userCredentialProviderProvider = userCredentialProviderProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
    this.discountUseCaseProvider = discountUseCaseProvider;
  }

  /**
   * Two calls with two handles yield two presenters, each with its own handle; the providers
   * decide whether they share use cases.
   */
  public MenuInitialPresenter get(SavedStateHandle handle) {
    return newInstance(userUseCaseProvider.get(), loginUseCaseProvider.get(), userCredentialProviderProvider.get(), clientConfigUseCaseProvider.get(), discountUseCaseProvider.get(), handle);
  }

  public static MenuInitialPresenter_Factory create(Provider<UserUseCase> userUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<UserCredentialProvider> userCredentialProviderProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<DiscountUseCase> discountUseCaseProvider) {
    return new MenuInitialPresenter_Factory(userUseCaseProvider, loginUseCaseProvider, userCredentialProviderProvider, clientConfigUseCaseProvider, discountUseCaseProvider);
  }

  /**
   * Arguments follow the presenter constructor's order, with the handle last.
   */
  public static MenuInitialPresenter newInstance(UserUseCase userUseCase, LoginUseCase loginUseCase, UserCredentialProvider userCredentialProvider, ClientConfigUseCase clientConfigUseCase, DiscountUseCase discountUseCase, SavedStateHandle handle) {
    return new MenuInitialPresenter(userUseCase, loginUseCase, userCredentialProvider, clientConfigUseCase, discountUseCase, handle);
  }
}
