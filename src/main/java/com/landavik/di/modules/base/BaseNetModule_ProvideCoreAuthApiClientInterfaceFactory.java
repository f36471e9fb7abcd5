/*
 * Turns a Retrofit into the CoreAuthClientInterface through
 * BaseNetModule.provideCoreAuthApiClientInterface. That interface is one of the three inputs of
 * the giveMeCoreAuthentication factory, so it sits at the start of the chain that yields the
 * UserCredentialProvider.
 */
package com.landavik.di.modules.base;

import com.landavik.network.CoreAuthClientInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetModule_ProvideCoreAuthApiClientInterfaceFactory implements Factory<CoreAuthClientInterface> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideCoreAuthApiClientInterfaceFactory(BaseNetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreAuthClientInterface get() {
    return provideCoreAuthApiClientInterface(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideCoreAuthApiClientInterfaceFactory create(BaseNetModule module, Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideCoreAuthApiClientInterfaceFactory(module, retrofitProvider);
  }

  /**
   * Each call runs the module method again, and a null result ends in a NullPointerException.
   */
  public static CoreAuthClientInterface provideCoreAuthApiClientInterface(BaseNetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreAuthApiClientInterface(retrofit));
  }
}
