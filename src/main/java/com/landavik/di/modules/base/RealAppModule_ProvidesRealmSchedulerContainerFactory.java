/*
 * Supplies a RealmSchedulerContainer from the no-argument
 * RealAppModule.providesRealmSchedulerContainer, and throws NullPointerException on a null result.
 * The booking, client-config and payments RealmSupplier factories each take this type as their
 * second input.
 */
package com.landavik.di.modules.base;

import com.landavik.realm.RealmSchedulerContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealAppModule_ProvidesRealmSchedulerContainerFactory implements Factory<RealmSchedulerContainer> {
  private final RealAppModule module;

  public RealAppModule_ProvidesRealmSchedulerContainerFactory(RealAppModule module) {
    this.module = module;
  }

  @Override
  public RealmSchedulerContainer get() {
    // Each call reaches the module again, so sharing one container depends on how this provider is
    // used.
    return providesRealmSchedulerContainer(module);
  }

  public static RealAppModule_ProvidesRealmSchedulerContainerFactory create(RealAppModule module) {
    return new RealAppModule_ProvidesRealmSchedulerContainerFactory(module);
  }

  public static RealmSchedulerContainer providesRealmSchedulerContainer(RealAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRealmSchedulerContainer());
  }
}
