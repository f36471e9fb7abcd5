/*
 * Supplies a TripCalculationTransformer by passing a Gson from its provider to
 * AppModule.getTripCalculationTransformer, rejecting a null result.
 */
package com.landavik.di.modules.base;

import com.google.gson.Gson;
import com.landavik.network.booking.transformer.TripCalculationTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetTripCalculationTransformerFactory implements Factory<TripCalculationTransformer> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_GetTripCalculationTransformerFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TripCalculationTransformer get() {
    // Gson is taken from the provider on every call and the module method runs each time. This
    // factory caches nothing, so any sharing of one transformer depends on how the factory is
    // wrapped.
    return getTripCalculationTransformer(module, gsonProvider.get());
  }

  public static AppModule_GetTripCalculationTransformerFactory create(AppModule module, Provider<Gson> gsonProvider) {
    return new AppModule_GetTripCalculationTransformerFactory(module, gsonProvider);
  }

  public static TripCalculationTransformer getTripCalculationTransformer(AppModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.getTripCalculationTransformer(gson));
  }
}
