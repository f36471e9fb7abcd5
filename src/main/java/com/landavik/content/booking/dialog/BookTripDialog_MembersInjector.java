/*
 * Fills the dialog's injected fields from Providers. injectMembers first sets the view model
 * factory that the base dialog class declares, then the two fields BookTripDialog declares. It
 * calls get on each Provider at injection time, so a Provider that makes a new object each time
 * gives each dialog its own. The static inject methods each set one field, and create does the
 * same as the constructor.
 */
package com.landavik.content.booking.dialog;

import com.landavik.content.booking.base.BookingLocationResourceFactory;
import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.trips.TripUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Covers one dialog class. Every Provider is asked once for each instance it injects.
 */
public final class BookTripDialog_MembersInjector implements MembersInjector<BookTripDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<TripUseCase> tripUseCaseProvider;

  private final Provider<BookingLocationResourceFactory> bookingLocationResourceFactoryProvider;

  /**
   * Keeps the Providers and not their values, so nothing is fetched until injectMembers runs.
   */
  public BookTripDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<BookingLocationResourceFactory> bookingLocationResourceFactoryProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.tripUseCaseProvider = tripUseCaseProvider;
    this.bookingLocationResourceFactoryProvider = bookingLocationResourceFactoryProvider;
  }

  public static MembersInjector<BookTripDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<BookingLocationResourceFactory> bookingLocationResourceFactoryProvider) {
    return new BookTripDialog_MembersInjector(defaultViewModelFactoryProvider, tripUseCaseProvider, bookingLocationResourceFactoryProvider);
  }

  @Override
  public void injectMembers(BookTripDialog instance) {
    // The base class's field is set first, through the base class's own injector, and then the
    // fields of this class.
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectTripUseCase(instance, tripUseCaseProvider.get());
    injectBookingLocationResourceFactory(instance, bookingLocationResourceFactoryProvider.get());
  }

  /**
   * Assigns the lateinit property directly. Until this runs, reading tripUseCase in the dialog
   * throws UninitializedPropertyAccessException.
   */
  public static void injectTripUseCase(BookTripDialog instance, TripUseCase tripUseCase) {
    instance.tripUseCase = tripUseCase;
  }

  /**
   * Sets the location resource factory in the same way.
   */
  public static void injectBookingLocationResourceFactory(BookTripDialog instance, BookingLocationResourceFactory bookingLocationResourceFactory) {
    instance.bookingLocationResourceFactory = bookingLocationResourceFactory;
  }
}
