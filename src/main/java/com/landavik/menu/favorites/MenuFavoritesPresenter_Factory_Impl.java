/*
 * Turns MenuFavoritesPresenter.Factory calls into calls to the delegate's get, leaving the handle
 * as the only input.
 */
package com.landavik.menu.favorites;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements MenuFavoritesPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class MenuFavoritesPresenter_Factory_Impl implements MenuFavoritesPresenter.Factory {
  private final MenuFavoritesPresenter_Factory delegateFactory;

  /**
   * Package-private, so other packages go through create.
   */
  MenuFavoritesPresenter_Factory_Impl(MenuFavoritesPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuFavoritesPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * The provider from InstanceFactory returns this single adapter on every get.
   */
  public static Provider<MenuFavoritesPresenter.Factory> create(MenuFavoritesPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new MenuFavoritesPresenter_Factory_Impl(delegateFactory));
  }
}
