/*
 * Turns a RealmBookingModule into a RealmConfiguration by handing it to
 * RealAppModule.providesBookingRealmConfig, and refuses a null result with NullPointerException.
 * The input type is the one RealAppModule_ProvidesRealmBookingModuleFactory produces, and it is
 * fetched anew on each get().
 */
package com.landavik.di.modules.base;

import com.landavik.realm.RealmBookingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealAppModule_ProvidesBookingRealmConfigFactory implements Factory<RealmConfiguration> {
  private final RealAppModule module;

  /**
   * Supplies the Realm module passed into the configuration; this class does not check which
   * RealmBookingModule instance it receives.
   */
  private final Provider<RealmBookingModule> realmBookingModuleProvider;

  public RealAppModule_ProvidesBookingRealmConfigFactory(RealAppModule module, Provider<RealmBookingModule> realmBookingModuleProvider) {
    this.module = module;
    this.realmBookingModuleProvider = realmBookingModuleProvider;
  }

  @Override
  public RealmConfiguration get() {
    return providesBookingRealmConfig(module, realmBookingModuleProvider.get());
  }

  public static RealAppModule_ProvidesBookingRealmConfigFactory create(RealAppModule module, Provider<RealmBookingModule> realmBookingModuleProvider) {
    return new RealAppModule_ProvidesBookingRealmConfigFactory(module, realmBookingModuleProvider);
  }

  public static RealmConfiguration providesBookingRealmConfig(RealAppModule instance, RealmBookingModule realmBookingModule) {
    return Preconditions.checkNotNullFromProvides(instance.providesBookingRealmConfig(realmBookingModule));
  }
}
