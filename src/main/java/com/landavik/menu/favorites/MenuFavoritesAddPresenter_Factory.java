/*
 * Creates a MenuFavoritesAddPresenter for each SavedStateHandle from a search use case and a
 * location use case. Both are fetched from providers on each get, and the caller's handle goes
 * last.
 */
package com.landavik.menu.favorites;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.content.booking.SearchUseCase;
import com.landavik.content.location.LocationUseCase;

import javax.inject.Provider;

/**
 * Builds MenuFavoritesAddPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class MenuFavoritesAddPresenter_Factory {
  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<LocationUseCase> locationsUseCaseProvider;

  public MenuFavoritesAddPresenter_Factory(Provider<SearchUseCase> searchUseCaseProvider, Provider<LocationUseCase> locationsUseCaseProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.locationsUseCaseProvider = locationsUseCaseProvider;
  }

  /**
   * Both providers are asked again on each call, so two handles give two presenters that share use
   * cases only if the providers hand out the same ones.
   */
  public MenuFavoritesAddPresenter get(SavedStateHandle handle) {
    return newInstance(searchUseCaseProvider.get(), locationsUseCaseProvider.get(), handle);
  }

  public static MenuFavoritesAddPresenter_Factory create(Provider<SearchUseCase> searchUseCaseProvider, Provider<LocationUseCase> locationsUseCaseProvider) {
    return new MenuFavoritesAddPresenter_Factory(searchUseCaseProvider, locationsUseCaseProvider);
  }

  /**
   * Builds the presenter without providers, from ready values.
   */
  public static MenuFavoritesAddPresenter newInstance(SearchUseCase searchUseCase, LocationUseCase locationsUseCase, SavedStateHandle handle) {
    return new MenuFavoritesAddPresenter(searchUseCase, locationsUseCase, handle);
  }
}
