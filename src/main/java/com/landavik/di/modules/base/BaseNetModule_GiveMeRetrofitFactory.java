/*
 * Supplies the Retrofit from BaseNetModule.giveMeRetrofit, given an OkHttpClient, a Gson and the
 * AppConfig. Three factories in this package return a plain Retrofit. Which one reaches a given
 * API interface is settled by the calls to create, not by these classes.
 */
package com.landavik.di.modules.base;

import com.google.gson.Gson;
import com.landavik.application.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BaseNetModule_GiveMeRetrofitFactory implements Factory<Retrofit> {
  private final BaseNetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppConfig> appConfigProvider;

  public BaseNetModule_GiveMeRetrofitFactory(BaseNetModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Inputs are resolved on every call, in the order client, Gson, config.
    return giveMeRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), appConfigProvider.get());
  }

  public static BaseNetModule_GiveMeRetrofitFactory create(BaseNetModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<AppConfig> appConfigProvider) {
    return new BaseNetModule_GiveMeRetrofitFactory(module, okHttpClientProvider, gsonProvider, appConfigProvider);
  }

  /**
   * A null from giveMeRetrofit is turned into a NullPointerException.
   */
  public static Retrofit giveMeRetrofit(BaseNetModule instance, OkHttpClient okHttpClient, Gson gson, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.giveMeRetrofit(okHttpClient, gson, appConfig));
  }
}
