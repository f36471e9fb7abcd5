/*
 * get asks the booking repository and client API providers on every call and builds a new
 * TripUseCase from their values. newInstance does the same from values already in hand, and create
 * is an alternative to the constructor.
 */
package com.landavik.trips;

import com.landavik.booking.repository.BookingRepository;
import com.landavik.network.ClientApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which extends Provider, so an instance can be handed
 * wherever a Provider of TripUseCase is expected.
 */
public final class TripUseCase_Factory implements Factory<TripUseCase> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<ClientApi> clientApiProvider;

  public TripUseCase_Factory(Provider<BookingRepository> bookingRepositoryProvider, Provider<ClientApi> clientApiProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.clientApiProvider = clientApiProvider;
  }

  @Override
  public TripUseCase get() {
    return newInstance(bookingRepositoryProvider.get(), clientApiProvider.get());
  }

  public static TripUseCase_Factory create(Provider<BookingRepository> bookingRepositoryProvider, Provider<ClientApi> clientApiProvider) {
    return new TripUseCase_Factory(bookingRepositoryProvider, clientApiProvider);
  }

  public static TripUseCase newInstance(BookingRepository bookingRepository, ClientApi clientApi) {
    return new TripUseCase(bookingRepository, clientApi);
  }
}
