/*
 * Turns a RealmPaymentsModule into a RealmConfiguration by passing it to
 * RealAppModule.providesPaymentsRealmConfig, and throws NullPointerException if that returns null.
 * The input type is what RealAppModule_ProvidesRealmPaymentsModuleFactory produces, and the output
 * type is what the payments RealmSupplier factory takes.
 */
package com.landavik.di.modules.base;

import com.landavik.realm.RealmPaymentsModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealAppModule_ProvidesPaymentsRealmConfigFactory implements Factory<RealmConfiguration> {
  private final RealAppModule module;

  private final Provider<RealmPaymentsModule> realmPaymentsModuleProvider;

  public RealAppModule_ProvidesPaymentsRealmConfigFactory(RealAppModule module, Provider<RealmPaymentsModule> realmPaymentsModuleProvider) {
    this.module = module;
    this.realmPaymentsModuleProvider = realmPaymentsModuleProvider;
  }

  @Override
  public RealmConfiguration get() {
    // Each call fetches the Realm module again and asks the module for a new configuration.
    return providesPaymentsRealmConfig(module, realmPaymentsModuleProvider.get());
  }

  public static RealAppModule_ProvidesPaymentsRealmConfigFactory create(RealAppModule module, Provider<RealmPaymentsModule> realmPaymentsModuleProvider) {
    return new RealAppModule_ProvidesPaymentsRealmConfigFactory(module, realmPaymentsModuleProvider);
  }

  public static RealmConfiguration providesPaymentsRealmConfig(RealAppModule instance, RealmPaymentsModule realmPaymentsModule) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentsRealmConfig(realmPaymentsModule));
  }
}
