/*
 * Supplies a LocaleHelper from AppModule.providesLocaleHelper, which takes no dependencies.
 */
package com.landavik.di.modules.base;

import com.landavik.util.LocaleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesLocaleHelperFactory implements Factory<LocaleHelper> {
  private final AppModule module;

  public AppModule_ProvidesLocaleHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocaleHelper get() {
    return providesLocaleHelper(module);
  }

  public static AppModule_ProvidesLocaleHelperFactory create(AppModule module) {
    return new AppModule_ProvidesLocaleHelperFactory(module);
  }

  public static LocaleHelper providesLocaleHelper(AppModule instance) {
    // Runs the module method on every call and throws a NullPointerException if it returns null,
    // so callers never receive a null LocaleHelper.
    return Preconditions.checkNotNullFromProvides(instance.providesLocaleHelper());
  }
}
