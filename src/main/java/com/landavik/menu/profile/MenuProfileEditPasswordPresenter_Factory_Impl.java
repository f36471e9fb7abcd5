/*
 * Exposes MenuProfileEditPasswordPresenter_Factory through the
 * MenuProfileEditPasswordPresenter.Factory interface, and create forwards its handle unchanged to
 * the delegate's get. Outside this package the adapter is reached through the static create, which
 * wraps one instance in an InstanceFactory Provider.
 */
package com.landavik.menu.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MenuProfileEditPasswordPresenter_Factory_Impl implements MenuProfileEditPasswordPresenter.Factory {
  private final MenuProfileEditPasswordPresenter_Factory delegateFactory;

  MenuProfileEditPasswordPresenter_Factory_Impl(
      MenuProfileEditPasswordPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuProfileEditPasswordPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<MenuProfileEditPasswordPresenter.Factory> create(
      MenuProfileEditPasswordPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new MenuProfileEditPasswordPresenter_Factory_Impl(delegateFactory));
  }
}
