/*
 * Connects MenuAboutPresenter.Factory to the delegate's get, keeping the providers out of the
 * caller's sight.
 */
package com.landavik.menu.about;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements MenuAboutPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class MenuAboutPresenter_Factory_Impl implements MenuAboutPresenter.Factory {
  private final MenuAboutPresenter_Factory delegateFactory;

  /**
   * Package-private, so code elsewhere enters through the static create.
   */
  MenuAboutPresenter_Factory_Impl(MenuAboutPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuAboutPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * Wrapping in InstanceFactory means every get hands back this one adapter.
   */
  public static Provider<MenuAboutPresenter.Factory> create(MenuAboutPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new MenuAboutPresenter_Factory_Impl(delegateFactory));
  }
}
