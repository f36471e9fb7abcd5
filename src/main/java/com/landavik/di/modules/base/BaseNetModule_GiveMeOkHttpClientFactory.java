/*
 * Supplies the OkHttpClient from BaseNetModule.giveMeOkHttpClient, assembled from a logging
 * interceptor, an ApiClientInterceptor, an AuthorizationInterceptor, a RefreshTokenAuthenticator
 * and a Cache. It takes an ApiClientInterceptor where giveMeCoreOkHttpClient takes a
 * CoreClientInterceptor. Its authentication parts are the same types, so this client also rests on
 * a UserCredentialProvider. The constructor stores the five providers, and they are resolved only
 * when get() runs.
 */
package com.landavik.di.modules.base;

import com.landavik.network.ApiClientInterceptor;
import com.landavik.network.authentication.AuthorizationInterceptor;
import com.landavik.network.authentication.RefreshTokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class BaseNetModule_GiveMeOkHttpClientFactory implements Factory<OkHttpClient> {
  private final BaseNetModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * BaseNetModule's provideApiClientHeaderInterceptor returns this type, built from a LocaleHelper
   * and the AppConfig.
   */
  private final Provider<ApiClientInterceptor> apiClientInterceptorProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider;

  private final Provider<Cache> cacheProvider;

  public BaseNetModule_GiveMeOkHttpClientFactory(BaseNetModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<ApiClientInterceptor> apiClientInterceptorProvider, Provider<AuthorizationInterceptor> authorizationInterceptorProvider, Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.apiClientInterceptorProvider = apiClientInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.refreshTokenAuthenticatorProvider = refreshTokenAuthenticatorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolution follows argument order on every call: logging, API interceptor, authorization
    // interceptor, authenticator, then cache.
    return giveMeOkHttpClient(module, httpLoggingInterceptorProvider.get(), apiClientInterceptorProvider.get(), authorizationInterceptorProvider.get(), refreshTokenAuthenticatorProvider.get(), cacheProvider.get());
  }

  public static BaseNetModule_GiveMeOkHttpClientFactory create(BaseNetModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<ApiClientInterceptor> apiClientInterceptorProvider, Provider<AuthorizationInterceptor> authorizationInterceptorProvider, Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider, Provider<Cache> cacheProvider) {
    return new BaseNetModule_GiveMeOkHttpClientFactory(module, httpLoggingInterceptorProvider, apiClientInterceptorProvider, authorizationInterceptorProvider, refreshTokenAuthenticatorProvider, cacheProvider);
  }

  /**
   * Cache is the last parameter here but the second in giveMeCoreOkHttpClient, so each argument
   * list must stay matched to its own module method. A null client is rejected with a
   * NullPointerException.
   */
  public static OkHttpClient giveMeOkHttpClient(BaseNetModule instance, HttpLoggingInterceptor httpLoggingInterceptor, ApiClientInterceptor apiClientInterceptor, AuthorizationInterceptor authorizationInterceptor, RefreshTokenAuthenticator refreshTokenAuthenticator, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.giveMeOkHttpClient(httpLoggingInterceptor, apiClientInterceptor, authorizationInterceptor, refreshTokenAuthenticator, cache));
  }
}
