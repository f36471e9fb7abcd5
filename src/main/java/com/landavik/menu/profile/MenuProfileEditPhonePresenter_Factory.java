/*
 * Builds MenuProfileEditPhonePresenter objects from a UserUseCase and a SupportedCountriesUseCase,
 * both drawn from providers, and a SavedStateHandle passed in on each call. The static create
 * stores the providers. get asks each provider for a value every time and hands the values to
 * newInstance, which runs the constructor.
 */
package com.landavik.menu.profile;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.content.booking.dialog.SupportedCountriesUseCase;
import com.landavik.user.UserUseCase;

import javax.inject.Provider;

public final class MenuProfileEditPhonePresenter_Factory {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<SupportedCountriesUseCase> supportedCountriesUseCaseProvider;

  public MenuProfileEditPhonePresenter_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<SupportedCountriesUseCase> supportedCountriesUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.supportedCountriesUseCaseProvider = supportedCountriesUseCaseProvider;
  }

  /**
   * Providers are asked in argument order, so if the user use case provider throws, the countries
   * provider is not called and no presenter is built.
   */
  public MenuProfileEditPhonePresenter get(SavedStateHandle handle) {
    return newInstance(userUseCaseProvider.get(), supportedCountriesUseCaseProvider.get(), handle);
  }

  public static MenuProfileEditPhonePresenter_Factory create(
      Provider<UserUseCase> userUseCaseProvider,
      Provider<SupportedCountriesUseCase> supportedCountriesUseCaseProvider) {
    return new MenuProfileEditPhonePresenter_Factory(userUseCaseProvider, supportedCountriesUseCaseProvider);
  }

  public static MenuProfileEditPhonePresenter newInstance(UserUseCase userUseCase,
      SupportedCountriesUseCase supportedCountriesUseCase, SavedStateHandle handle) {
    return new MenuProfileEditPhonePresenter(userUseCase, supportedCountriesUseCase, handle);
  }
}
