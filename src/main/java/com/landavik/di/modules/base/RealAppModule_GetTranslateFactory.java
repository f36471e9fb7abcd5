/*
 * Supplies a Translate by taking a Context from its provider and passing it to
 * RealAppModule.getTranslate, then throwing NullPointerException instead of returning a null
 * result.
 */
package com.landavik.di.modules.base;

import android.content.Context;

import com.landavik.util.Translate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealAppModule_GetTranslateFactory implements Factory<Translate> {
  private final RealAppModule module;

  private final Provider<Context> contextProvider;

  public RealAppModule_GetTranslateFactory(RealAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Translate get() {
    // A fresh Context is fetched on every call and nothing is cached here, so each get() asks the
    // module for a new Translate.
    return getTranslate(module, contextProvider.get());
  }

  public static RealAppModule_GetTranslateFactory create(RealAppModule module, Provider<Context> contextProvider) {
    return new RealAppModule_GetTranslateFactory(module, contextProvider);
  }

  public static Translate getTranslate(RealAppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getTranslate(context));
  }
}
