/*
 * Injects the default view-model factory and the map presenter into a MenuMapDialog. injectMembers
 * runs the dialog-base injector first and then sets the presenter field, drawing each value from
 * its provider at injection time.
 */
package com.landavik.menu.trips;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuMapDialog_MembersInjector implements MembersInjector<MenuMapDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<MenuMapPresenter> presenterProvider;

  public MenuMapDialog_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<MenuMapPresenter> presenterProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MenuMapDialog> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<MenuMapPresenter> presenterProvider) {
    return new MenuMapDialog_MembersInjector(defaultViewModelFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MenuMapDialog instance) {
    // Unlike the fragment injectors, this fetches the view-model factory eagerly with get() rather
    // than wrapping it in a lazy holder, so the provider runs during injection.
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the field directly, so presenter must not be private in MenuMapDialog.
  public static void injectPresenter(MenuMapDialog instance, MenuMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
