/*
 * Adapts AddEmailPresenter_Factory to the AddEmailPresenter.Factory interface. The static create
 * wraps one adapter in Dagger's InstanceFactory, whose provider always returns that adapter.
 */
package com.landavik.user.email;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements AddEmailPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class AddEmailPresenter_Factory_Impl implements AddEmailPresenter.Factory {
  private final AddEmailPresenter_Factory delegateFactory;

  AddEmailPresenter_Factory_Impl(AddEmailPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddEmailPresenter create(SavedStateHandle handle) {
    // Every call builds a new presenter bound to the handle given.
    return delegateFactory.get(handle);
  }

  public static Provider<AddEmailPresenter.Factory> create(AddEmailPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new AddEmailPresenter_Factory_Impl(delegateFactory));
  }
}
