/*
 * Dagger factory that builds an ApiTransformer from a Gson provider. Every get() call pulls a Gson
 * and constructs a new transformer through newInstance.
 */
package com.landavik.network;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiTransformer_Factory implements Factory<ApiTransformer> {
  private final Provider<Gson> gsonProvider;

  public ApiTransformer_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiTransformer get() {
    return newInstance(gsonProvider.get());
  }

  public static ApiTransformer_Factory create(Provider<Gson> gsonProvider) {
    return new ApiTransformer_Factory(gsonProvider);
  }

  // Builds the transformer straight from the given Gson, without going through the provider.
  public static ApiTransformer newInstance(Gson gson) {
    return new ApiTransformer(gson);
  }
}
