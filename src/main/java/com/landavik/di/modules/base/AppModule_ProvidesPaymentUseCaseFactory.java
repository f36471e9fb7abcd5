/*
 * Supplies a PaymentUseCase built by AppModule.providesPaymentUseCase from a ClientApi, a
 * PaymentsRepository and an AppRepository. get() resolves the three from their providers on each
 * call and passes them straight through. The static method adds the null check on the module's
 * result.
 */
package com.landavik.di.modules.base;

import com.landavik.application.AppRepository;
import com.landavik.network.ClientApi;
import com.landavik.payment.PaymentUseCase;
import com.landavik.payment.PaymentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPaymentUseCaseFactory implements Factory<PaymentUseCase> {
  private final AppModule module;

  private final Provider<ClientApi> clientApiProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public AppModule_ProvidesPaymentUseCaseFactory(AppModule module, Provider<ClientApi> clientApiProvider, Provider<PaymentsRepository> paymentsRepositoryProvider, Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.clientApiProvider = clientApiProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public PaymentUseCase get() {
    // Resolution order is ClientApi, then PaymentsRepository, then AppRepository. An exception
    // from any provider stops the call before the module runs.
    return providesPaymentUseCase(module, clientApiProvider.get(), paymentsRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static AppModule_ProvidesPaymentUseCaseFactory create(AppModule module, Provider<ClientApi> clientApiProvider, Provider<PaymentsRepository> paymentsRepositoryProvider, Provider<AppRepository> appRepositoryProvider) {
    return new AppModule_ProvidesPaymentUseCaseFactory(module, clientApiProvider, paymentsRepositoryProvider, appRepositoryProvider);
  }

  public static PaymentUseCase providesPaymentUseCase(AppModule instance, ClientApi clientApi, PaymentsRepository paymentsRepository, AppRepository appRepository) {
    // Passes the same three arguments in the same order as the module method. A null return
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentUseCase(clientApi, paymentsRepository, appRepository));
  }
}
