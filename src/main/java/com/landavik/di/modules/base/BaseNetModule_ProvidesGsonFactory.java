/*
 * Returns the Gson from BaseNetModule.providesGson, which needs no inputs. All three Retrofit
 * factories here take a Gson.
 */
package com.landavik.di.modules.base;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNetModule_ProvidesGsonFactory implements Factory<Gson> {
  private final BaseNetModule module;

  public BaseNetModule_ProvidesGsonFactory(BaseNetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson(module);
  }

  public static BaseNetModule_ProvidesGsonFactory create(BaseNetModule module) {
    return new BaseNetModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(BaseNetModule instance) {
    // Each call runs providesGson again and rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGson());
  }
}
