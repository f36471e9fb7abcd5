/*
 * Builds CarOptionsPresenter for Dagger from a provider of the car options use case. get() asks
 * the provider again on each call and passes the result to newInstance, so each call yields a new
 * presenter. create and newInstance let callers build the factory or the presenter without an
 * existing instance.
 */
package com.landavik.content.booking.dialog;

import com.landavik.booking.CarOptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarOptionsPresenter_Factory implements Factory<CarOptionsPresenter> {
  private final Provider<CarOptionsUseCase> carOptionsUseCaseProvider;

  public CarOptionsPresenter_Factory(Provider<CarOptionsUseCase> carOptionsUseCaseProvider) {
    this.carOptionsUseCaseProvider = carOptionsUseCaseProvider;
  }

  @Override
  public CarOptionsPresenter get() {
    return newInstance(carOptionsUseCaseProvider.get());
  }

  public static CarOptionsPresenter_Factory create(Provider<CarOptionsUseCase> carOptionsUseCaseProvider) {
    return new CarOptionsPresenter_Factory(carOptionsUseCaseProvider);
  }

  public static CarOptionsPresenter newInstance(CarOptionsUseCase carOptionsUseCase) {
    return new CarOptionsPresenter(carOptionsUseCase);
  }
}
