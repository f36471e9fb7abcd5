/*
 * Dagger Factory for Navigator. get() calls BaseActivityModule.providesNavigator(), which builds
 * the Navigator around the activity held by that module instance. No other dependency is needed,
 * nothing is cached between calls, and a null result fails with NullPointerException.
 */
package com.landavik.di.modules.base;

import com.landavik.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvidesNavigatorFactory implements Factory<Navigator> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvidesNavigatorFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return providesNavigator(module);
  }

  public static BaseActivityModule_ProvidesNavigatorFactory create(BaseActivityModule module) {
    return new BaseActivityModule_ProvidesNavigatorFactory(module);
  }

  public static Navigator providesNavigator(BaseActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesNavigator());
  }
}
