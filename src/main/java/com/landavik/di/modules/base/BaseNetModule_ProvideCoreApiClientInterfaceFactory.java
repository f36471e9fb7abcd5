/*
 * Turns a Retrofit into the CoreApiClientInterface through
 * BaseNetModule.provideCoreApiClientInterface. It has the same shape as the factories for
 * ApiClientInterface and CoreAuthClientInterface, differing only in module method and result type.
 * The create call decides which Retrofit feeds it.
 */
package com.landavik.di.modules.base;

import com.landavik.network.CoreApiClientInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetModule_ProvideCoreApiClientInterfaceFactory implements Factory<CoreApiClientInterface> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideCoreApiClientInterfaceFactory(BaseNetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreApiClientInterface get() {
    // Resolves the Retrofit again each time and checks the module's result for null.
    return provideCoreApiClientInterface(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideCoreApiClientInterfaceFactory create(BaseNetModule module, Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideCoreApiClientInterfaceFactory(module, retrofitProvider);
  }

  public static CoreApiClientInterface provideCoreApiClientInterface(BaseNetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApiClientInterface(retrofit));
  }
}
