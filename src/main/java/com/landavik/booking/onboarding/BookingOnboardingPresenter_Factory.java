/*
 * Creates BookingOnboardingPresenter instances. get takes the use case from its Provider and pairs
 * it with the SavedStateHandle the caller passes, while newInstance calls the constructor directly
 * with ready values.
 */
package com.landavik.booking.onboarding;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

/**
 * Builds BookingOnboardingPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class BookingOnboardingPresenter_Factory {
  private final Provider<BookingOnboardingUseCase> bookingOnboardingUseCaseProvider;

  public BookingOnboardingPresenter_Factory(Provider<BookingOnboardingUseCase> bookingOnboardingUseCaseProvider) {
    this.bookingOnboardingUseCaseProvider = bookingOnboardingUseCaseProvider;
  }

  public BookingOnboardingPresenter get(SavedStateHandle handle) {
    // Provider.get runs on every call, so the use case instance follows whatever scope its
    // provider has.
    return newInstance(bookingOnboardingUseCaseProvider.get(), handle);
  }

  public static BookingOnboardingPresenter_Factory create(Provider<BookingOnboardingUseCase> bookingOnboardingUseCaseProvider) {
    return new BookingOnboardingPresenter_Factory(bookingOnboardingUseCaseProvider);
  }

  public static BookingOnboardingPresenter newInstance(BookingOnboardingUseCase bookingOnboardingUseCase, SavedStateHandle handle) {
    return new BookingOnboardingPresenter(bookingOnboardingUseCase, handle);
  }
}
