/*
 * Supplies a RealmUserModule from the no-argument RealAppModule.providesRealmUserModule, and
 * throws NullPointerException instead of returning null.
 */
package com.landavik.di.modules.base;

import com.landavik.realm.RealmUserModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealAppModule_ProvidesRealmUserModuleFactory implements Factory<RealmUserModule> {
  private final RealAppModule module;

  public RealAppModule_ProvidesRealmUserModuleFactory(RealAppModule module) {
    this.module = module;
  }

  @Override
  public RealmUserModule get() {
    // There are no dependencies and no cached instance, so each call asks the module again.
    return providesRealmUserModule(module);
  }

  public static RealAppModule_ProvidesRealmUserModuleFactory create(RealAppModule module) {
    return new RealAppModule_ProvidesRealmUserModuleFactory(module);
  }

  public static RealmUserModule providesRealmUserModule(RealAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRealmUserModule());
  }
}
