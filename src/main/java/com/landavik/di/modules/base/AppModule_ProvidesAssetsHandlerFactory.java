/*
 * Supplies an AssetsProvider from AppModule.providesAssetsHandler. The module method takes no
 * arguments, so get() simply forwards to it.
 */
package com.landavik.di.modules.base;

import com.landavik.tools.AssetsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAssetsHandlerFactory implements Factory<AssetsProvider> {
  private final AppModule module;

  public AppModule_ProvidesAssetsHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AssetsProvider get() {
    return providesAssetsHandler(module);
  }

  public static AppModule_ProvidesAssetsHandlerFactory create(AppModule module) {
    return new AppModule_ProvidesAssetsHandlerFactory(module);
  }

  public static AssetsProvider providesAssetsHandler(AppModule instance) {
    // Static, so a caller holding the module can get the same null-checked result without building
    // a factory.
    return Preconditions.checkNotNullFromProvides(instance.providesAssetsHandler());
  }
}
