/*
 * Supplies the Retrofit that BaseNetModule.giveMeCoreAuthRetrofit builds from an OkHttpClient, a
 * Gson and the AppConfig. The OkHttpClient provider's type says nothing about which client it
 * yields. The caller of create decides which of the module's clients arrives here, not this class.
 */
package com.landavik.di.modules.base;

import com.google.gson.Gson;
import com.landavik.application.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BaseNetModule_GiveMeCoreAuthRetrofitFactory implements Factory<Retrofit> {
  private final BaseNetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppConfig> appConfigProvider;

  public BaseNetModule_GiveMeCoreAuthRetrofitFactory(BaseNetModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves the client, the Gson and the config again before asking the module for a
    // Retrofit.
    return giveMeCoreAuthRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), appConfigProvider.get());
  }

  public static BaseNetModule_GiveMeCoreAuthRetrofitFactory create(BaseNetModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<AppConfig> appConfigProvider) {
    return new BaseNetModule_GiveMeCoreAuthRetrofitFactory(module, okHttpClientProvider, gsonProvider, appConfigProvider);
  }

  /**
   * A null Retrofit from the module is rejected with a NullPointerException rather than returned.
   */
  public static Retrofit giveMeCoreAuthRetrofit(BaseNetModule instance, OkHttpClient okHttpClient, Gson gson, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.giveMeCoreAuthRetrofit(okHttpClient, gson, appConfig));
  }
}
