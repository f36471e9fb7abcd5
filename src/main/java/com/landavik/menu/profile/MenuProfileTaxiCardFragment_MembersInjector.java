/*
 * Fills the injectable members of an already constructed MenuProfileTaxiCardFragment.
 * injectMembers first hands the base-fragment injector a lazy wrapper around the
 * view-model-factory provider, then sets the translator field from its own provider.
 */
package com.landavik.menu.profile;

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
public final class MenuProfileTaxiCardFragment_MembersInjector implements MembersInjector<MenuProfileTaxiCardFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<Translate> translatorProvider;

  public MenuProfileTaxiCardFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<Translate> translatorProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.translatorProvider = translatorProvider;
  }

  public static MembersInjector<MenuProfileTaxiCardFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<Translate> translatorProvider) {
    return new MenuProfileTaxiCardFragment_MembersInjector(defaultViewModelFactoryProvider, translatorProvider);
  }

  @Override
  public void injectMembers(MenuProfileTaxiCardFragment instance) {
    // DoubleCheck.lazy defers the provider call until the fragment first asks for the factory,
    // then caches that one result. Injection itself therefore does not obtain the view-model
    // factory.
    BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    injectTranslator(instance, translatorProvider.get());
  }

  // Assigns the field directly, so translator must stay non-private in
  // MenuProfileTaxiCardFragment.
  public static void injectTranslator(MenuProfileTaxiCardFragment instance, Translate translator) {
    instance.translator = translator;
  }
}
