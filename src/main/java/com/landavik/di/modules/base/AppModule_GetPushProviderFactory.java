/*
 * Supplies a PushProvider by passing the Context from its provider to AppModule.getPushProvider,
 * with get() and the static method sharing one path.
 */
package com.landavik.di.modules.base;

import android.content.Context;

import com.landavik.pushnotifications.PushProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetPushProviderFactory implements Factory<PushProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_GetPushProviderFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushProvider get() {
    return getPushProvider(module, contextProvider.get());
  }

  public static AppModule_GetPushProviderFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_GetPushProviderFactory(module, contextProvider);
  }

  public static PushProvider getPushProvider(AppModule instance, Context context) {
    // Usable without a factory instance when a Context is already at hand. The null check still
    // applies and throws on a null result.
    return Preconditions.checkNotNullFromProvides(instance.getPushProvider(context));
  }
}
