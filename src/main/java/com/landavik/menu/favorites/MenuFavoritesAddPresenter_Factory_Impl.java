/*
 * Fulfils MenuFavoritesAddPresenter.Factory by passing the handle to the delegate's get, so the
 * caller supplies only the handle and never touches the providers.
 */
package com.landavik.menu.favorites;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements MenuFavoritesAddPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class MenuFavoritesAddPresenter_Factory_Impl implements MenuFavoritesAddPresenter.Factory {
  private final MenuFavoritesAddPresenter_Factory delegateFactory;

  /**
   * Not public, so instances come only from the static create.
   */
  MenuFavoritesAddPresenter_Factory_Impl(MenuFavoritesAddPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuFavoritesAddPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * InstanceFactory yields this same adapter each time the provider is asked.
   */
  public static Provider<MenuFavoritesAddPresenter.Factory> create(MenuFavoritesAddPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new MenuFavoritesAddPresenter_Factory_Impl(delegateFactory));
  }
}
