/*
 * Turns a Retrofit into the ApiClientInterface through BaseNetModule.provideApiClientInterface.
 * The Retrofit is resolved on each get(), so every call builds its service from the Retrofit the
 * provider gives at that time.
 */
package com.landavik.di.modules.base;

import com.landavik.network.ApiClientInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetModule_ProvideApiClientInterfaceFactory implements Factory<ApiClientInterface> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideApiClientInterfaceFactory(BaseNetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiClientInterface get() {
    return provideApiClientInterface(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideApiClientInterfaceFactory create(BaseNetModule module, Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideApiClientInterfaceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold a Retrofit. A null service from the module
   * ends in a NullPointerException.
   */
  public static ApiClientInterface provideApiClientInterface(BaseNetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiClientInterface(retrofit));
  }
}
