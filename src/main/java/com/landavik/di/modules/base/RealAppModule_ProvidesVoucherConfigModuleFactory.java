/*
 * Hands out the RealmVoucherConfigModule returned by RealAppModule.providesVoucherConfigModule. It
 * has no dependencies, so it holds only the module, and each get() calls the method again.
 */
package com.landavik.di.modules.base;

import com.landavik.realm.RealmVoucherConfigModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealAppModule_ProvidesVoucherConfigModuleFactory implements Factory<RealmVoucherConfigModule> {
  private final RealAppModule module;

  public RealAppModule_ProvidesVoucherConfigModuleFactory(RealAppModule module) {
    this.module = module;
  }

  @Override
  public RealmVoucherConfigModule get() {
    return providesVoucherConfigModule(module);
  }

  public static RealAppModule_ProvidesVoucherConfigModuleFactory create(RealAppModule module) {
    return new RealAppModule_ProvidesVoucherConfigModuleFactory(module);
  }

  public static RealmVoucherConfigModule providesVoucherConfigModule(RealAppModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesVoucherConfigModule());
  }
}
