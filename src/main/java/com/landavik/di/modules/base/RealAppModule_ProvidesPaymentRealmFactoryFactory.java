/*
 * Builds the RealmSupplier for payments. get() takes a RealmConfiguration and a
 * RealmSchedulerContainer from their providers, passes both to
 * RealAppModule.providesPaymentRealmFactory and throws NullPointerException on a null result. Its
 * output has the type RealAppModule_ProvidesRealmPaymentsRepositoryFactory consumes, and its
 * configuration input matches what RealAppModule_ProvidesPaymentsRealmConfigFactory produces.
 */
package com.landavik.di.modules.base;

import com.landavik.realm.RealmSchedulerContainer;
import com.landavik.realm.RealmSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealAppModule_ProvidesPaymentRealmFactoryFactory implements Factory<RealmSupplier> {
  private final RealAppModule module;

  /**
   * An unqualified RealmConfiguration, the same type the booking and client-config supplier
   * factories take, so only the provider handed in decides which configuration is used.
   */
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<RealmSchedulerContainer> realmSchedulerContainerProvider;

  public RealAppModule_ProvidesPaymentRealmFactoryFactory(RealAppModule module, Provider<RealmConfiguration> realmConfigurationProvider, Provider<RealmSchedulerContainer> realmSchedulerContainerProvider) {
    this.module = module;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.realmSchedulerContainerProvider = realmSchedulerContainerProvider;
  }

  @Override
  public RealmSupplier get() {
    // The configuration is resolved first, then the scheduler container, and nothing is cached
    // between calls.
    return providesPaymentRealmFactory(module, realmConfigurationProvider.get(), realmSchedulerContainerProvider.get());
  }

  public static RealAppModule_ProvidesPaymentRealmFactoryFactory create(RealAppModule module, Provider<RealmConfiguration> realmConfigurationProvider, Provider<RealmSchedulerContainer> realmSchedulerContainerProvider) {
    return new RealAppModule_ProvidesPaymentRealmFactoryFactory(module, realmConfigurationProvider, realmSchedulerContainerProvider);
  }

  public static RealmSupplier providesPaymentRealmFactory(RealAppModule instance, RealmConfiguration realmConfiguration, RealmSchedulerContainer realmSchedulerContainer) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentRealmFactory(realmConfiguration, realmSchedulerContainer));
  }
}
