/*
 * Supplies a RealmBookingModule by calling the no-argument
 * RealAppModule.providesRealmBookingModule, with no dependencies of its own, and throws
 * NullPointerException if that returns null.
 */
package com.landavik.di.modules.base;

import com.landavik.realm.RealmBookingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealAppModule_ProvidesRealmBookingModuleFactory implements Factory<RealmBookingModule> {
  private final RealAppModule module;

  public RealAppModule_ProvidesRealmBookingModuleFactory(RealAppModule module) {
    this.module = module;
  }

  @Override
  public RealmBookingModule get() {
    // Nothing is cached here, so each call reaches the module method again.
    return providesRealmBookingModule(module);
  }

  public static RealAppModule_ProvidesRealmBookingModuleFactory create(RealAppModule module) {
    return new RealAppModule_ProvidesRealmBookingModuleFactory(module);
  }

  public static RealmBookingModule providesRealmBookingModule(RealAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRealmBookingModule());
  }
}
