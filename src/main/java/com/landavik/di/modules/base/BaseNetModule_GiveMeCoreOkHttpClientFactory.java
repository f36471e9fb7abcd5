/*
 * Supplies the OkHttpClient that BaseNetModule.giveMeCoreOkHttpClient builds from five parts: a
 * logging interceptor, a Cache, a CoreClientInterceptor, a RefreshTokenAuthenticator and an
 * AuthorizationInterceptor. The last two are each built from a UserCredentialProvider. Obtaining
 * this client therefore pulls in the whole credential chain, unlike the client from
 * giveMeCoreAuthOkHttpClient. The constructor stores six references, and get() resolves the five
 * providers before calling the module.
 */
package com.landavik.di.modules.base;

import com.landavik.network.CoreClientInterceptor;
import com.landavik.network.authentication.AuthorizationInterceptor;
import com.landavik.network.authentication.RefreshTokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class BaseNetModule_GiveMeCoreOkHttpClientFactory implements Factory<OkHttpClient> {
  private final BaseNetModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<CoreClientInterceptor> coreClientInterceptorProvider;

  private final Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  public BaseNetModule_GiveMeCoreOkHttpClientFactory(BaseNetModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<Cache> cacheProvider, Provider<CoreClientInterceptor> coreClientInterceptorProvider, Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider, Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.coreClientInterceptorProvider = coreClientInterceptorProvider;
    this.refreshTokenAuthenticatorProvider = refreshTokenAuthenticatorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved in argument order: logging, cache, core interceptor, authenticator,
    // then authorization interceptor. The authenticator and the interceptor are fetched
    // separately, so each one's factory asks for its own UserCredentialProvider.
    return giveMeCoreOkHttpClient(module, httpLoggingInterceptorProvider.get(), cacheProvider.get(), coreClientInterceptorProvider.get(), refreshTokenAuthenticatorProvider.get(), authorizationInterceptorProvider.get());
  }

  public static BaseNetModule_GiveMeCoreOkHttpClientFactory create(BaseNetModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<Cache> cacheProvider, Provider<CoreClientInterceptor> coreClientInterceptorProvider, Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider, Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    return new BaseNetModule_GiveMeCoreOkHttpClientFactory(module, httpLoggingInterceptorProvider, cacheProvider, coreClientInterceptorProvider, refreshTokenAuthenticatorProvider, authorizationInterceptorProvider);
  }

  /**
   * The positions here differ from giveMeOkHttpClient, where the cache comes last and the
   * authorization interceptor comes before the authenticator. A null client from the module raises
   * a NullPointerException.
   */
  public static OkHttpClient giveMeCoreOkHttpClient(BaseNetModule instance, HttpLoggingInterceptor httpLoggingInterceptor, Cache cache, CoreClientInterceptor coreClientInterceptor, RefreshTokenAuthenticator refreshTokenAuthenticator, AuthorizationInterceptor authorizationInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.giveMeCoreOkHttpClient(httpLoggingInterceptor, cache, coreClientInterceptor, refreshTokenAuthenticator, authorizationInterceptor));
  }
}
