/*
 * Turns a RealmClientConfigModule into a RealmConfiguration by passing it to
 * RealAppModule.providesClientRealmConfig, and rejects a null result with NullPointerException.
 * The input type is what RealAppModule_ProvidesRealmConfigModuleFactory produces. The output type
 * is what the client-config RealmSupplier factory takes, giving a chain from Realm module to
 * configuration to supplier to repository.
 */
package com.landavik.di.modules.base;

import com.landavik.realm.RealmClientConfigModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealAppModule_ProvidesClientRealmConfigFactory implements Factory<RealmConfiguration> {
  private final RealAppModule module;

  private final Provider<RealmClientConfigModule> realmClientConfigModuleProvider;

  public RealAppModule_ProvidesClientRealmConfigFactory(RealAppModule module, Provider<RealmClientConfigModule> realmClientConfigModuleProvider) {
    this.module = module;
    this.realmClientConfigModuleProvider = realmClientConfigModuleProvider;
  }

  @Override
  public RealmConfiguration get() {
    // The module object is fetched anew on each call.
    return providesClientRealmConfig(module, realmClientConfigModuleProvider.get());
  }

  public static RealAppModule_ProvidesClientRealmConfigFactory create(RealAppModule module, Provider<RealmClientConfigModule> realmClientConfigModuleProvider) {
    return new RealAppModule_ProvidesClientRealmConfigFactory(module, realmClientConfigModuleProvider);
  }

  public static RealmConfiguration providesClientRealmConfig(RealAppModule instance, RealmClientConfigModule realmClientConfigModule) {
    return Preconditions.checkNotNullFromProvides(instance.providesClientRealmConfig(realmClientConfigModule));
  }
}
