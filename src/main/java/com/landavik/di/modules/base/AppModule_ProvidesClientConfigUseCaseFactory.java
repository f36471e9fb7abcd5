/*
 * Supplies a ClientConfigUseCase built by AppModule.providesClientConfigUseCase from a
 * RealmClientConfigRepository and a ClientApi. The factory holds providers rather than instances,
 * so neither dependency is created until get() is called, and each call resolves both again before
 * invoking the module.
 */
package com.landavik.di.modules.base;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.booking.repository.RealmClientConfigRepository;
import com.landavik.network.ClientApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesClientConfigUseCaseFactory implements Factory<ClientConfigUseCase> {
  private final AppModule module;

  private final Provider<RealmClientConfigRepository> clientConfigRepositoryProvider;

  private final Provider<ClientApi> clientApiProvider;

  public AppModule_ProvidesClientConfigUseCaseFactory(AppModule module, Provider<RealmClientConfigRepository> clientConfigRepositoryProvider, Provider<ClientApi> clientApiProvider) {
    this.module = module;
    this.clientConfigRepositoryProvider = clientConfigRepositoryProvider;
    this.clientApiProvider = clientApiProvider;
  }

  @Override
  public ClientConfigUseCase get() {
    // The repository is resolved before the ClientApi because Java evaluates arguments left to
    // right. A failure in either leaves the module uncalled.
    return providesClientConfigUseCase(module, clientConfigRepositoryProvider.get(), clientApiProvider.get());
  }

  public static AppModule_ProvidesClientConfigUseCaseFactory create(AppModule module, Provider<RealmClientConfigRepository> clientConfigRepositoryProvider, Provider<ClientApi> clientApiProvider) {
    return new AppModule_ProvidesClientConfigUseCaseFactory(module, clientConfigRepositoryProvider, clientApiProvider);
  }

  public static ClientConfigUseCase providesClientConfigUseCase(AppModule instance, RealmClientConfigRepository clientConfigRepository, ClientApi clientApi) {
    // Takes the concrete RealmClientConfigRepository type, not an interface, and rejects a null
    // result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesClientConfigUseCase(clientConfigRepository, clientApi));
  }
}
