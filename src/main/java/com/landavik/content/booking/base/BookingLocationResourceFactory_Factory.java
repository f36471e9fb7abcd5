package com.landavik.content.booking.base;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingLocationResourceFactory_Factory implements Factory<BookingLocationResourceFactory> {
  private final Provider<Context> contextProvider;

  public BookingLocationResourceFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BookingLocationResourceFactory get() {
    return newInstance(contextProvider.get());
  }

  public static BookingLocationResourceFactory_Factory create(Provider<Context> contextProvider) {
    return new BookingLocationResourceFactory_Factory(contextProvider);
  }

  public static BookingLocationResourceFactory newInstance(Context context) {
    return new BookingLocationResourceFactory(context);
  }
}
