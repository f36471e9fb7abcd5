/*
 * Builds a SearchUseCase by passing an AddressRepository and a ClientApi to
 * AppModule.providesSearchUseCase. It implements Dagger's Factory. get() asks each provider once
 * per call and forwards the results. The static method throws NullPointerException if the module
 * returns null. Nothing is cached here, so every get() builds anew.
 */
package com.landavik.di.modules.base;

import com.landavik.content.booking.SearchUseCase;
import com.landavik.network.ClientApi;
import com.landavik.repositories.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSearchUseCaseFactory implements Factory<SearchUseCase> {
  private final AppModule module;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<ClientApi> clientApiProvider;

  public AppModule_ProvidesSearchUseCaseFactory(AppModule module, Provider<AddressRepository> addressRepositoryProvider, Provider<ClientApi> clientApiProvider) {
    this.module = module;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.clientApiProvider = clientApiProvider;
  }

  @Override
  public SearchUseCase get() {
    return providesSearchUseCase(module, addressRepositoryProvider.get(), clientApiProvider.get());
  }

  public static AppModule_ProvidesSearchUseCaseFactory create(AppModule module, Provider<AddressRepository> addressRepositoryProvider, Provider<ClientApi> clientApiProvider) {
    return new AppModule_ProvidesSearchUseCaseFactory(module, addressRepositoryProvider, clientApiProvider);
  }

  /**
   * Being static, it lets code that already holds the module and both values build the use case
   * without creating a factory, and the null check still applies.
   */
  public static SearchUseCase providesSearchUseCase(AppModule instance, AddressRepository addressRepository, ClientApi clientApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchUseCase(addressRepository, clientApi));
  }
}
