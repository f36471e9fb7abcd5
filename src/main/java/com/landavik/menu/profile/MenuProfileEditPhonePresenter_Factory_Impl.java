/*
 * Lets users of MenuProfileEditPhonePresenter.Factory build presenters from just a
 * SavedStateHandle: create forwards it to MenuProfileEditPhonePresenter_Factory.get, which
 * supplies the rest. The static create wraps one adapter in an InstanceFactory, so its Provider
 * returns the same adapter every time.
 */
package com.landavik.menu.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MenuProfileEditPhonePresenter_Factory_Impl implements MenuProfileEditPhonePresenter.Factory {
  private final MenuProfileEditPhonePresenter_Factory delegateFactory;

  MenuProfileEditPhonePresenter_Factory_Impl(
      MenuProfileEditPhonePresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuProfileEditPhonePresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<MenuProfileEditPhonePresenter.Factory> create(
      MenuProfileEditPhonePresenter_Factory delegateFactory) {
    return InstanceFactory.create(new MenuProfileEditPhonePresenter_Factory_Impl(delegateFactory));
  }
}
