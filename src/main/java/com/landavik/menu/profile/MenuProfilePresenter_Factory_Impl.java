/*
 * Adapts MenuProfilePresenter_Factory to the MenuProfilePresenter.Factory interface, and
 * create(handle) simply forwards to the delegate's get(handle). The static create wraps one new
 * adapter in Dagger's InstanceFactory, so every get() on that provider yields the same adapter
 * object.
 */
package com.landavik.menu.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuProfilePresenter_Factory_Impl implements MenuProfilePresenter.Factory {
  private final MenuProfilePresenter_Factory delegateFactory;

  MenuProfilePresenter_Factory_Impl(MenuProfilePresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuProfilePresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<MenuProfilePresenter.Factory> create(
      MenuProfilePresenter_Factory delegateFactory) {
    return InstanceFactory.create(new MenuProfilePresenter_Factory_Impl(delegateFactory));
  }
}
