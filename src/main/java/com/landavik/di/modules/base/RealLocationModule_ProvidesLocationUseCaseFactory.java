/*
 * Creates the LocationUseCase by resolving a LocationService, a ClientApi and an AppRepository and
 * handing them to RealLocationModule.providesLocationUseCase. get() pulls all three providers on
 * every call, so each must be resolvable even though the module builds the use case from the
 * location service. get() keeps no instance itself and calls the module method again each time.
 */
package com.landavik.di.modules.base;

import com.landavik.application.AppRepository;
import com.landavik.content.location.LocationUseCase;
import com.landavik.location.LocationService;
import com.landavik.network.ClientApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealLocationModule_ProvidesLocationUseCaseFactory implements Factory<LocationUseCase> {
  private final RealLocationModule module;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<ClientApi> clientApiProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public RealLocationModule_ProvidesLocationUseCaseFactory(RealLocationModule module, Provider<LocationService> locationServiceProvider, Provider<ClientApi> clientApiProvider, Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.locationServiceProvider = locationServiceProvider;
    this.clientApiProvider = clientApiProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public LocationUseCase get() {
    // Resolution follows parameter order: location service, then client, then app repository. An
    // exception in any of them stops creation.
    return providesLocationUseCase(module, locationServiceProvider.get(), clientApiProvider.get(), appRepositoryProvider.get());
  }

  public static RealLocationModule_ProvidesLocationUseCaseFactory create(RealLocationModule module, Provider<LocationService> locationServiceProvider, Provider<ClientApi> clientApiProvider, Provider<AppRepository> appRepositoryProvider) {
    return new RealLocationModule_ProvidesLocationUseCaseFactory(module, locationServiceProvider, clientApiProvider, appRepositoryProvider);
  }

  public static LocationUseCase providesLocationUseCase(RealLocationModule instance, LocationService locationService, ClientApi clientApi, AppRepository appRepository) {
    // A null use case from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationUseCase(locationService, clientApi, appRepository));
  }
}
