/*
 * Creates CreateBookingUserDetailsPresenter instances from a UserUseCase provider, an application
 * provider and a SavedStateHandle given per call. get reads both providers each time, while the
 * static newInstance skips them and calls the constructor with ready values.
 */
package com.landavik.booking.onboarding;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.LandavikNewApplication;
import com.landavik.user.UserUseCase;

import javax.inject.Provider;

/**
 * Builds CreateBookingUserDetailsPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class CreateBookingUserDetailsPresenter_Factory {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<LandavikNewApplication> applicationProvider;

  public CreateBookingUserDetailsPresenter_Factory(Provider<UserUseCase> userUseCaseProvider, Provider<LandavikNewApplication> applicationProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  public CreateBookingUserDetailsPresenter get(SavedStateHandle handle) {
    // The arguments follow the constructor's order: use case, application, then the handle.
    return newInstance(userUseCaseProvider.get(), applicationProvider.get(), handle);
  }

  /**
   * Static entry point for wiring; it only stores the providers, and nothing is fetched until get.
   */
  public static CreateBookingUserDetailsPresenter_Factory create(Provider<UserUseCase> userUseCaseProvider, Provider<LandavikNewApplication> applicationProvider) {
    return new CreateBookingUserDetailsPresenter_Factory(userUseCaseProvider, applicationProvider);
  }

  public static CreateBookingUserDetailsPresenter newInstance(UserUseCase userUseCase, LandavikNewApplication application, SavedStateHandle handle) {
    return new CreateBookingUserDetailsPresenter(userUseCase, application, handle);
  }
}
