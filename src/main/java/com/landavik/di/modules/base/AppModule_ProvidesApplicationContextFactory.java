/*
 * Supplies the Context returned by AppModule.providesApplicationContext, with no dependencies of
 * its own.
 */
package com.landavik.di.modules.base;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvidesApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static AppModule_ProvidesApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationContextFactory(module);
  }

  public static Context providesApplicationContext(AppModule instance) {
    // A null from the module throws a NullPointerException here instead of reaching whatever asked
    // for a Context.
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationContext());
  }
}
