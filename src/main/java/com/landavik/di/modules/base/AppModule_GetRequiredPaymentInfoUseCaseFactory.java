/*
 * Supplies the CustomFieldsUseCase returned by AppModule.getRequiredPaymentInfoUseCase, handing it
 * the user use case wrapped as a Lazy rather than as a resolved object.
 */
package com.landavik.di.modules.base;

import com.landavik.payment.CustomFieldsUseCase;
import com.landavik.user.UserUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The user use case is handed on as a Lazy: it sits in a cycle with this use case (user use case ->
 * ClientApi -> booking transformer -> this), so it is only resolved when a custom field is read.
 */
public final class AppModule_GetRequiredPaymentInfoUseCaseFactory implements Factory<CustomFieldsUseCase> {
  private final AppModule module;

  private final Provider<UserUseCase> userUseCaseProvider;

  public AppModule_GetRequiredPaymentInfoUseCaseFactory(AppModule module, Provider<UserUseCase> userUseCaseProvider) {
    this.module = module;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public CustomFieldsUseCase get() {
    // DoubleCheck.lazy wraps the provider so that UserUseCase is resolved on the first Lazy.get()
    // and the same instance comes back on later calls. A new Lazy is made on every get() here, so
    // each CustomFieldsUseCase built gets its own cache.
    return getRequiredPaymentInfoUseCase(module, DoubleCheck.lazy(userUseCaseProvider));
  }

  public static AppModule_GetRequiredPaymentInfoUseCaseFactory create(AppModule module, Provider<UserUseCase> userUseCaseProvider) {
    return new AppModule_GetRequiredPaymentInfoUseCaseFactory(module, userUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold a Lazy; the module's result is still checked
   * and a null throws a NullPointerException.
   */
  public static CustomFieldsUseCase getRequiredPaymentInfoUseCase(AppModule instance, Lazy<UserUseCase> userUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.getRequiredPaymentInfoUseCase(userUseCase));
  }
}
