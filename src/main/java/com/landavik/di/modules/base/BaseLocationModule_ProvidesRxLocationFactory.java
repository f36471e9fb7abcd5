/*
 * Produces an RxLocation by passing a Context from its provider to
 * BaseLocationModule.providesRxLocation. It implements Dagger's Factory. get() asks for the
 * Context on each call and builds a new RxLocation each time, and the static method throws
 * NullPointerException if the module returns null. Only the module and the Context provider are
 * held.
 */
package com.landavik.di.modules.base;

import android.content.Context;

import com.patloew.rxlocation.RxLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLocationModule_ProvidesRxLocationFactory implements Factory<RxLocation> {
  private final BaseLocationModule module;

  private final Provider<Context> contextProvider;

  public BaseLocationModule_ProvidesRxLocationFactory(BaseLocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxLocation get() {
    return providesRxLocation(module, contextProvider.get());
  }

  public static BaseLocationModule_ProvidesRxLocationFactory create(BaseLocationModule module, Provider<Context> contextProvider) {
    return new BaseLocationModule_ProvidesRxLocationFactory(module, contextProvider);
  }

  public static RxLocation providesRxLocation(BaseLocationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesRxLocation(context));
  }
}
