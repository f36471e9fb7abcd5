/*
 * Supplies an AppConfig built by AppModule.providesAppConfig from the AppRepository resolved at
 * the moment of the call.
 */
package com.landavik.di.modules.base;

import com.landavik.application.AppConfig;
import com.landavik.application.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppConfigFactory implements Factory<AppConfig> {
  private final AppModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  public AppModule_ProvidesAppConfigFactory(AppModule module, Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public AppConfig get() {
    // The repository is fetched before the module runs. If the module returns null,
    // checkNotNullFromProvides throws a NullPointerException instead of returning it.
    return providesAppConfig(module, appRepositoryProvider.get());
  }

  public static AppModule_ProvidesAppConfigFactory create(AppModule module, Provider<AppRepository> appRepositoryProvider) {
    return new AppModule_ProvidesAppConfigFactory(module, appRepositoryProvider);
  }

  public static AppConfig providesAppConfig(AppModule instance, AppRepository appRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppConfig(appRepository));
  }
}
