/*
 * Adapts MenuProfileEditNamePresenter_Factory to MenuProfileEditNamePresenter.Factory, whose
 * create takes only the SavedStateHandle while the other dependencies come from the delegate's
 * providers. The static create returns an InstanceFactory Provider around one adapter instance.
 */
package com.landavik.menu.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MenuProfileEditNamePresenter_Factory_Impl implements MenuProfileEditNamePresenter.Factory {
  private final MenuProfileEditNamePresenter_Factory delegateFactory;

  MenuProfileEditNamePresenter_Factory_Impl(MenuProfileEditNamePresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuProfileEditNamePresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<MenuProfileEditNamePresenter.Factory> create(
      MenuProfileEditNamePresenter_Factory delegateFactory) {
    return InstanceFactory.create(new MenuProfileEditNamePresenter_Factory_Impl(delegateFactory));
  }
}
