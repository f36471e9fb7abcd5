/*
 * Provides the VoucherRepository by giving RealAppModule.providesVoucherRealmRepository a
 * RealmSupplier taken from its provider. get() resolves the supplier on each call and goes through
 * the static method, which other callers can also use directly.
 */
package com.landavik.di.modules.base;

import com.landavik.realm.RealmSupplier;
import com.landavik.vouchers.repositoty.VoucherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealAppModule_ProvidesVoucherRealmRepositoryFactory implements Factory<VoucherRepository> {
  private final RealAppModule module;

  private final Provider<RealmSupplier> realmSupplierProvider;

  public RealAppModule_ProvidesVoucherRealmRepositoryFactory(RealAppModule module, Provider<RealmSupplier> realmSupplierProvider) {
    this.module = module;
    this.realmSupplierProvider = realmSupplierProvider;
  }

  @Override
  public VoucherRepository get() {
    // Only one dependency is needed. If the supplier provider fails, creation stops before the
    // module is called.
    return providesVoucherRealmRepository(module, realmSupplierProvider.get());
  }

  public static RealAppModule_ProvidesVoucherRealmRepositoryFactory create(RealAppModule module, Provider<RealmSupplier> realmSupplierProvider) {
    return new RealAppModule_ProvidesVoucherRealmRepositoryFactory(module, realmSupplierProvider);
  }

  public static VoucherRepository providesVoucherRealmRepository(RealAppModule instance, RealmSupplier realmSupplier) {
    // A null from the module method surfaces as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesVoucherRealmRepository(realmSupplier));
  }
}
