/*
 * Produces the OkHttpClient that BaseNetModule.giveMeCoreAuthOkHttpClient assembles from a logging
 * interceptor, a Cache and a CoreClientInterceptor. Unlike giveMeCoreOkHttpClient, its inputs
 * include no AuthorizationInterceptor or RefreshTokenAuthenticator, so building it needs no
 * UserCredentialProvider. get() resolves the three providers and forwards them through the static
 * method.
 */
package com.landavik.di.modules.base;

import com.landavik.network.CoreClientInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class BaseNetModule_GiveMeCoreAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final BaseNetModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<CoreClientInterceptor> coreClientInterceptorProvider;

  public BaseNetModule_GiveMeCoreAuthOkHttpClientFactory(BaseNetModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<Cache> cacheProvider, Provider<CoreClientInterceptor> coreClientInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.coreClientInterceptorProvider = coreClientInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are read left to right: logging, cache, then core interceptor. Each call builds
    // its client from freshly resolved instances.
    return giveMeCoreAuthOkHttpClient(module, httpLoggingInterceptorProvider.get(), cacheProvider.get(), coreClientInterceptorProvider.get());
  }

  public static BaseNetModule_GiveMeCoreAuthOkHttpClientFactory create(BaseNetModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<Cache> cacheProvider, Provider<CoreClientInterceptor> coreClientInterceptorProvider) {
    return new BaseNetModule_GiveMeCoreAuthOkHttpClientFactory(module, httpLoggingInterceptorProvider, cacheProvider, coreClientInterceptorProvider);
  }

  /**
   * Parameter order must match the module method. A null client from the module is turned into a
   * NullPointerException here.
   */
  public static OkHttpClient giveMeCoreAuthOkHttpClient(BaseNetModule instance, HttpLoggingInterceptor httpLoggingInterceptor, Cache cache, CoreClientInterceptor coreClientInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.giveMeCoreAuthOkHttpClient(httpLoggingInterceptor, cache, coreClientInterceptor));
  }
}
