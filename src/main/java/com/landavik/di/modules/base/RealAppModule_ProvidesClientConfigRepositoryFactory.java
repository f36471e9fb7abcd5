/*
 * Creates a RealmClientConfigRepository from a RealmSupplier via
 * RealAppModule.providesClientConfigRepository, and throws NullPointerException if the module
 * returns null.
 */
package com.landavik.di.modules.base;

import com.landavik.booking.repository.RealmClientConfigRepository;
import com.landavik.realm.RealmSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealAppModule_ProvidesClientConfigRepositoryFactory implements Factory<RealmClientConfigRepository> {
  private final RealAppModule module;

  /**
   * This is the same RealmSupplier type the booking and payments repository factories use. Which
   * supplier this repository is built on depends only on the provider passed in.
   */
  private final Provider<RealmSupplier> realmSupplierProvider;

  public RealAppModule_ProvidesClientConfigRepositoryFactory(RealAppModule module, Provider<RealmSupplier> realmSupplierProvider) {
    this.module = module;
    this.realmSupplierProvider = realmSupplierProvider;
  }

  @Override
  public RealmClientConfigRepository get() {
    // A new supplier lookup and module call happen on each get(); this class keeps no instance.
    return providesClientConfigRepository(module, realmSupplierProvider.get());
  }

  public static RealAppModule_ProvidesClientConfigRepositoryFactory create(RealAppModule module, Provider<RealmSupplier> realmSupplierProvider) {
    return new RealAppModule_ProvidesClientConfigRepositoryFactory(module, realmSupplierProvider);
  }

  public static RealmClientConfigRepository providesClientConfigRepository(RealAppModule instance, RealmSupplier realmSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.providesClientConfigRepository(realmSupplier));
  }
}
