/*
 * Supplies a CarOptionsUseCase from AppModule.providesCarOptionsUseCase, which needs no
 * dependencies, so the factory holds only the module.
 */
package com.landavik.di.modules.base;

import com.landavik.booking.CarOptionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCarOptionsUseCaseFactory implements Factory<CarOptionsUseCase> {
  private final AppModule module;

  public AppModule_ProvidesCarOptionsUseCaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CarOptionsUseCase get() {
    return providesCarOptionsUseCase(module);
  }

  public static AppModule_ProvidesCarOptionsUseCaseFactory create(AppModule module) {
    return new AppModule_ProvidesCarOptionsUseCaseFactory(module);
  }

  public static CarOptionsUseCase providesCarOptionsUseCase(AppModule instance) {
    // The module method runs again on each call. A null result throws a NullPointerException
    // rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesCarOptionsUseCase());
  }
}
