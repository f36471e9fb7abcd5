/*
 * Returns the lowestPriority LocationRequest by calling
 * BaseLocationModule.providesLowestPriorityLocationRequest, which needs no dependencies. It
 * implements Dagger's Factory. Each get() builds a fresh request through the module, and the
 * static method throws NullPointerException on a null result. Only the class, not any qualifier in
 * it, separates this factory from the other two request factories.
 */
package com.landavik.di.modules.base;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseLocationModule_ProvidesLowestPriorityLocationRequestFactory implements Factory<LocationRequest> {
  private final BaseLocationModule module;

  public BaseLocationModule_ProvidesLowestPriorityLocationRequestFactory(BaseLocationModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    return providesLowestPriorityLocationRequest(module);
  }

  public static BaseLocationModule_ProvidesLowestPriorityLocationRequestFactory create(BaseLocationModule module) {
    return new BaseLocationModule_ProvidesLowestPriorityLocationRequestFactory(module);
  }

  public static LocationRequest providesLowestPriorityLocationRequest(BaseLocationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLowestPriorityLocationRequest());
  }
}
