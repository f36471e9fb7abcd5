/*
 * Builds a RegionDataRepository by passing a ClientApi and a ClientConfigUseCase to
 * AppModule.providesRegionDataRepository. It implements Dagger's Factory. get() pulls both values
 * from their providers and hands them, with the module, to the static method, which rejects a null
 * result. The factory keeps no instance between calls, so any single-instance behavior has to come
 * from whoever wraps it.
 */
package com.landavik.di.modules.base;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.fleet.RegionDataRepository;
import com.landavik.network.ClientApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRegionDataRepositoryFactory implements Factory<RegionDataRepository> {
  private final AppModule module;

  private final Provider<ClientApi> clientApiProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  public AppModule_ProvidesRegionDataRepositoryFactory(AppModule module, Provider<ClientApi> clientApiProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    this.module = module;
    this.clientApiProvider = clientApiProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
  }

  @Override
  public RegionDataRepository get() {
    // Java evaluates arguments left to right, so the ClientApi provider is asked before the
    // ClientConfigUseCase provider on every call.
    return providesRegionDataRepository(module, clientApiProvider.get(), clientConfigUseCaseProvider.get());
  }

  public static AppModule_ProvidesRegionDataRepositoryFactory create(AppModule module, Provider<ClientApi> clientApiProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    return new AppModule_ProvidesRegionDataRepositoryFactory(module, clientApiProvider, clientConfigUseCaseProvider);
  }

  public static RegionDataRepository providesRegionDataRepository(AppModule instance, ClientApi clientApi, ClientConfigUseCase clientConfigUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesRegionDataRepository(clientApi, clientConfigUseCase));
  }
}
