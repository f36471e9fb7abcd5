/*
 * Fills the injectable members of a MenuTripDetailFragment: the base-fragment view-model factory
 * and the translate field. Base members are set first, then this fragment's own field.
 */
package com.landavik.menu.trips;

import com.landavik.arch.BaseFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.util.Translate;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuTripDetailFragment_MembersInjector implements MembersInjector<MenuTripDetailFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<Translate> translateProvider;

  public MenuTripDetailFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<Translate> translateProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.translateProvider = translateProvider;
  }

  public static MembersInjector<MenuTripDetailFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<Translate> translateProvider) {
    return new MenuTripDetailFragment_MembersInjector(defaultViewModelFactoryProvider, translateProvider);
  }

  @Override
  public void injectMembers(MenuTripDetailFragment instance) {
    // The view-model-factory provider is wrapped in DoubleCheck.lazy, so it is called only when
    // the fragment first reads the factory, and its result is reused afterwards.
    BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    injectTranslate(instance, translateProvider.get());
  }

  // Direct field write, so translate must remain accessible from this package. The value is taken
  // from the provider once per injectMembers call.
  public static void injectTranslate(MenuTripDetailFragment instance, Translate translate) {
    instance.translate = translate;
  }
}
