/*
 * Supplies a FeedbackUseCase by handing a TripUseCase from its provider to
 * AppModule.providesFeedbackUseCase.
 */
package com.landavik.di.modules.base;

import com.landavik.booking.FeedbackUseCase;
import com.landavik.trips.TripUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFeedbackUseCaseFactory implements Factory<FeedbackUseCase> {
  private final AppModule module;

  private final Provider<TripUseCase> tripUseCaseProvider;

  public AppModule_ProvidesFeedbackUseCaseFactory(AppModule module, Provider<TripUseCase> tripUseCaseProvider) {
    this.module = module;
    this.tripUseCaseProvider = tripUseCaseProvider;
  }

  @Override
  public FeedbackUseCase get() {
    // TripUseCase is resolved before the module runs. If its provider throws, no FeedbackUseCase
    // is built.
    return providesFeedbackUseCase(module, tripUseCaseProvider.get());
  }

  public static AppModule_ProvidesFeedbackUseCaseFactory create(AppModule module, Provider<TripUseCase> tripUseCaseProvider) {
    return new AppModule_ProvidesFeedbackUseCaseFactory(module, tripUseCaseProvider);
  }

  public static FeedbackUseCase providesFeedbackUseCase(AppModule instance, TripUseCase tripUseCase) {
    // Static entry point for callers that already hold a TripUseCase. It still turns a null module
    // result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedbackUseCase(tripUseCase));
  }
}
