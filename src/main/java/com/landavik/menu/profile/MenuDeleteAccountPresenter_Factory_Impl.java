/*
 * Makes MenuDeleteAccountPresenter_Factory available as MenuDeleteAccountPresenter.Factory: create
 * passes the handle straight to the delegate's get. The static create returns a Provider from
 * InstanceFactory, which hands back the one adapter built here on every get call.
 */
package com.landavik.menu.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MenuDeleteAccountPresenter_Factory_Impl implements MenuDeleteAccountPresenter.Factory {
  private final MenuDeleteAccountPresenter_Factory delegateFactory;

  MenuDeleteAccountPresenter_Factory_Impl(MenuDeleteAccountPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuDeleteAccountPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<MenuDeleteAccountPresenter.Factory> create(
      MenuDeleteAccountPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new MenuDeleteAccountPresenter_Factory_Impl(delegateFactory));
  }
}
