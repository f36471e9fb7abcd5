/*
 * Turns the delegate's get into the Factory interface's create, passing the handle unchanged. The
 * static create stores one wrapper in a provider that returns it on every call.
 */
package com.landavik.menu.payments;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements MenuPaymentsPresenter.Factory by forwarding to the delegate, so callers only supply
 * the SavedStateHandle.
 */
public final class MenuPaymentsPresenter_Factory_Impl implements MenuPaymentsPresenter.Factory {
  private final MenuPaymentsPresenter_Factory delegateFactory;

  MenuPaymentsPresenter_Factory_Impl(MenuPaymentsPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuPaymentsPresenter create(SavedStateHandle handle) {
    // Nothing is cached here, so every create call builds a new presenter.
    return delegateFactory.get(handle);
  }

  public static Provider<MenuPaymentsPresenter.Factory> create(MenuPaymentsPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new MenuPaymentsPresenter_Factory_Impl(delegateFactory));
  }
}
