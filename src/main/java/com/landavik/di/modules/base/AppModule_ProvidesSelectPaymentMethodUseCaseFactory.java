/*
 * Builds a SelectPaymentUseCase through Dagger's Factory. Each get() fetches a PaymentsProvider
 * and passes it to AppModule.providesSelectPaymentMethodUseCase, whose result must not be null.
 * Nothing is cached, so two get() calls yield two results unless the module method itself returns
 * a shared one.
 */
package com.landavik.di.modules.base;

import com.landavik.payment.PaymentsProvider;
import com.landavik.payment.SelectPaymentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSelectPaymentMethodUseCaseFactory implements Factory<SelectPaymentUseCase> {
  private final AppModule module;

  private final Provider<PaymentsProvider> paymentsProviderProvider;

  public AppModule_ProvidesSelectPaymentMethodUseCaseFactory(AppModule module, Provider<PaymentsProvider> paymentsProviderProvider) {
    this.module = module;
    this.paymentsProviderProvider = paymentsProviderProvider;
  }

  @Override
  public SelectPaymentUseCase get() {
    return providesSelectPaymentMethodUseCase(module, paymentsProviderProvider.get());
  }

  public static AppModule_ProvidesSelectPaymentMethodUseCaseFactory create(AppModule module, Provider<PaymentsProvider> paymentsProviderProvider) {
    return new AppModule_ProvidesSelectPaymentMethodUseCaseFactory(module, paymentsProviderProvider);
  }

  /**
   * A null from the module method ends here in a NullPointerException instead of reaching the
   * consumer.
   */
  public static SelectPaymentUseCase providesSelectPaymentMethodUseCase(AppModule instance, PaymentsProvider paymentsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesSelectPaymentMethodUseCase(paymentsProvider));
  }
}
