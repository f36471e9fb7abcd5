/*
 * Yields a SupportedCountriesUseCase by passing a Context from its provider to
 * BaseActivityModule.providesSupportedCountriesUseCase, which wraps it in SupportedCountries. It
 * implements Dagger's Factory. The Context is whatever the graph binds, not the module's activity.
 * get() fetches the Context on every call, and the static method throws NullPointerException on a
 * null result.
 */
package com.landavik.di.modules.base;

import android.content.Context;

import com.landavik.content.booking.dialog.SupportedCountriesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvidesSupportedCountriesUseCaseFactory implements Factory<SupportedCountriesUseCase> {
  private final BaseActivityModule module;

  private final Provider<Context> contextProvider;

  public BaseActivityModule_ProvidesSupportedCountriesUseCaseFactory(BaseActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportedCountriesUseCase get() {
    // Each call does a fresh Context lookup and builds a fresh use case, so repeated calls do not
    // share one.
    return providesSupportedCountriesUseCase(module, contextProvider.get());
  }

  public static BaseActivityModule_ProvidesSupportedCountriesUseCaseFactory create(BaseActivityModule module, Provider<Context> contextProvider) {
    return new BaseActivityModule_ProvidesSupportedCountriesUseCaseFactory(module, contextProvider);
  }

  public static SupportedCountriesUseCase providesSupportedCountriesUseCase(BaseActivityModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSupportedCountriesUseCase(context));
  }
}
