/*
 * Supplies a BookingCardDetailsListItemViewFactory from
 * AppModule.providesDetailsListItemViewFactory. Unlike the confirm-card factory, it needs no
 * Translate or any other dependency.
 */
package com.landavik.di.modules.base;

import com.landavik.content.booking.details.list.item.BookingCardDetailsListItemViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDetailsListItemViewFactoryFactory implements Factory<BookingCardDetailsListItemViewFactory> {
  private final AppModule module;

  public AppModule_ProvidesDetailsListItemViewFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BookingCardDetailsListItemViewFactory get() {
    // Delegates to the static method so both paths share the null check.
    return providesDetailsListItemViewFactory(module);
  }

  public static AppModule_ProvidesDetailsListItemViewFactoryFactory create(AppModule module) {
    return new AppModule_ProvidesDetailsListItemViewFactoryFactory(module);
  }

  public static BookingCardDetailsListItemViewFactory providesDetailsListItemViewFactory(AppModule instance) {
    // The module method is called on each request, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDetailsListItemViewFactory());
  }
}
