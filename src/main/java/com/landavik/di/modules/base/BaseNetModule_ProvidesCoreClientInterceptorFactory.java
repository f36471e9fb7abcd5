/*
 * Supplies the CoreClientInterceptor from BaseNetModule.providesCoreClientInterceptor, built from
 * the AppConfig alone. Both the giveMeCoreOkHttpClient and giveMeCoreAuthOkHttpClient factories
 * take it as an input.
 */
package com.landavik.di.modules.base;

import com.landavik.application.AppConfig;
import com.landavik.network.CoreClientInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseNetModule_ProvidesCoreClientInterceptorFactory implements Factory<CoreClientInterceptor> {
  private final BaseNetModule module;

  private final Provider<AppConfig> appConfigProvider;

  public BaseNetModule_ProvidesCoreClientInterceptorFactory(BaseNetModule module, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CoreClientInterceptor get() {
    // The AppConfig is resolved, and the module method runs, on every call.
    return providesCoreClientInterceptor(module, appConfigProvider.get());
  }

  public static BaseNetModule_ProvidesCoreClientInterceptorFactory create(BaseNetModule module, Provider<AppConfig> appConfigProvider) {
    return new BaseNetModule_ProvidesCoreClientInterceptorFactory(module, appConfigProvider);
  }

  /**
   * A null from the module becomes a NullPointerException.
   */
  public static CoreClientInterceptor providesCoreClientInterceptor(BaseNetModule instance, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesCoreClientInterceptor(appConfig));
  }
}
