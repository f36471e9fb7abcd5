/*
 * Fills AllowLocationServicesDialog's injected fields. The base dialog's default view-model
 * factory goes through BaseDialogFragment_MembersInjector, then the dialog's own locationService
 * is set. Both values come from Providers, so each injectMembers call takes a fresh get() from
 * each.
 */
package com.landavik.dialog;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.location.LocationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllowLocationServicesDialog_MembersInjector implements MembersInjector<AllowLocationServicesDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<LocationService> locationServiceProvider;

  public AllowLocationServicesDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<LocationService> locationServiceProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  public static MembersInjector<AllowLocationServicesDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<LocationService> locationServiceProvider) {
    return new AllowLocationServicesDialog_MembersInjector(defaultViewModelFactoryProvider, locationServiceProvider);
  }

  @Override
  public void injectMembers(AllowLocationServicesDialog instance) {
    // Base-class fields are set before the subclass field, following the class hierarchy.
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
  }

  public static void injectLocationService(AllowLocationServicesDialog instance, LocationService locationService) {
    // Writes the field directly, which requires locationService to stay a non-private lateinit
    // property.
    instance.locationService = locationService;
  }
}
