/*
 * Supplies a BookingOnboardingUseCase built by AppModule.providesBookingOnboardingUseCase from an
 * AppRepository and a UserUseCase. get() resolves both eagerly, unlike the custom-fields factory,
 * which defers UserUseCase behind a Lazy.
 */
package com.landavik.di.modules.base;

import com.landavik.application.AppRepository;
import com.landavik.booking.onboarding.BookingOnboardingUseCase;
import com.landavik.user.UserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBookingOnboardingUseCaseFactory implements Factory<BookingOnboardingUseCase> {
  private final AppModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public AppModule_ProvidesBookingOnboardingUseCaseFactory(AppModule module, Provider<AppRepository> appRepositoryProvider, Provider<UserUseCase> userUseCaseProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public BookingOnboardingUseCase get() {
    // AppRepository is resolved before UserUseCase. An exception from either stops the call before
    // the module method runs, and both providers are asked again on every call.
    return providesBookingOnboardingUseCase(module, appRepositoryProvider.get(), userUseCaseProvider.get());
  }

  public static AppModule_ProvidesBookingOnboardingUseCaseFactory create(AppModule module, Provider<AppRepository> appRepositoryProvider, Provider<UserUseCase> userUseCaseProvider) {
    return new AppModule_ProvidesBookingOnboardingUseCaseFactory(module, appRepositoryProvider, userUseCaseProvider);
  }

  public static BookingOnboardingUseCase providesBookingOnboardingUseCase(AppModule instance, AppRepository appRepository, UserUseCase userUseCase) {
    // The null check turns a null module result into a NullPointerException, so callers can rely
    // on a non-null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesBookingOnboardingUseCase(appRepository, userUseCase));
  }
}
