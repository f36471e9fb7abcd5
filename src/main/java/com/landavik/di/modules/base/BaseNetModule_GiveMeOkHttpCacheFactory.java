/*
 * Provides the okhttp3 Cache that BaseNetModule.giveMeOkHttpCache creates from the
 * LandavikNewApplication instance. The application is resolved on each get() and handed to the
 * module.
 */
package com.landavik.di.modules.base;

import com.landavik.LandavikNewApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class BaseNetModule_GiveMeOkHttpCacheFactory implements Factory<Cache> {
  private final BaseNetModule module;

  private final Provider<LandavikNewApplication> applicationProvider;

  public BaseNetModule_GiveMeOkHttpCacheFactory(BaseNetModule module, Provider<LandavikNewApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return giveMeOkHttpCache(module, applicationProvider.get());
  }

  public static BaseNetModule_GiveMeOkHttpCacheFactory create(BaseNetModule module, Provider<LandavikNewApplication> applicationProvider) {
    return new BaseNetModule_GiveMeOkHttpCacheFactory(module, applicationProvider);
  }

  /**
   * Beyond the null check, this does no work of its own: a null Cache from the module becomes a
   * NullPointerException, and each call runs the module method again.
   */
  public static Cache giveMeOkHttpCache(BaseNetModule instance, LandavikNewApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.giveMeOkHttpCache(application));
  }
}
