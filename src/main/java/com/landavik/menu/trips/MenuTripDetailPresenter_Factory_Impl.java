/*
 * Satisfies MenuTripDetailPresenter.Factory through the delegate. create forwards the handle as it
 * is, and the static create returns a provider that always yields the one wrapper built here.
 */
package com.landavik.menu.trips;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements MenuTripDetailPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class MenuTripDetailPresenter_Factory_Impl implements MenuTripDetailPresenter.Factory {
  private final MenuTripDetailPresenter_Factory delegateFactory;

  MenuTripDetailPresenter_Factory_Impl(MenuTripDetailPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuTripDetailPresenter create(SavedStateHandle handle) {
    // The delegate fetches all six dependencies; this class contributes only the handle.
    return delegateFactory.get(handle);
  }

  public static Provider<MenuTripDetailPresenter.Factory> create(MenuTripDetailPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new MenuTripDetailPresenter_Factory_Impl(delegateFactory));
  }
}
