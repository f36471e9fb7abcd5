/*
 * Adapts MenuHelpPresenter_Factory to the MenuHelpPresenter.Factory interface: create forwards the
 * handle to the delegate's get. The static create wraps one adapter in a Dagger InstanceFactory so
 * it can be bound as a Provider.
 */
package com.landavik.menu.help;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MenuHelpPresenter_Factory_Impl implements MenuHelpPresenter.Factory {
  private final MenuHelpPresenter_Factory delegateFactory;

  MenuHelpPresenter_Factory_Impl(MenuHelpPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuHelpPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<MenuHelpPresenter.Factory> create(MenuHelpPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new MenuHelpPresenter_Factory_Impl(delegateFactory));
  }
}
