/*
 * Adapts the delegate's get to the MenuInitialPresenter.Factory interface, so code that holds the
 * interface never sees the providers.
 */
package com.landavik.menu;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements MenuInitialPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class MenuInitialPresenter_Factory_Impl implements MenuInitialPresenter.Factory {
  private final MenuInitialPresenter_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains it only through create.
   */
  MenuInitialPresenter_Factory_Impl(MenuInitialPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuInitialPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * InstanceFactory returns this same adapter from every get of the provider.
   */
  public static Provider<MenuInitialPresenter.Factory> create(MenuInitialPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new MenuInitialPresenter_Factory_Impl(delegateFactory));
  }
}
