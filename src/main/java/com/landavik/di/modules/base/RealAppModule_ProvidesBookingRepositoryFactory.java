/*
 * Creates a BookingRepository from a RealmSupplier by calling
 * RealAppModule.providesBookingRepository, and rejects a null return with NullPointerException.
 */
package com.landavik.di.modules.base;

import com.landavik.booking.repository.BookingRepository;
import com.landavik.realm.RealmSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealAppModule_ProvidesBookingRepositoryFactory implements Factory<BookingRepository> {
  private final RealAppModule module;

  /**
   * This is the plain RealmSupplier type that the client-config and payments repository factories
   * also take. Which supplier the booking repository is built on therefore depends only on the
   * provider passed in.
   */
  private final Provider<RealmSupplier> realmSupplierProvider;

  public RealAppModule_ProvidesBookingRepositoryFactory(RealAppModule module, Provider<RealmSupplier> realmSupplierProvider) {
    this.module = module;
    this.realmSupplierProvider = realmSupplierProvider;
  }

  @Override
  public BookingRepository get() {
    // Each get() asks the supplier provider again and builds a new repository through the module.
    return providesBookingRepository(module, realmSupplierProvider.get());
  }

  public static RealAppModule_ProvidesBookingRepositoryFactory create(RealAppModule module, Provider<RealmSupplier> realmSupplierProvider) {
    return new RealAppModule_ProvidesBookingRepositoryFactory(module, realmSupplierProvider);
  }

  public static BookingRepository providesBookingRepository(RealAppModule instance, RealmSupplier realmSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.providesBookingRepository(realmSupplier));
  }
}
