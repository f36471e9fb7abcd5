/*
 * Produces the user RealmSupplier from a RealmConfiguration and a RealmSchedulerContainer, which
 * it pulls from providers and passes to RealAppModule.providesUserRealmFactory. Which
 * configuration arrives depends on how the graph wires the provider; nothing in this class chooses
 * it. Each get() asks the module again. The static method lets other code make the same call with
 * values it already holds.
 */
package com.landavik.di.modules.base;

import com.landavik.realm.RealmSchedulerContainer;
import com.landavik.realm.RealmSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealAppModule_ProvidesUserRealmFactoryFactory implements Factory<RealmSupplier> {
  private final RealAppModule module;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<RealmSchedulerContainer> realmSchedulerContainerProvider;

  public RealAppModule_ProvidesUserRealmFactoryFactory(RealAppModule module, Provider<RealmConfiguration> realmConfigurationProvider, Provider<RealmSchedulerContainer> realmSchedulerContainerProvider) {
    this.module = module;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.realmSchedulerContainerProvider = realmSchedulerContainerProvider;
  }

  @Override
  public RealmSupplier get() {
    // Java evaluates arguments left to right, so the configuration is resolved before the
    // scheduler container.
    return providesUserRealmFactory(module, realmConfigurationProvider.get(), realmSchedulerContainerProvider.get());
  }

  public static RealAppModule_ProvidesUserRealmFactoryFactory create(RealAppModule module, Provider<RealmConfiguration> realmConfigurationProvider, Provider<RealmSchedulerContainer> realmSchedulerContainerProvider) {
    return new RealAppModule_ProvidesUserRealmFactoryFactory(module, realmConfigurationProvider, realmSchedulerContainerProvider);
  }

  public static RealmSupplier providesUserRealmFactory(RealAppModule instance, RealmConfiguration realmConfiguration, RealmSchedulerContainer realmSchedulerContainer) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserRealmFactory(realmConfiguration, realmSchedulerContainer));
  }
}
