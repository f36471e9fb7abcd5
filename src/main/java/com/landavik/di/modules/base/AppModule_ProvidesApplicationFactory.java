/*
 * Supplies the LandavikNewApplication returned by AppModule.providesApplication, taking no other
 * dependencies.
 */
package com.landavik.di.modules.base;

import com.landavik.LandavikNewApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplicationFactory implements Factory<LandavikNewApplication> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LandavikNewApplication get() {
    return providesApplication(module);
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  public static LandavikNewApplication providesApplication(AppModule instance) {
    // Each call asks the module again and checks the result. A null becomes a NullPointerException
    // instead of being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
