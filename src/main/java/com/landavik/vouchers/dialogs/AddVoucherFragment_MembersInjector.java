/*
 * Fills the injectable fields of an AddVoucherFragment from two providers: the view-model factory
 * goes to the shared base-fragment injector wrapped in a lazy, and the translator is fetched and
 * assigned directly. The constructor and create only store the providers; nothing is resolved
 * until injectMembers runs.
 */
package com.landavik.vouchers.dialogs;

import com.landavik.arch.BaseFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.util.Translate;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AddVoucherFragment_MembersInjector
    implements MembersInjector<AddVoucherFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<Translate> translatorProvider;

  public AddVoucherFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<Translate> translatorProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.translatorProvider = translatorProvider;
  }

  public static MembersInjector<AddVoucherFragment> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<Translate> translatorProvider) {
    return new AddVoucherFragment_MembersInjector(defaultViewModelFactoryProvider, translatorProvider);
  }

  @Override
  public void injectMembers(AddVoucherFragment instance) {
    // DoubleCheck.lazy defers the factory lookup until first use and then returns that same
    // instance, so injecting does not force the factory to be built yet.
    BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    injectTranslator(instance, translatorProvider.get());
  }

  /**
   * Writes the field directly, so translator cannot be private in AddVoucherFragment.
   */
  public static void injectTranslator(AddVoucherFragment instance, Translate translator) {
    instance.translator = translator;
  }
}
