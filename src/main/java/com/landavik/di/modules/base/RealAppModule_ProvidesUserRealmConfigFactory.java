/*
 * Builds the user RealmConfiguration by passing a RealmUserModule from its provider to
 * RealAppModule.providesUserRealmConfig. get() resolves the provider and goes through the static
 * method, which other code can also call with ready arguments. No instance is kept, so each get()
 * asks the module again.
 */
package com.landavik.di.modules.base;

import com.landavik.realm.RealmUserModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealAppModule_ProvidesUserRealmConfigFactory implements Factory<RealmConfiguration> {
  private final RealAppModule module;

  private final Provider<RealmUserModule> realmUserModuleProvider;

  public RealAppModule_ProvidesUserRealmConfigFactory(RealAppModule module, Provider<RealmUserModule> realmUserModuleProvider) {
    this.module = module;
    this.realmUserModuleProvider = realmUserModuleProvider;
  }

  @Override
  public RealmConfiguration get() {
    return providesUserRealmConfig(module, realmUserModuleProvider.get());
  }

  public static RealAppModule_ProvidesUserRealmConfigFactory create(RealAppModule module, Provider<RealmUserModule> realmUserModuleProvider) {
    return new RealAppModule_ProvidesUserRealmConfigFactory(module, realmUserModuleProvider);
  }

  public static RealmConfiguration providesUserRealmConfig(RealAppModule instance, RealmUserModule realmUserModule) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // here, so callers never receive a null configuration.
    return Preconditions.checkNotNullFromProvides(instance.providesUserRealmConfig(realmUserModule));
  }
}
