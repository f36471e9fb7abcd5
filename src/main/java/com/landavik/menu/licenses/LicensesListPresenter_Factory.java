/*
 * Asks the assets provider for an instance on every get call, so each presenter receives whatever
 * that binding yields at that moment. The static create and newInstance offer the same two steps
 * without an existing factory.
 */
package com.landavik.menu.licenses;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.tools.AssetsProvider;

import javax.inject.Provider;

/**
 * Builds LicensesListPresenter with a SavedStateHandle supplied per call, while the assets provider
 * comes from an injected provider.
 */
public final class LicensesListPresenter_Factory {
  private final Provider<AssetsProvider> assetsProvider;

  public LicensesListPresenter_Factory(Provider<AssetsProvider> assetsProvider) {
    this.assetsProvider = assetsProvider;
  }

  public LicensesListPresenter get(SavedStateHandle handle) {
    // No handle is kept here, and a new presenter is built on every call.
    return newInstance(assetsProvider.get(), handle);
  }

  public static LicensesListPresenter_Factory create(Provider<AssetsProvider> assetsProvider) {
    return new LicensesListPresenter_Factory(assetsProvider);
  }

  public static LicensesListPresenter newInstance(AssetsProvider assetsProvider, SavedStateHandle handle) {
    return new LicensesListPresenter(assetsProvider, handle);
  }
}
