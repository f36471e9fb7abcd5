/*
 * Supplies a PaymentsProvider by calling AppModule.getPaymentMethodsProvider with a
 * PaymentsRepository and an AppRepository. The factory keeps no result of its own: each get()
 * pulls both dependencies from their providers and calls the module again, so whether one instance
 * is reused depends on whatever wraps this factory.
 */
package com.landavik.di.modules.base;

import com.landavik.application.AppRepository;
import com.landavik.payment.PaymentsProvider;
import com.landavik.payment.PaymentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetPaymentMethodsProviderFactory implements Factory<PaymentsProvider> {
  private final AppModule module;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public AppModule_GetPaymentMethodsProviderFactory(AppModule module, Provider<PaymentsRepository> paymentsRepositoryProvider, Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public PaymentsProvider get() {
    return getPaymentMethodsProvider(module, paymentsRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static AppModule_GetPaymentMethodsProviderFactory create(AppModule module, Provider<PaymentsRepository> paymentsRepositoryProvider, Provider<AppRepository> appRepositoryProvider) {
    return new AppModule_GetPaymentMethodsProviderFactory(module, paymentsRepositoryProvider, appRepositoryProvider);
  }

  public static PaymentsProvider getPaymentMethodsProvider(AppModule instance, PaymentsRepository paymentsRepository, AppRepository appRepository) {
    // A null from the module method is not passed on; Dagger's check throws a NullPointerException
    // instead, so callers never see null here.
    return Preconditions.checkNotNullFromProvides(instance.getPaymentMethodsProvider(paymentsRepository, appRepository));
  }
}
