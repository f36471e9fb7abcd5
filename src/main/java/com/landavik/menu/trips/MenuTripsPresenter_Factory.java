/*
 * Builds the trips-list presenter from four providers plus a SavedStateHandle given at each get
 * call. Every provider is asked once per presenter, and newInstance builds directly from ready
 * instances.
 */
package com.landavik.menu.trips;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.trips.TripUseCase;
import com.landavik.user.UserUseCase;
import com.landavik.util.Translate;

import javax.inject.Provider;

/**
 * Builds MenuTripsPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class MenuTripsPresenter_Factory {
  private final Provider<TripUseCase> tripUseCaseProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  /**
   * Stores the providers only; no dependency is fetched at construction.
   */
  public MenuTripsPresenter_Factory(Provider<TripUseCase> tripUseCaseProvider, Provider<Translate> translateProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<UserUseCase> userUseCaseProvider) {
    this.tripUseCaseProvider = tripUseCaseProvider;
    this.translateProvider = translateProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  public MenuTripsPresenter get(SavedStateHandle handle) {
    // Each call fetches all four dependencies again, so two presenters get separate get results
    // from every provider.
    return newInstance(tripUseCaseProvider.get(), translateProvider.get(), clientConfigUseCaseProvider.get(), userUseCaseProvider.get(), handle);
  }

  public static MenuTripsPresenter_Factory create(Provider<TripUseCase> tripUseCaseProvider, Provider<Translate> translateProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<UserUseCase> userUseCaseProvider) {
    // A static form of the constructor; nothing is fetched here.
    return new MenuTripsPresenter_Factory(tripUseCaseProvider, translateProvider, clientConfigUseCaseProvider, userUseCaseProvider);
  }

  public static MenuTripsPresenter newInstance(TripUseCase tripUseCase, Translate translate, ClientConfigUseCase clientConfigUseCase, UserUseCase userUseCase, SavedStateHandle handle) {
    // The parameter order mirrors the presenter constructor: trip use case, translate, client
    // config, user use case, then the handle.
    return new MenuTripsPresenter(tripUseCase, translate, clientConfigUseCase, userUseCase, handle);
  }
}
