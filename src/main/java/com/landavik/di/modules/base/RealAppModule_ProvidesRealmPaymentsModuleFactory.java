/*
 * Supplies a RealmPaymentsModule from the no-argument RealAppModule.providesRealmPaymentsModule,
 * and throws NullPointerException instead of returning null. Its result has the type the payments
 * configuration factory consumes.
 */
package com.landavik.di.modules.base;

import com.landavik.realm.RealmPaymentsModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealAppModule_ProvidesRealmPaymentsModuleFactory implements Factory<RealmPaymentsModule> {
  private final RealAppModule module;

  public RealAppModule_ProvidesRealmPaymentsModuleFactory(RealAppModule module) {
    this.module = module;
  }

  @Override
  public RealmPaymentsModule get() {
    // Each call invokes the module again; this class stores nothing.
    return providesRealmPaymentsModule(module);
  }

  public static RealAppModule_ProvidesRealmPaymentsModuleFactory create(RealAppModule module) {
    return new RealAppModule_ProvidesRealmPaymentsModuleFactory(module);
  }

  public static RealmPaymentsModule providesRealmPaymentsModule(RealAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRealmPaymentsModule());
  }
}
