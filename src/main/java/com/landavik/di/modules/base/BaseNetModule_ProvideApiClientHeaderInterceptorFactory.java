/*
 * Supplies the ApiClientInterceptor from BaseNetModule.provideApiClientHeaderInterceptor, built
 * from a LocaleHelper and the AppConfig. This type is one of the inputs of the giveMeOkHttpClient
 * factory. Both providers are read only when get() runs, so the interceptor receives whatever they
 * yield at that moment.
 */
package com.landavik.di.modules.base;

import com.landavik.application.AppConfig;
import com.landavik.network.ApiClientInterceptor;
import com.landavik.util.LocaleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseNetModule_ProvideApiClientHeaderInterceptorFactory implements Factory<ApiClientInterceptor> {
  private final BaseNetModule module;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<AppConfig> appConfigProvider;

  public BaseNetModule_ProvideApiClientHeaderInterceptorFactory(BaseNetModule module, Provider<LocaleHelper> localeHelperProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.localeHelperProvider = localeHelperProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ApiClientInterceptor get() {
    // The order is LocaleHelper, then AppConfig, matching the module method.
    return provideApiClientHeaderInterceptor(module, localeHelperProvider.get(), appConfigProvider.get());
  }

  public static BaseNetModule_ProvideApiClientHeaderInterceptorFactory create(BaseNetModule module, Provider<LocaleHelper> localeHelperProvider, Provider<AppConfig> appConfigProvider) {
    return new BaseNetModule_ProvideApiClientHeaderInterceptorFactory(module, localeHelperProvider, appConfigProvider);
  }

  /**
   * A null interceptor from the module raises a NullPointerException instead of reaching the
   * client.
   */
  public static ApiClientInterceptor provideApiClientHeaderInterceptor(BaseNetModule instance, LocaleHelper localeHelper, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiClientHeaderInterceptor(localeHelper, appConfig));
  }
}
