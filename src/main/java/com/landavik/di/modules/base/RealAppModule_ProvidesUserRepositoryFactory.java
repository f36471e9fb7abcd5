/*
 * Supplies UserRepository by passing a RealmSupplier and an AppRepository to
 * RealAppModule.providesUserRepository. get() resolves both providers on every call and routes
 * through the static method, which keeps the null check in one place for get() and for direct
 * callers.
 */
package com.landavik.di.modules.base;

import com.landavik.application.AppRepository;
import com.landavik.realm.RealmSupplier;
import com.landavik.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealAppModule_ProvidesUserRepositoryFactory implements Factory<UserRepository> {
  private final RealAppModule module;

  private final Provider<RealmSupplier> realmSupplierProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public RealAppModule_ProvidesUserRepositoryFactory(RealAppModule module, Provider<RealmSupplier> realmSupplierProvider, Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.realmSupplierProvider = realmSupplierProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // The supplier is resolved before the AppRepository. If either provider fails, the exception
    // propagates and the module is never called.
    return providesUserRepository(module, realmSupplierProvider.get(), appRepositoryProvider.get());
  }

  public static RealAppModule_ProvidesUserRepositoryFactory create(RealAppModule module, Provider<RealmSupplier> realmSupplierProvider, Provider<AppRepository> appRepositoryProvider) {
    return new RealAppModule_ProvidesUserRepositoryFactory(module, realmSupplierProvider, appRepositoryProvider);
  }

  public static UserRepository providesUserRepository(RealAppModule instance, RealmSupplier realmSupplier, AppRepository appRepository) {
    // A null result becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserRepository(realmSupplier, appRepository));
  }
}
