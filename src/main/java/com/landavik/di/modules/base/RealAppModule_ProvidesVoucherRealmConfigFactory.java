/*
 * Turns a RealmVoucherConfigModule into the voucher RealmConfiguration by passing it to
 * RealAppModule.providesVoucherRealmConfig. get() takes the config module from a Provider on each
 * call. The static method holds the call and its null check for both get() and direct use.
 */
package com.landavik.di.modules.base;

import com.landavik.realm.RealmVoucherConfigModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealAppModule_ProvidesVoucherRealmConfigFactory implements Factory<RealmConfiguration> {
  private final RealAppModule module;

  private final Provider<RealmVoucherConfigModule> realmVoucherConfigModuleProvider;

  public RealAppModule_ProvidesVoucherRealmConfigFactory(RealAppModule module, Provider<RealmVoucherConfigModule> realmVoucherConfigModuleProvider) {
    this.module = module;
    this.realmVoucherConfigModuleProvider = realmVoucherConfigModuleProvider;
  }

  @Override
  public RealmConfiguration get() {
    // The RealmVoucherConfigModule is resolved first, since the configuration cannot be built
    // without it.
    return providesVoucherRealmConfig(module, realmVoucherConfigModuleProvider.get());
  }

  public static RealAppModule_ProvidesVoucherRealmConfigFactory create(RealAppModule module, Provider<RealmVoucherConfigModule> realmVoucherConfigModuleProvider) {
    return new RealAppModule_ProvidesVoucherRealmConfigFactory(module, realmVoucherConfigModuleProvider);
  }

  public static RealmConfiguration providesVoucherRealmConfig(RealAppModule instance, RealmVoucherConfigModule realmVoucherConfigModule) {
    // A null configuration from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesVoucherRealmConfig(realmVoucherConfigModule));
  }
}
