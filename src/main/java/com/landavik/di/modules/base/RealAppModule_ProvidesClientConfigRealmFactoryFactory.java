/*
 * Builds the RealmSupplier used for client configuration. get() takes a RealmConfiguration and a
 * RealmSchedulerContainer from their providers, passes both to
 * RealAppModule.providesClientConfigRealmFactory and throws NullPointerException if it returns
 * null. Its output has the type RealAppModule_ProvidesClientConfigRepositoryFactory takes, and its
 * configuration input matches what RealAppModule_ProvidesClientRealmConfigFactory produces.
 */
package com.landavik.di.modules.base;

import com.landavik.realm.RealmSchedulerContainer;
import com.landavik.realm.RealmSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealAppModule_ProvidesClientConfigRealmFactoryFactory implements Factory<RealmSupplier> {
  private final RealAppModule module;

  /**
   * An unqualified RealmConfiguration provider, identical in type to the booking and payments
   * ones. Passing the wrong configuration provider compiles without complaint.
   */
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<RealmSchedulerContainer> realmSchedulerContainerProvider;

  public RealAppModule_ProvidesClientConfigRealmFactoryFactory(RealAppModule module, Provider<RealmConfiguration> realmConfigurationProvider, Provider<RealmSchedulerContainer> realmSchedulerContainerProvider) {
    this.module = module;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.realmSchedulerContainerProvider = realmSchedulerContainerProvider;
  }

  @Override
  public RealmSupplier get() {
    // The configuration is resolved before the scheduler container, following argument order.
    return providesClientConfigRealmFactory(module, realmConfigurationProvider.get(), realmSchedulerContainerProvider.get());
  }

  public static RealAppModule_ProvidesClientConfigRealmFactoryFactory create(RealAppModule module, Provider<RealmConfiguration> realmConfigurationProvider, Provider<RealmSchedulerContainer> realmSchedulerContainerProvider) {
    return new RealAppModule_ProvidesClientConfigRealmFactoryFactory(module, realmConfigurationProvider, realmSchedulerContainerProvider);
  }

  public static RealmSupplier providesClientConfigRealmFactory(RealAppModule instance, RealmConfiguration realmConfiguration, RealmSchedulerContainer realmSchedulerContainer) {
    return Preconditions.checkNotNullFromProvides(instance.providesClientConfigRealmFactory(realmConfiguration, realmSchedulerContainer));
  }
}
