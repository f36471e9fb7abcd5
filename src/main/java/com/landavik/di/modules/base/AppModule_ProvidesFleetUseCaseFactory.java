/*
 * Supplies the RegionDataUseCase returned by AppModule.providesFleetUseCase, fed with a
 * RegionDataRepository from its provider.
 */
package com.landavik.di.modules.base;

import com.landavik.fleet.RegionDataRepository;
import com.landavik.fleet.RegionDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFleetUseCaseFactory implements Factory<RegionDataUseCase> {
  private final AppModule module;

  private final Provider<RegionDataRepository> regionDataRepositoryProvider;

  public AppModule_ProvidesFleetUseCaseFactory(AppModule module, Provider<RegionDataRepository> regionDataRepositoryProvider) {
    this.module = module;
    this.regionDataRepositoryProvider = regionDataRepositoryProvider;
  }

  @Override
  public RegionDataUseCase get() {
    // The repository is resolved anew on each call and the module method runs each time, so this
    // factory itself never reuses a use case.
    return providesFleetUseCase(module, regionDataRepositoryProvider.get());
  }

  public static AppModule_ProvidesFleetUseCaseFactory create(AppModule module, Provider<RegionDataRepository> regionDataRepositoryProvider) {
    return new AppModule_ProvidesFleetUseCaseFactory(module, regionDataRepositoryProvider);
  }

  public static RegionDataUseCase providesFleetUseCase(AppModule instance, RegionDataRepository regionDataRepository) {
    // A null from the module is turned into a NullPointerException before it can reach the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesFleetUseCase(regionDataRepository));
  }
}
