/*
 * Supplies a RealmClientConfigModule from the no-argument RealAppModule.providesRealmConfigModule
 * and throws NullPointerException on a null result. Despite the method name, the result type is
 * RealmClientConfigModule.
 */
package com.landavik.di.modules.base;

import com.landavik.realm.RealmClientConfigModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealAppModule_ProvidesRealmConfigModuleFactory implements Factory<RealmClientConfigModule> {
  private final RealAppModule module;

  public RealAppModule_ProvidesRealmConfigModuleFactory(RealAppModule module) {
    this.module = module;
  }

  @Override
  public RealmClientConfigModule get() {
    // There are no inputs and no caching, so each call simply repeats the module call.
    return providesRealmConfigModule(module);
  }

  public static RealAppModule_ProvidesRealmConfigModuleFactory create(RealAppModule module) {
    return new RealAppModule_ProvidesRealmConfigModuleFactory(module);
  }

  public static RealmClientConfigModule providesRealmConfigModule(RealAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRealmConfigModule());
  }
}
