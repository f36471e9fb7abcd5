package com.landavik.menu.licenses;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.tools.AssetsProvider;

import javax.inject.Provider;

/**
 * Builds LicensesListPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class LicensesListPresenter_Factory {
  private final Provider<AssetsProvider> assetsProviderProvider;

  public LicensesListPresenter_Factory(Provider<AssetsProvider> assetsProviderProvider) {
    this.assetsProviderProvider = assetsProviderProvider;
  }

  public LicensesListPresenter get(SavedStateHandle handle) {
    return newInstance(assetsProviderProvider.get(), handle);
  }

  public static LicensesListPresenter_Factory create(Provider<AssetsProvider> assetsProviderProvider) {
    return new LicensesListPresenter_Factory(assetsProviderProvider);
  }

  public static LicensesListPresenter newInstance(AssetsProvider assetsProvider, SavedStateHandle handle) {
    return new LicensesListPresenter(assetsProvider, handle);
  }
}
