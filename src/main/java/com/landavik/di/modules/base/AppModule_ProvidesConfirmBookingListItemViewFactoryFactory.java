/*
 * Supplies a BookingCardConfirmListItemViewFactory by passing a Translate from its provider to
 * AppModule.providesConfirmBookingListItemViewFactory, with the usual check that the result is not
 * null.
 */
package com.landavik.di.modules.base;

import com.landavik.content.booking.details.list.item.BookingCardConfirmListItemViewFactory;
import com.landavik.util.Translate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConfirmBookingListItemViewFactoryFactory implements Factory<BookingCardConfirmListItemViewFactory> {
  private final AppModule module;

  private final Provider<Translate> translateProvider;

  public AppModule_ProvidesConfirmBookingListItemViewFactoryFactory(AppModule module, Provider<Translate> translateProvider) {
    this.module = module;
    this.translateProvider = translateProvider;
  }

  @Override
  public BookingCardConfirmListItemViewFactory get() {
    // Translate is resolved on every call, so each view factory built here receives whatever
    // instance the Translate provider returns at that moment.
    return providesConfirmBookingListItemViewFactory(module, translateProvider.get());
  }

  public static AppModule_ProvidesConfirmBookingListItemViewFactoryFactory create(AppModule module, Provider<Translate> translateProvider) {
    return new AppModule_ProvidesConfirmBookingListItemViewFactoryFactory(module, translateProvider);
  }

  public static BookingCardConfirmListItemViewFactory providesConfirmBookingListItemViewFactory(AppModule instance, Translate translate) {
    // Callers with a Translate already in hand can use this directly and still get the null check.
    return Preconditions.checkNotNullFromProvides(instance.providesConfirmBookingListItemViewFactory(translate));
  }
}
