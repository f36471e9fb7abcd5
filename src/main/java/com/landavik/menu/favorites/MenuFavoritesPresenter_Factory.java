/*
 * Creates a MenuFavoritesPresenter for each SavedStateHandle. The search use case, Translate and
 * user use case are drawn from providers on every get, and the caller's handle goes last.
 * MenuFavoritesPresenter_Factory_Impl calls get, and newInstance builds from values already in
 * hand.
 */
package com.landavik.menu.favorites;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.content.booking.SearchUseCase;
import com.landavik.user.UserUseCase;
import com.landavik.util.Translate;

import javax.inject.Provider;

/**
 * Builds MenuFavoritesPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class MenuFavoritesPresenter_Factory {
  /**
   * Providers rather than instances, so building this factory builds none of the three.
   */
  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public MenuFavoritesPresenter_Factory(Provider<SearchUseCase> searchUseCaseProvider, Provider<Translate> translateProvider, Provider<UserUseCase> userUseCaseProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.translateProvider = translateProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  /**
   * Each call asks all three providers again; two screens with their own handles get two
   * presenters, sharing a use case only if its provider returns the same one.
   */
  public MenuFavoritesPresenter get(SavedStateHandle handle) {
    return newInstance(searchUseCaseProvider.get(), translateProvider.get(), userUseCaseProvider.get(), handle);
  }

  public static MenuFavoritesPresenter_Factory create(Provider<SearchUseCase> searchUseCaseProvider, Provider<Translate> translateProvider, Provider<UserUseCase> userUseCaseProvider) {
    return new MenuFavoritesPresenter_Factory(searchUseCaseProvider, translateProvider, userUseCaseProvider);
  }

  public static MenuFavoritesPresenter newInstance(SearchUseCase searchUseCase, Translate translate, UserUseCase userUseCase, SavedStateHandle handle) {
    return new MenuFavoritesPresenter(searchUseCase, translate, userUseCase, handle);
  }
}
