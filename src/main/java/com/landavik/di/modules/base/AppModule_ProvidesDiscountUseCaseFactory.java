/*
 * Supplies a DiscountUseCase built by AppModule.providesDiscountUseCase around a ClientApi taken
 * from its provider.
 */
package com.landavik.di.modules.base;

import com.landavik.discount.usecase.DiscountUseCase;
import com.landavik.network.ClientApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDiscountUseCaseFactory implements Factory<DiscountUseCase> {
  private final AppModule module;

  private final Provider<ClientApi> clientApiProvider;

  public AppModule_ProvidesDiscountUseCaseFactory(AppModule module, Provider<ClientApi> clientApiProvider) {
    this.module = module;
    this.clientApiProvider = clientApiProvider;
  }

  @Override
  public DiscountUseCase get() {
    // The ClientApi is fetched on every get() and the module is called each time. This factory
    // keeps no instance, so whether two use cases share one ClientApi depends on that provider.
    return providesDiscountUseCase(module, clientApiProvider.get());
  }

  public static AppModule_ProvidesDiscountUseCaseFactory create(AppModule module, Provider<ClientApi> clientApiProvider) {
    return new AppModule_ProvidesDiscountUseCaseFactory(module, clientApiProvider);
  }

  public static DiscountUseCase providesDiscountUseCase(AppModule instance, ClientApi clientApi) {
    // A null return is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscountUseCase(clientApi));
  }
}
