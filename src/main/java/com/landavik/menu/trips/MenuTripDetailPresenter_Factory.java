/*
 * Holds six dependency providers and asks each of them once on every get call. It then passes the
 * results, together with the caller's SavedStateHandle, to the presenter's constructor. The static
 * create builds the factory from the same providers. newInstance skips the providers entirely when
 * the caller already holds the dependencies.
 */
package com.landavik.menu.trips;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.content.booking.base.BookingLocationResourceFactory;
import com.landavik.content.booking.details.list.item.BookingCardDetailsListItemViewFactory;
import com.landavik.trips.TripUseCase;
import com.landavik.user.UserUseCase;
import com.landavik.util.Translate;

import javax.inject.Provider;

/**
 * Builds MenuTripDetailPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class MenuTripDetailPresenter_Factory {
  private final Provider<TripUseCase> tripUseCaseProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<BookingCardDetailsListItemViewFactory> bookingCardViewFactoryProvider;

  private final Provider<BookingLocationResourceFactory> bookingResourceFactoryProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  /**
   * Only stores the providers; none is called until get, so building the factory creates no
   * dependencies.
   */
  public MenuTripDetailPresenter_Factory(Provider<TripUseCase> tripUseCaseProvider, Provider<Translate> translateProvider, Provider<BookingCardDetailsListItemViewFactory> bookingCardViewFactoryProvider, Provider<BookingLocationResourceFactory> bookingResourceFactoryProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<UserUseCase> userUseCaseProvider) {
    this.tripUseCaseProvider = tripUseCaseProvider;
    this.translateProvider = translateProvider;
    this.bookingCardViewFactoryProvider = bookingCardViewFactoryProvider;
    this.bookingResourceFactoryProvider = bookingResourceFactoryProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  public MenuTripDetailPresenter get(SavedStateHandle handle) {
    // Providers are called in constructor order, from the trip use case first to the user use case
    // last, and the handle is added as the seventh argument. A second presenter gets a fresh get
    // from every provider.
    return newInstance(tripUseCaseProvider.get(), translateProvider.get(), bookingCardViewFactoryProvider.get(), bookingResourceFactoryProvider.get(), clientConfigUseCaseProvider.get(), userUseCaseProvider.get(), handle);
  }

  public static MenuTripDetailPresenter_Factory create(Provider<TripUseCase> tripUseCaseProvider, Provider<Translate> translateProvider, Provider<BookingCardDetailsListItemViewFactory> bookingCardViewFactoryProvider, Provider<BookingLocationResourceFactory> bookingResourceFactoryProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<UserUseCase> userUseCaseProvider) {
    // This static equivalent of the constructor fetches nothing.
    return new MenuTripDetailPresenter_Factory(tripUseCaseProvider, translateProvider, bookingCardViewFactoryProvider, bookingResourceFactoryProvider, clientConfigUseCaseProvider, userUseCaseProvider);
  }

  public static MenuTripDetailPresenter newInstance(TripUseCase tripUseCase, Translate translate, BookingCardDetailsListItemViewFactory bookingCardViewFactory, BookingLocationResourceFactory bookingResourceFactory, ClientConfigUseCase clientConfigUseCase, UserUseCase userUseCase, SavedStateHandle handle) {
    // The argument order must stay in step with the presenter constructor; the two booking
    // factories sit between translate and the client config use case.
    return new MenuTripDetailPresenter(tripUseCase, translate, bookingCardViewFactory, bookingResourceFactory, clientConfigUseCase, userUseCase, handle);
  }
}
