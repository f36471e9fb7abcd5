/*
 * Returns the highAccuracy LocationRequest by calling
 * BaseLocationModule.providesHighAccuracyLocationRequest, which needs no dependencies. It
 * implements Dagger's Factory. Each get() builds a fresh request through the module, and the
 * static method throws NullPointerException on a null result. Only the class, not any qualifier in
 * it, separates this factory from the other two request factories.
 */
package com.landavik.di.modules.base;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseLocationModule_ProvidesHighAccuracyLocationRequestFactory implements Factory<LocationRequest> {
  private final BaseLocationModule module;

  public BaseLocationModule_ProvidesHighAccuracyLocationRequestFactory(BaseLocationModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    return providesHighAccuracyLocationRequest(module);
  }

  public static BaseLocationModule_ProvidesHighAccuracyLocationRequestFactory create(BaseLocationModule module) {
    return new BaseLocationModule_ProvidesHighAccuracyLocationRequestFactory(module);
  }

  public static LocationRequest providesHighAccuracyLocationRequest(BaseLocationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHighAccuracyLocationRequest());
  }
}
