/*
 * Implements MenuProfileEditPresenter.Factory by handing the SavedStateHandle of each create call
 * to MenuProfileEditPresenter_Factory.get. The constructor is package-private, and the static
 * create builds one adapter and wraps it in an InstanceFactory, whose Provider returns that
 * adapter on every get.
 */
package com.landavik.menu.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MenuProfileEditPresenter_Factory_Impl implements MenuProfileEditPresenter.Factory {
  private final MenuProfileEditPresenter_Factory delegateFactory;

  MenuProfileEditPresenter_Factory_Impl(MenuProfileEditPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuProfileEditPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<MenuProfileEditPresenter.Factory> create(
      MenuProfileEditPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new MenuProfileEditPresenter_Factory_Impl(delegateFactory));
  }
}
