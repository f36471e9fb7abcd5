/*
 * Produces an AppRepository by pulling the application object from its provider and passing it to
 * RealAppModule.providesAppRepository. If that method returns null, it fails with
 * NullPointerException.
 */
package com.landavik.di.modules.base;

import com.landavik.LandavikNewApplication;
import com.landavik.application.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealAppModule_ProvidesAppRepositoryFactory implements Factory<AppRepository> {
  private final RealAppModule module;

  private final Provider<LandavikNewApplication> applicationProvider;

  public RealAppModule_ProvidesAppRepositoryFactory(RealAppModule module, Provider<LandavikNewApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppRepository get() {
    // The application is fetched on each call and no result is kept, so repeated get() calls each
    // reach the module method again.
    return providesAppRepository(module, applicationProvider.get());
  }

  public static RealAppModule_ProvidesAppRepositoryFactory create(RealAppModule module, Provider<LandavikNewApplication> applicationProvider) {
    return new RealAppModule_ProvidesAppRepositoryFactory(module, applicationProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the application.
   */
  public static AppRepository providesAppRepository(RealAppModule instance, LandavikNewApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppRepository(application));
  }
}
