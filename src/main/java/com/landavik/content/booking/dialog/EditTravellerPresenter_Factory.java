/*
 * Builds EditTravellerPresenter for Dagger from a provider of the supported countries use case.
 * get() takes a fresh use case from the provider on each call and hands it to newInstance, so
 * every call yields a new presenter. create wraps a provider in a new factory.
 */
package com.landavik.content.booking.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditTravellerPresenter_Factory implements Factory<EditTravellerPresenter> {
  private final Provider<SupportedCountriesUseCase> supportedCountriesUseCaseProvider;

  public EditTravellerPresenter_Factory(Provider<SupportedCountriesUseCase> supportedCountriesUseCaseProvider) {
    this.supportedCountriesUseCaseProvider = supportedCountriesUseCaseProvider;
  }

  @Override
  public EditTravellerPresenter get() {
    return newInstance(supportedCountriesUseCaseProvider.get());
  }

  public static EditTravellerPresenter_Factory create(Provider<SupportedCountriesUseCase> supportedCountriesUseCaseProvider) {
    return new EditTravellerPresenter_Factory(supportedCountriesUseCaseProvider);
  }

  public static EditTravellerPresenter newInstance(SupportedCountriesUseCase supportedCountriesUseCase) {
    return new EditTravellerPresenter(supportedCountriesUseCase);
  }
}
