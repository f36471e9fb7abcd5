/*
 * Exposes the delegate factory as MenuTripsPresenter.Factory. create hands the SavedStateHandle
 * straight through, and the static create wraps a single instance in a provider that always
 * returns it.
 */
package com.landavik.menu.trips;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements MenuTripsPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class MenuTripsPresenter_Factory_Impl implements MenuTripsPresenter.Factory {
  private final MenuTripsPresenter_Factory delegateFactory;

  MenuTripsPresenter_Factory_Impl(MenuTripsPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuTripsPresenter create(SavedStateHandle handle) {
    // Builds a new presenter on every call; nothing is kept here.
    return delegateFactory.get(handle);
  }

  public static Provider<MenuTripsPresenter.Factory> create(MenuTripsPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new MenuTripsPresenter_Factory_Impl(delegateFactory));
  }
}
