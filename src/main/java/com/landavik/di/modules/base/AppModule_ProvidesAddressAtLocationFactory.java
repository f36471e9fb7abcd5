/*
 * Supplies an AddressRepository from AppModule.providesAddressAtLocation, which takes no
 * dependencies, so get() only forwards to the module.
 */
package com.landavik.di.modules.base;

import com.landavik.repositories.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAddressAtLocationFactory implements Factory<AddressRepository> {
  private final AppModule module;

  public AppModule_ProvidesAddressAtLocationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AddressRepository get() {
    return providesAddressAtLocation(module);
  }

  public static AppModule_ProvidesAddressAtLocationFactory create(AppModule module) {
    return new AppModule_ProvidesAddressAtLocationFactory(module);
  }

  public static AddressRepository providesAddressAtLocation(AppModule instance) {
    // The module method runs on every call, and a null result throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesAddressAtLocation());
  }
}
