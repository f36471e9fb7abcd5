/*
 * Obtains a TripCalculationRepository from AppModule.providesTripCalculation, passing it the
 * ClientApi taken from its provider. It implements Dagger's Factory. get() reads the provider
 * afresh on each call, and the static method fails with NullPointerException on a null result.
 */
package com.landavik.di.modules.base;

import com.landavik.booking.repository.TripCalculationRepository;
import com.landavik.network.ClientApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTripCalculationFactory implements Factory<TripCalculationRepository> {
  private final AppModule module;

  private final Provider<ClientApi> clientApiProvider;

  public AppModule_ProvidesTripCalculationFactory(AppModule module, Provider<ClientApi> clientApiProvider) {
    this.module = module;
    this.clientApiProvider = clientApiProvider;
  }

  @Override
  public TripCalculationRepository get() {
    return providesTripCalculation(module, clientApiProvider.get());
  }

  /**
   * Stores the providers, not their values, so nothing is built until get() runs. A null module
   * makes that later get() throw.
   */
  public static AppModule_ProvidesTripCalculationFactory create(AppModule module, Provider<ClientApi> clientApiProvider) {
    return new AppModule_ProvidesTripCalculationFactory(module, clientApiProvider);
  }

  public static TripCalculationRepository providesTripCalculation(AppModule instance, ClientApi clientApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesTripCalculation(clientApi));
  }
}
