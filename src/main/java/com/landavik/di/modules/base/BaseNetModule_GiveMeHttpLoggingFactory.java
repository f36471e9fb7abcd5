/*
 * Returns the HttpLoggingInterceptor from BaseNetModule.giveMeHttpLogging. That method takes no
 * inputs, so the factory holds only the module instance.
 */
package com.landavik.di.modules.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class BaseNetModule_GiveMeHttpLoggingFactory implements Factory<HttpLoggingInterceptor> {
  private final BaseNetModule module;

  public BaseNetModule_GiveMeHttpLoggingFactory(BaseNetModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return giveMeHttpLogging(module);
  }

  public static BaseNetModule_GiveMeHttpLoggingFactory create(BaseNetModule module) {
    return new BaseNetModule_GiveMeHttpLoggingFactory(module);
  }

  /**
   * Each call invokes the module method again, and a null result ends in a NullPointerException.
   */
  public static HttpLoggingInterceptor giveMeHttpLogging(BaseNetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.giveMeHttpLogging());
  }
}
