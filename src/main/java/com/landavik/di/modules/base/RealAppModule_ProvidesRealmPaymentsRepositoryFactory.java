/*
 * Creates a PaymentsRepository from a RealmSupplier by calling
 * RealAppModule.providesRealmPaymentsRepository, and rejects a null return with
 * NullPointerException.
 */
package com.landavik.di.modules.base;

import com.landavik.payment.PaymentsRepository;
import com.landavik.realm.RealmSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealAppModule_ProvidesRealmPaymentsRepositoryFactory implements Factory<PaymentsRepository> {
  private final RealAppModule module;

  /**
   * This is the plain RealmSupplier type that the booking and client-config repository factories
   * also take. The payments repository is therefore built on whatever supplier this provider
   * yields.
   */
  private final Provider<RealmSupplier> realmSupplierProvider;

  public RealAppModule_ProvidesRealmPaymentsRepositoryFactory(RealAppModule module, Provider<RealmSupplier> realmSupplierProvider) {
    this.module = module;
    this.realmSupplierProvider = realmSupplierProvider;
  }

  @Override
  public PaymentsRepository get() {
    // The supplier is looked up on every call, and a new module call follows each time.
    return providesRealmPaymentsRepository(module, realmSupplierProvider.get());
  }

  public static RealAppModule_ProvidesRealmPaymentsRepositoryFactory create(RealAppModule module, Provider<RealmSupplier> realmSupplierProvider) {
    return new RealAppModule_ProvidesRealmPaymentsRepositoryFactory(module, realmSupplierProvider);
  }

  public static PaymentsRepository providesRealmPaymentsRepository(RealAppModule instance, RealmSupplier realmSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.providesRealmPaymentsRepository(realmSupplier));
  }
}
