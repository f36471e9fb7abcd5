/*
 * Lets callers that hold MenuNotificationPresenter.Factory create presenters: create forwards the
 * handle to the delegate factory's get. The static create wraps a single adapter in an
 * InstanceFactory, so every get on the returned Provider yields that same adapter.
 */
package com.landavik.menu.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MenuNotificationPresenter_Factory_Impl implements MenuNotificationPresenter.Factory {
  private final MenuNotificationPresenter_Factory delegateFactory;

  MenuNotificationPresenter_Factory_Impl(MenuNotificationPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuNotificationPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<MenuNotificationPresenter.Factory> create(
      MenuNotificationPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new MenuNotificationPresenter_Factory_Impl(delegateFactory));
  }
}
