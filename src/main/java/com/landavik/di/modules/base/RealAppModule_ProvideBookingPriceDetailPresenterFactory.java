/*
 * Builds a BookingPriceDetailPresenter on demand. get() resolves a Translate, a TripUseCase and a
 * ClientConfigUseCase from the three providers and hands them to
 * RealAppModule.provideBookingPriceDetailPresenter. A null return raises NullPointerException. The
 * static create and provide methods let a caller either hold a reusable factory or call the module
 * method directly with values it already has.
 */
package com.landavik.di.modules.base;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.content.booking.dialog.BookingPriceDetailPresenter;
import com.landavik.trips.TripUseCase;
import com.landavik.util.Translate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealAppModule_ProvideBookingPriceDetailPresenterFactory implements Factory<BookingPriceDetailPresenter> {
  private final RealAppModule module;

  private final Provider<Translate> translateProvider;

  private final Provider<TripUseCase> tripUseCaseProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  public RealAppModule_ProvideBookingPriceDetailPresenterFactory(RealAppModule module, Provider<Translate> translateProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    this.module = module;
    this.translateProvider = translateProvider;
    this.tripUseCaseProvider = tripUseCaseProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
  }

  @Override
  public BookingPriceDetailPresenter get() {
    // Providers are resolved left to right in argument order, so an exception from
    // translateProvider stops the other two from being queried. Nothing is cached, so every call
    // yields whatever the module returns anew.
    return provideBookingPriceDetailPresenter(module, translateProvider.get(), tripUseCaseProvider.get(), clientConfigUseCaseProvider.get());
  }

  public static RealAppModule_ProvideBookingPriceDetailPresenterFactory create(RealAppModule module, Provider<Translate> translateProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    return new RealAppModule_ProvideBookingPriceDetailPresenterFactory(module, translateProvider, tripUseCaseProvider, clientConfigUseCaseProvider);
  }

  public static BookingPriceDetailPresenter provideBookingPriceDetailPresenter(RealAppModule instance, Translate translate, TripUseCase tripUseCase, ClientConfigUseCase clientConfigUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingPriceDetailPresenter(translate, tripUseCase, clientConfigUseCase));
  }
}
