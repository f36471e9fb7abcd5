/*
 * Used through ExamplePresenter_Factory_Impl, which hands each SavedStateHandle to get. get asks
 * the provider for the application on every call, and newInstance is the one place that calls the
 * constructor.
 */
package com.landavik.arch;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.LandavikNewApplication;

import javax.inject.Provider;

/**
 * Builds ExamplePresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class ExamplePresenter_Factory {
  private final Provider<LandavikNewApplication> applicationProvider;

  public ExamplePresenter_Factory(Provider<LandavikNewApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public ExamplePresenter get(SavedStateHandle handle) {
    // Each call builds a new presenter; the application comes from the provider at call time, not
    // when the factory is created.
    return newInstance(applicationProvider.get(), handle);
  }

  public static ExamplePresenter_Factory create(Provider<LandavikNewApplication> applicationProvider) {
    return new ExamplePresenter_Factory(applicationProvider);
  }

  public static ExamplePresenter newInstance(LandavikNewApplication application, SavedStateHandle handle) {
    return new ExamplePresenter(application, handle);
  }
}
