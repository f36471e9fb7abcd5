/*
 * Sets a MenuTripsFragment's injectable fields. The base fragment's view-model factory comes
 * first, passed through the base injector as a DoubleCheck.lazy that requests it once on first
 * use. The Translate instance follows and is fetched at once.
 */
package com.landavik.menu.trips;

import com.landavik.arch.BaseFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.util.Translate;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MenuTripsFragment_MembersInjector implements MembersInjector<MenuTripsFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<Translate> translateProvider;

  public MenuTripsFragment_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<Translate> translateProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.translateProvider = translateProvider;
  }

  /**
   * This static twin of the constructor calls no provider; nothing is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<MenuTripsFragment> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<Translate> translateProvider) {
    return new MenuTripsFragment_MembersInjector(defaultViewModelFactoryProvider, translateProvider);
  }

  @Override
  public void injectMembers(MenuTripsFragment instance) {
    BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    // Fetched again on every injectMembers call.
    injectTranslate(instance, translateProvider.get());
  }

  public static void injectTranslate(MenuTripsFragment instance, Translate translate) {
    // A direct field write, so the field has to stay visible to this package.
    instance.translate = translate;
  }
}
