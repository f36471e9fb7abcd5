/*
 * Fills the price dialog's injected fields from Providers. injectMembers sets the base class's
 * view model factory, then translate, then presenter, and gets each value at injection time. The
 * static inject methods each set one field on their own. create does the same as the constructor.
 */
package com.landavik.content.booking.dialog;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.util.Translate;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one Provider per field and asks each one once for every dialog it injects.
 */
public final class BookingPriceDetailDialog_MembersInjector implements MembersInjector<BookingPriceDetailDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<BookingPriceDetailPresenter> presenterProvider;

  /**
   * Nothing is fetched here; values are only got in injectMembers.
   */
  public BookingPriceDetailDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<Translate> translateProvider, Provider<BookingPriceDetailPresenter> presenterProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.translateProvider = translateProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingPriceDetailDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<Translate> translateProvider, Provider<BookingPriceDetailPresenter> presenterProvider) {
    return new BookingPriceDetailDialog_MembersInjector(defaultViewModelFactoryProvider, translateProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BookingPriceDetailDialog instance) {
    // The base class's field goes first, through the base class's own injector.
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectTranslate(instance, translateProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the lateinit property directly; until this runs, reading translate in the dialog
   * throws.
   */
  public static void injectTranslate(BookingPriceDetailDialog instance, Translate translate) {
    instance.translate = translate;
  }

  /**
   * Sets the presenter in the same way; onCreateDialog uses it straight away.
   */
  public static void injectPresenter(BookingPriceDetailDialog instance, BookingPriceDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
