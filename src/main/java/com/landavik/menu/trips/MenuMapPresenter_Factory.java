/*
 * Dagger factory for MenuMapPresenter, which needs only a TripUseCase and no per-call state. get()
 * asks the trip provider for a use case each time and passes it to newInstance, so every call
 * constructs a new presenter. create is a static equivalent of the constructor.
 */
package com.landavik.menu.trips;

import com.landavik.trips.TripUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuMapPresenter_Factory implements Factory<MenuMapPresenter> {
  private final Provider<TripUseCase> tripUseCaseProvider;

  public MenuMapPresenter_Factory(Provider<TripUseCase> tripUseCaseProvider) {
    this.tripUseCaseProvider = tripUseCaseProvider;
  }

  @Override
  public MenuMapPresenter get() {
    return newInstance(tripUseCaseProvider.get());
  }

  public static MenuMapPresenter_Factory create(Provider<TripUseCase> tripUseCaseProvider) {
    return new MenuMapPresenter_Factory(tripUseCaseProvider);
  }

  public static MenuMapPresenter newInstance(TripUseCase tuc) {
    return new MenuMapPresenter(tuc);
  }
}
