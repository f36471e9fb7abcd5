/*
 * Implements MenuLegalPresenter.Factory by forwarding the handle of each create call to
 * MenuLegalPresenter_Factory.get. The constructor is package-private, so outside code obtains the
 * adapter through the static create, which wraps one instance in an InstanceFactory Provider.
 */
package com.landavik.menu.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MenuLegalPresenter_Factory_Impl implements MenuLegalPresenter.Factory {
  private final MenuLegalPresenter_Factory delegateFactory;

  MenuLegalPresenter_Factory_Impl(MenuLegalPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuLegalPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<MenuLegalPresenter.Factory> create(
      MenuLegalPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new MenuLegalPresenter_Factory_Impl(delegateFactory));
  }
}
